/*
 * Declares the view fields of the cash payment layout and the ways to obtain a binding for it. The
 * inflate overloads build a new view tree from R.layout.fragment_pay_cash, and the bind overloads
 * attach to a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the
 * ViewDataBinding bind call with the same layout id. Concrete subclasses supply the views to the
 * constructor.
 */
package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.airbnb.lottie.LottieAnimationView;
import com.pellaro.order.R;

public abstract class FragmentPayCashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPayCanceled;

  @NonNull
  public final CircularProgressButton btnPaySuccessfully;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutWait;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView tvIsPayed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to ViewDataBinding, which
   * uses it for its observed-field slots.
   */
  protected FragmentPayCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPayCanceled, CircularProgressButton btnPaySuccessfully,
      ConstraintLayout layoutPay, ConstraintLayout layoutWait, LottieAnimationView progress,
      TextView tvIsPayed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayCanceled = btnPayCanceled;
    this.btnPaySuccessfully = btnPaySuccessfully;
    this.layoutPay = layoutPay;
    this.layoutWait = layoutWait;
    this.progress = progress;
    this.tvIsPayed = tvIsPayed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPayCashBinding>inflateInternal(inflater, R.layout.fragment_pay_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPayCashBinding>inflateInternal(inflater, R.layout.fragment_pay_cash, null, false, component);
  }

  public static FragmentPayCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_pay_cash.
    return (FragmentPayCashBinding)bind(component, view, R.layout.fragment_pay_cash);
  }
}
