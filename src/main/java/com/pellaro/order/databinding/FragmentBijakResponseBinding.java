/*
 * Holds final references to two CircularProgressButton views and an ImageView from the inflated
 * layout, stored by the constructor after the base binding receives the root. Callers reach the
 * views through these fields rather than by looking them up by id.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * Base binding for fragment_bijak_response. It declares no variables and exposes 3 views by id.
 */
public abstract class FragmentBijakResponseBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnPayCanceled;

  @NonNull
  public final CircularProgressButton btnPaySuccessfully;

  @NonNull
  public final ImageView ivQR;

  /**
   * The two buttons share a type, so argument order alone decides which field each lands in.
   */
  protected FragmentBijakResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnPayCanceled, CircularProgressButton btnPaySuccessfully,
      ImageView ivQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayCanceled = btnPayCanceled;
    this.btnPaySuccessfully = btnPaySuccessfully;
    this.ivQR = ivQR;
  }
}
