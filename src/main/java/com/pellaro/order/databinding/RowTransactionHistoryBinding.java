/*
 * Holds the bill for one history row in mTransaction; the generated Impl class stores it through
 * setTransaction and reads it back when it rebinds.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;

/**
 * Base binding for row_transaction_history: one of a customer's bills, held in the variable
 * transaction.
 */
public abstract class RowTransactionHistoryBinding extends ViewDataBinding {
  @Bindable
  protected SendBillToServerRequest mTransaction;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl subclass
   * passes 0.
   */
  protected RowTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransaction(@Nullable SendBillToServerRequest transaction);
}
