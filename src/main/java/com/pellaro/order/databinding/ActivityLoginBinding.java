/*
 * Declares the login screen binding's three views, the user name and password fields and the
 * progress button, as non-null finals that a subclass supplies once through the constructor.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for activity_login. It declares no variables and exposes the login form's views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  /**
   * _localFieldCount is how many observable locals the subclass tracks; the login implementation
   * passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnLogin, TextInputEditText etPassword, TextInputEditText etUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
  }
}
