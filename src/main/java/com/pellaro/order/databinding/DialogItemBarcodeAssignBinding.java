/*
 * Declares the view handles and the model variable for the barcode-assign dialog. A subclass
 * resolves the views and passes them to the constructor in a fixed parameter order, and the
 * constructor stores each one in a public final field. Callers use the views directly and supply
 * an Item through setModel. The subclass's setModel decides how the stored mModel is used.
 */
package com.pellaro.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pellaro.order.database.model.Item;

/**
 * Base binding for dialog_item_barcode_assign. It declares the variable model and exposes 12 views
 * by id.
 */
public abstract class DialogItemBarcodeAssignBinding extends ViewDataBinding {
  /**
   * Each view field here is final and written once by the constructor, so a subclass must pass
   * non-null views in the declared order to honour these annotations.
   */
  @NonNull
  public final AppCompatButton btnAssignCancel;

  @NonNull
  public final CircularProgressButton btnAssignDone;

  @NonNull
  public final EditText etDialogItemDescription;

  @NonNull
  public final EditText etItemInformationPrice;

  @NonNull
  public final ImageView imgViewItemInformation;

  @NonNull
  public final LinearLayout layoutController;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutResultFailed;

  @NonNull
  public final LinearLayout layoutResultSuccess;

  /**
   * Typed as an EditText rather than a TextView, so callers can read and change its text.
   */
  @NonNull
  public final EditText tvCountItemBill;

  @NonNull
  public final TextView tvItemCountStore;

  @NonNull
  public final TextView tvItemInformationTitle;

  /**
   * Holds the last Item passed to setModel. It may be null, because setModel accepts null. It is
   * protected so the subclass's setModel can write it.
   */
  @Bindable
  protected Item mModel;

  protected DialogItemBarcodeAssignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAssignCancel, CircularProgressButton btnAssignDone,
      EditText etDialogItemDescription, EditText etItemInformationPrice,
      ImageView imgViewItemInformation, LinearLayout layoutController, LinearLayout layoutProgress,
      LinearLayout layoutResultFailed, LinearLayout layoutResultSuccess, EditText tvCountItemBill,
      TextView tvItemCountStore, TextView tvItemInformationTitle) {
    // Passes the local field count through unchanged. The subclass passes zero, so no observable
    // fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssignCancel = btnAssignCancel;
    this.btnAssignDone = btnAssignDone;
    this.etDialogItemDescription = etDialogItemDescription;
    this.etItemInformationPrice = etItemInformationPrice;
    this.imgViewItemInformation = imgViewItemInformation;
    this.layoutController = layoutController;
    this.layoutProgress = layoutProgress;
    this.layoutResultFailed = layoutResultFailed;
    this.layoutResultSuccess = layoutResultSuccess;
    this.tvCountItemBill = tvCountItemBill;
    this.tvItemCountStore = tvItemCountStore;
    this.tvItemInformationTitle = tvItemInformationTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and marks the binding dirty.
   */
  public abstract void setModel(@Nullable Item model);
}
