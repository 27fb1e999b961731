package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for row_item_for_bill_history. It declares no variables and exposes no views.
 */
public abstract class RowItemForBillHistoryBinding extends ViewDataBinding {
  protected RowItemForBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
