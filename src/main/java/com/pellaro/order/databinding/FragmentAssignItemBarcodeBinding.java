/*
 * Holds typed, final references to an EditText, an ImageView and a RecyclerView from the inflated
 * layout. A subclass looks them up and passes them in, and the constructor stores them once the
 * base binding is set up.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for fragment_assign_item_barcode. It declares no variables and exposes 3 views by
 * id.
 */
public abstract class FragmentAssignItemBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgViewArrowBackSearch;

  @NonNull
  public final RecyclerView rvBarcodeItem;

  protected FragmentAssignItemBarcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView imgViewArrowBackSearch,
      RecyclerView rvBarcodeItem) {
    // The base class gets the root and the local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgViewArrowBackSearch = imgViewArrowBackSearch;
    this.rvBarcodeItem = rvBarcodeItem;
  }
}
