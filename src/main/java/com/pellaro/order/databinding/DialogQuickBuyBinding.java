package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_quick_buy. It declares no variables and exposes no views.
 */
public abstract class DialogQuickBuyBinding extends ViewDataBinding {
  protected DialogQuickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
