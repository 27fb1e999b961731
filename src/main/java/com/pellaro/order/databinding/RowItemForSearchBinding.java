package com.pellaro.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for row_item_for_search. It declares no variables and exposes the item's title and
 * barcode views.
 */
public abstract class RowItemForSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchItemBarcode;

  @NonNull
  public final TextView tvSearchItemTitle;

  protected RowItemForSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchItemBarcode, TextView tvSearchItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchItemBarcode = tvSearchItemBarcode;
    this.tvSearchItemTitle = tvSearchItemTitle;
  }
}
