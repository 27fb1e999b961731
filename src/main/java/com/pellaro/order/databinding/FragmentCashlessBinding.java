/*
 * Holds the three fragment_cashless views as final fields. The implementation class extracts them
 * from the inflated layout and passes them in, so callers reach them without a lookup by id.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Base binding for fragment_cashless. It declares no variables and exposes 3 views by id.
 */
public abstract class FragmentCashlessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final CircularProgressButton btnConfirm;

  @NonNull
  public final TextView tvAmount;

  /**
   * The view arguments must come in the same order the implementation casts them from its mapped
   * array; a swap would put the wrong widget in a field.
   */
  protected FragmentCashlessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, CircularProgressButton btnConfirm, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvAmount = tvAmount;
  }
}
