package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_online_order. It declares no variables and exposes no views.
 */
public abstract class ActivityOnlineOrderBinding extends ViewDataBinding {
  protected ActivityOnlineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
