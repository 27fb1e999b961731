package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for factor_sample_row. It declares no variables and exposes no views.
 */
public abstract class FactorSampleRowBinding extends ViewDataBinding {
  protected FactorSampleRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
