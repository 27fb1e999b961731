package com.pellaro.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_report_print. It declares no variables and exposes 1 view by id.
 */
public abstract class ActivityReportPrintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ActivityReportPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
