package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for row_items_for_category_grid. It declares no variables and exposes no views.
 */
public abstract class RowItemsForCategoryGridBinding extends ViewDataBinding {
  protected RowItemsForCategoryGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
