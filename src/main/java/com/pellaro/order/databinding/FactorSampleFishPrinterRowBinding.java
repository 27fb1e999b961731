package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for factor_sample_fish_printer_row. It declares no variables and exposes no views.
 */
public abstract class FactorSampleFishPrinterRowBinding extends ViewDataBinding {
  protected FactorSampleFishPrinterRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
