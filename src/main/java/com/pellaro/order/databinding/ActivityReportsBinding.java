package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_reports. It declares no variables and exposes no views.
 */
public abstract class ActivityReportsBinding extends ViewDataBinding {
  protected ActivityReportsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
