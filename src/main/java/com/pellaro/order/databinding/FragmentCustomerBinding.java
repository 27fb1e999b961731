/*
 * Holds the three fragment_customer views as final fields: a submit button and two edit texts. The
 * implementation class supplies them, cast from its mapped array in parameter order.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Base binding for fragment_customer. It declares no variables and exposes 3 views by id.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnSubmit;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * etMobile and etName share a type, so only the position of the arguments keeps them from being
   * swapped.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnSubmit, EditText etMobile, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMobile = etMobile;
    this.etName = etName;
  }
}
