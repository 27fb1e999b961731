package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_search. It declares no variables and exposes no views.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
