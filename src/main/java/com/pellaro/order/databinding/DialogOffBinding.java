package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_off. It declares no variables and exposes no views.
 */
public abstract class DialogOffBinding extends ViewDataBinding {
  protected DialogOffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
