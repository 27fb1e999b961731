package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_scan_qr_payment. It declares no variables and exposes no views.
 */
public abstract class FragmentScanQrPaymentBinding extends ViewDataBinding {
  protected FragmentScanQrPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
