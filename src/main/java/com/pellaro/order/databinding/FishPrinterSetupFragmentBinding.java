package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fish_printer_setup_fragment. It declares no variables and exposes no views.
 */
public abstract class FishPrinterSetupFragmentBinding extends ViewDataBinding {
  protected FishPrinterSetupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
