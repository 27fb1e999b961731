package com.pellaro.order.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_daily_factors_report. It declares no variables and exposes no views.
 */
public abstract class FragmentDailyFactorsReportBinding extends ViewDataBinding {
  protected FragmentDailyFactorsReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
