package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for factor_row_print_a75. It declares no variables and exposes no views.
 */
public abstract class FactorRowPrintA75Binding extends ViewDataBinding {
  protected FactorRowPrintA75Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
