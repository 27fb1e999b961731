package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_print_a75. It declares no variables and exposes no views.
 */
public abstract class FragmentPrintA75Binding extends ViewDataBinding {
  protected FragmentPrintA75Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
