package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for row_factor_report. It declares no variables and exposes no views.
 */
public abstract class RowFactorReportBinding extends ViewDataBinding {
  protected RowFactorReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
