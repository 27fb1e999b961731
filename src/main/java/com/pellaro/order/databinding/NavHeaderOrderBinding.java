package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for nav_header_order. It declares no variables and exposes no views.
 */
public abstract class NavHeaderOrderBinding extends ViewDataBinding {
  protected NavHeaderOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
