package com.pellaro.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_print. It declares no variables and exposes 1 view by id.
 */
public abstract class ActivityPrintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tempContainer;

  protected ActivityPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tempContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempContainer = tempContainer;
  }
}
