/*
 * Holds the two fragment_customer_history views: a RecyclerView for the transaction list and a
 * text view for the case with no items. The implementation passes both in from its mapped array.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_customer_history. It declares no variables and exposes 2 views by id.
 */
public abstract class FragmentCustomerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvNotExists;

  /**
   * The arguments come from slots 1 and 2 of the implementation's mapped array, in this order.
   */
  protected FragmentCustomerHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTransactions, TextView tvNotExists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactions = rvTransactions;
    this.tvNotExists = tvNotExists;
  }
}
