package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_bill_history. It declares no variables and exposes no views.
 */
public abstract class FragmentBillHistoryBinding extends ViewDataBinding {
  protected FragmentBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
