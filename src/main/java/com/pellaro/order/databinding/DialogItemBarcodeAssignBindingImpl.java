/*
 * Wires the barcode-assign dialog. mapBindings fills a 13-slot array, with the root at slot 0 and
 * the twelve id-mapped views at slots 1 to 12. The private constructor casts these and hands them
 * to the base class. Dirty state uses two bits: 0x1 for a new model and 0x2 for a full invalidate.
 * setModel and invalidateAll raise them and request a rebind, and executeBindings clears both
 * without touching any view.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

/**
 * Binds layout/dialog_item_barcode_assign. The variable is only stored: no expression in the
 * layout reads it, so a bind pass only clears the dirty state.
 */
public class DialogItemBarcodeAssignBindingImpl extends DialogItemBarcodeAssignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the order of the casts in the private constructor. For example,
        // btnAssignDone at slot 2 becomes the CircularProgressButton argument. A mismatch either
        // wires the wrong view or fails the cast.
        sViewsWithIds.put(R.id.btnAssignCancel, 1);
        sViewsWithIds.put(R.id.btnAssignDone, 2);
        sViewsWithIds.put(R.id.etDialogItemDescription, 3);
        sViewsWithIds.put(R.id.etItemInformationPrice, 4);
        sViewsWithIds.put(R.id.imgViewItemInformation, 5);
        sViewsWithIds.put(R.id.layoutController, 6);
        sViewsWithIds.put(R.id.layoutProgress, 7);
        sViewsWithIds.put(R.id.layoutResultFailed, 8);
        sViewsWithIds.put(R.id.layoutResultSuccess, 9);
        sViewsWithIds.put(R.id.tvCountItemBill, 10);
        sViewsWithIds.put(R.id.tvItemCountStore, 11);
        sViewsWithIds.put(R.id.tvItemInformationTitle, 12);
    }
    /**
     * All bits are set at first. The constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public DialogItemBarcodeAssignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogItemBarcodeAssignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit 0x1 is dropped. executeBindings
                // reads nothing from the model, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void setModel(@Nullable com.pellaro.order.database.model.Item Model) {
        // Stores the model before notifying, so listeners told of the change below already see the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit, so a pending full invalidate survives. Right after
            // construction, a setModel call leaves the flags at 0x3 until the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the property id passed here, then schedules a rebind
        // through the base class.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
