/*
 * Gives callers the RecyclerView and three TextViews of fragment_print_t1 as final fields, and
 * inflates that layout through the data binding library. The fields are set once, by the protected
 * constructor that FragmentPrintT1BindingImpl calls with the views it found by id. Nothing here
 * sets their content, so calling code fills the title, info, list and amounts itself.
 */
package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;

/**
 * Base binding for fragment_print_t1. It declares no variables and exposes 4 views by id.
 */
public abstract class FragmentPrintT1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvAmounts;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  protected FragmentPrintT1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems, TextView tvAmounts, TextView tvInfo, TextView tvTitle) {
    // The Impl passes zero here, since the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvAmounts = tvAmounts;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPrintT1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false keeps the layout_* attributes of the layout root.
    return ViewDataBinding.<FragmentPrintT1Binding>inflateInternal(inflater, R.layout.fragment_print_t1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
