/*
 * Holds the seven fragment_customer_online views as final fields: a send button, three
 * TextInputEditText fields and three TextInputLayout containers. The implementation casts each
 * from its mapped array in parameter order, so the two groups of same-typed views rely on position
 * alone to land in the right field.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_customer_online. It declares no variables and exposes 7 views by id.
 */
public abstract class FragmentCustomerOnlineBinding extends ViewDataBinding {
  /**
   * The library's loading button; CircularProgressButton can show progress in place of its label.
   */
  @NonNull
  public final CircularProgressButton btnSendFactor;

  @NonNull
  public final TextInputEditText etCustomerDescription;

  @NonNull
  public final TextInputEditText etCustomerFullname;

  @NonNull
  public final TextInputEditText etCustomerMobile;

  /**
   * The three TextInputLayout fields are separate views from the edit texts. In the Material
   * library that type carries the hint and error display, so error text is set on these rather
   * than on the edit texts.
   */
  @NonNull
  public final TextInputLayout txtInptLytDescription;

  @NonNull
  public final TextInputLayout txtInptLytFullName;

  @NonNull
  public final TextInputLayout txtInptLytMobile;

  /**
   * Seven view arguments arrive in the same order as slots 1 to 7 of the implementation's array;
   * the three edit texts and the three layouts each share a type, so a swap would still compile.
   */
  protected FragmentCustomerOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton btnSendFactor,
      TextInputEditText etCustomerDescription, TextInputEditText etCustomerFullname,
      TextInputEditText etCustomerMobile, TextInputLayout txtInptLytDescription,
      TextInputLayout txtInptLytFullName, TextInputLayout txtInptLytMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendFactor = btnSendFactor;
    this.etCustomerDescription = etCustomerDescription;
    this.etCustomerFullname = etCustomerFullname;
    this.etCustomerMobile = etCustomerMobile;
    this.txtInptLytDescription = txtInptLytDescription;
    this.txtInptLytFullName = txtInptLytFullName;
    this.txtInptLytMobile = txtInptLytMobile;
  }
}
