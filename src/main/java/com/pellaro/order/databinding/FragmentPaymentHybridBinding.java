/*
 * Holds the four views of fragment_payment_hybrid that subclasses find by id: an AppCompatButton,
 * a CircularProgressButton, an EditText and a TextView. Each concrete binding maps the view tree
 * and passes these views to this constructor, which stores them once in final fields.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Base binding for fragment_payment_hybrid. It declares no variables and exposes 4 views by id.
 */
public abstract class FragmentPaymentHybridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final CircularProgressButton btnPay;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final TextView tvAmount;

  protected FragmentPaymentHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, CircularProgressButton btnPay, EditText etCash, TextView tvAmount) {
    // _localFieldCount goes to the base unchanged; both subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.etCash = etCash;
    this.tvAmount = tvAmount;
  }
}
