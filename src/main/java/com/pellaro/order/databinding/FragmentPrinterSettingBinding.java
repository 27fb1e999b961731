package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_printer_setting. It declares no variables and exposes no views.
 */
public abstract class FragmentPrinterSettingBinding extends ViewDataBinding {
  protected FragmentPrinterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
