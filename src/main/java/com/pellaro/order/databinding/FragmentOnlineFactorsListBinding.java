/*
 * Exposes the single RecyclerView of the fragment_online_factors_list layout and creates it either
 * by inflating the layout or by attaching to a view that is already inflated. The overloads
 * without a component use DataBindingUtil's default component and delegate to the overloads that
 * take one. Those pass the layout id to ViewDataBinding, which builds the concrete instance.
 */
package com.pellaro.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;

public abstract class FragmentOnlineFactorsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOnlineFactors;

  /**
   * The inflation path supplies rvOnlineFactors after locating it in the tree; _localFieldCount
   * goes to ViewDataBinding for its observed-field tracking.
   */
  protected FragmentOnlineFactorsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOnlineFactors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnlineFactors = rvOnlineFactors;
  }

  @NonNull
  public static FragmentOnlineFactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root, as with LayoutInflater; root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineFactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineFactorsListBinding>inflateInternal(inflater, R.layout.fragment_online_factors_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineFactorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineFactorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree has no parent until the caller adds it.
    return ViewDataBinding.<FragmentOnlineFactorsListBinding>inflateInternal(inflater, R.layout.fragment_online_factors_list, null, false, component);
  }

  public static FragmentOnlineFactorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineFactorsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for the fragment_online_factors_list layout id, so passing a view
    // from another layout makes this cast fail.
    return (FragmentOnlineFactorsListBinding)bind(component, view, R.layout.fragment_online_factors_list);
  }
}
