package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaro.order.R;

/**
 * Base binding for dialog_report_print_t1. It declares no variables and exposes 1 view by id.
 */
public abstract class DialogReportPrintT1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvReport;

  protected DialogReportPrintT1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogReportPrintT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false keeps the layout_* attributes of the layout root.
    return ViewDataBinding.<DialogReportPrintT1Binding>inflateInternal(inflater, R.layout.dialog_report_print_t1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
