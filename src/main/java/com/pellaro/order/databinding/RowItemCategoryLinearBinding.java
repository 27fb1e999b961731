package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for row_item_category_linear. It declares no variables and exposes no views.
 */
public abstract class RowItemCategoryLinearBinding extends ViewDataBinding {
  protected RowItemCategoryLinearBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
