/*
 * Holds the three id-bearing views of fragment_change_payment_method, the yes and no progress
 * buttons and the prompt text, as final fields set once by the constructor.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Base binding for fragment_change_payment_method. It declares no variables and exposes 3 views by
 * id.
 */
public abstract class FragmentChangePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnNo;

  @NonNull
  public final CircularProgressButton btnYes;

  @NonNull
  public final TextView tvChangePayment;

  /**
   * The super call must come first, as Java requires, and each view argument is stored as given in
   * its matching final field.
   */
  protected FragmentChangePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton btnNo, CircularProgressButton btnYes,
      TextView tvChangePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvChangePayment = tvChangePayment;
  }
}
