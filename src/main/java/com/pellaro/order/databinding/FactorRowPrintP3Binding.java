package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for factor_row_print_p3. It declares no variables and exposes no views.
 */
public abstract class FactorRowPrintP3Binding extends ViewDataBinding {
  protected FactorRowPrintP3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
