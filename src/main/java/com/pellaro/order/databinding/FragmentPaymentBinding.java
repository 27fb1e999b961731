/*
 * Declares the view fields of the payment screen layout and its two bindable variables, a
 * PaymentViewModel and a Bill, together with the inflate and bind entry points for
 * R.layout.fragment_payment. The setters for both variables are abstract, so a concrete subclass
 * decides how a new value marks the binding for refresh, while the getters here return the
 * protected fields. Every inflate and bind overload leads to ViewDataBinding.inflateInternal or
 * bind with this layout id. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used.
 */
package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.viewmodel.PaymentViewModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  /**
   * Holds the payment method buttons. Most are CircularProgressButton, while btnCredit and
   * btnHistoryTransaction are plain AppCompatButton views.
   */
  @NonNull
  public final CircularProgressButton btnCash;

  @NonNull
  public final CircularProgressButton btnCashless;

  @NonNull
  public final CircularProgressButton btnCoupon;

  @NonNull
  public final AppCompatButton btnCredit;

  @NonNull
  public final CircularProgressButton btnElse;

  @NonNull
  public final AppCompatButton btnHistoryTransaction;

  @NonNull
  public final CircularProgressButton btnHybrid;

  @NonNull
  public final CircularProgressButton btnMobileWallet;

  @NonNull
  public final CircularProgressButton btnOnlineFactor;

  @NonNull
  public final CircularProgressButton btnPos;

  @NonNull
  public final CircularProgressButton btnQr;

  @NonNull
  public final Chip chipCustomer;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final LinearLayout creditContainer;

  @NonNull
  public final FloatingActionButton fabAddCustomer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoType;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final LinearLayout layoutRealAmount;

  @NonNull
  public final ConstraintLayout loyalInfoContainer;

  @NonNull
  public final LinearLayout mobileContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final ImageView qrContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvLoyalAmount;

  @NonNull
  public final TextView tvLoyalCode;

  @NonNull
  public final TextView tvLoyalCredit;

  @NonNull
  public final TextView tvLoyalName;

  @NonNull
  public final TextView tvLoyalNumber;

  @NonNull
  public final TextView tvOff;

  @Bindable
  protected PaymentViewModel mVm;

  /**
   * Holds the last Bill given to setBill and stays null until one is set.
   */
  @Bindable
  protected Bill mBill;

  /**
   * Stores each view once. The argument order must match the order in which subclasses pass views:
   * many parameters share a type, so a swapped pair would compile and bind the wrong view.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnCash, CircularProgressButton btnCashless,
      CircularProgressButton btnCoupon, AppCompatButton btnCredit, CircularProgressButton btnElse,
      AppCompatButton btnHistoryTransaction, CircularProgressButton btnHybrid,
      CircularProgressButton btnMobileWallet, CircularProgressButton btnOnlineFactor,
      CircularProgressButton btnPos, CircularProgressButton btnQr, Chip chipCustomer,
      LinearLayout codeContainer, LinearLayout creditContainer,
      FloatingActionButton fabAddCustomer, Guideline guideline2, Guideline guideline3,
      ImageView ivCard, ImageView ivLogo, ImageView ivLogoType, ImageView ivQR,
      LinearLayout layoutRealAmount, ConstraintLayout loyalInfoContainer,
      LinearLayout mobileContainer, LinearLayout nameContainer,
      ConstraintLayout paymentContainer, ImageView qrContainer, HorizontalScrollView scrollView,
      TextView textView14, TextView tvActualAmount, TextView tvLoyalAmount, TextView tvLoyalCode,
      TextView tvLoyalCredit, TextView tvLoyalName, TextView tvLoyalNumber, TextView tvOff) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCash = btnCash;
    this.btnCashless = btnCashless;
    this.btnCoupon = btnCoupon;
    this.btnCredit = btnCredit;
    this.btnElse = btnElse;
    this.btnHistoryTransaction = btnHistoryTransaction;
    this.btnHybrid = btnHybrid;
    this.btnMobileWallet = btnMobileWallet;
    this.btnOnlineFactor = btnOnlineFactor;
    this.btnPos = btnPos;
    this.btnQr = btnQr;
    this.chipCustomer = chipCustomer;
    this.codeContainer = codeContainer;
    this.creditContainer = creditContainer;
    this.fabAddCustomer = fabAddCustomer;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivCard = ivCard;
    this.ivLogo = ivLogo;
    this.ivLogoType = ivLogoType;
    this.ivQR = ivQR;
    this.layoutRealAmount = layoutRealAmount;
    this.loyalInfoContainer = loyalInfoContainer;
    this.mobileContainer = mobileContainer;
    this.nameContainer = nameContainer;
    this.paymentContainer = paymentContainer;
    this.qrContainer = qrContainer;
    this.scrollView = scrollView;
    this.textView14 = textView14;
    this.tvActualAmount = tvActualAmount;
    this.tvLoyalAmount = tvLoyalAmount;
    this.tvLoyalCode = tvLoyalCode;
    this.tvLoyalCredit = tvLoyalCredit;
    this.tvLoyalName = tvLoyalName;
    this.tvLoyalNumber = tvLoyalNumber;
    this.tvOff = tvOff;
  }

  /**
   * Abstract, so each subclass stores vm in mVm and marks its own dirty bit; getVm reflects a new
   * value only after this call.
   */
  public abstract void setVm(@Nullable PaymentViewModel vm);

  @Nullable
  public PaymentViewModel getVm() {
    return mVm;
  }

  /**
   * Works like setVm, but for mBill and getBill.
   */
  public abstract void setBill(@Nullable Bill bill);

  @Nullable
  public Bill getBill() {
    return mBill;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root gets no layout parameters from a parent
    // until it is added somewhere.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_payment; component may be null.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
