package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_off_credit. It declares no variables and exposes 1 view by id.
 */
public abstract class DialogOffCreditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDialogCancel;

  protected DialogOffCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDialogCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
  }
}
