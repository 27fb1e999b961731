/*
 * Holds typed references to the title row, the list and the empty-state text of the
 * fragment_more_info_factor_report layout, and creates them either by inflating that layout or by
 * attaching to a view that is already inflated. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do. Those overloads
 * give the layout id to ViewDataBinding, which builds the instance. The class is abstract and
 * declares no binding variables, so the object that is returned is a concrete subclass that only
 * carries these view references.
 */
package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;

public abstract class FragmentMoreInfoFactorReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNotExists;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the view arguments are already located in the inflated tree.
   */
  protected FragmentMoreInfoFactorReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitle, RecyclerView rv, TextView tvNotExists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.tvNotExists = tvNotExists;
  }

  @NonNull
  public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root; root may
    // be null, and then no parent supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreInfoFactorReportBinding>inflateInternal(inflater, R.layout.fragment_more_info_factor_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreInfoFactorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false returns a detached tree, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMoreInfoFactorReportBinding>inflateInternal(inflater, R.layout.fragment_more_info_factor_report, null, false, component);
  }

  public static FragmentMoreInfoFactorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreInfoFactorReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_more_info_factor_report, because the
    // lookup is keyed by that layout id.
    return (FragmentMoreInfoFactorReportBinding)bind(component, view, R.layout.fragment_more_info_factor_report);
  }
}
