package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for factor_row_print_t1. It declares no variables and exposes no views.
 */
public abstract class FactorRowPrintT1Binding extends ViewDataBinding {
  protected FactorRowPrintT1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
