/*
 * Binds the barcode-assign fragment layout. The public constructor maps the view tree into an
 * array, and the private one casts slots 1 to 3 to their view types for the base fields, clears
 * the root's tag and calls invalidateAll. The dirty flag that invalidateAll sets is cleared later
 * by executeBindings.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

/**
 * Binds layout/fragment_assign_item_barcode with no variables or observed fields, so a bind pass
 * only clears the dirty state.
 */
public class FragmentAssignItemBarcodeBindingImpl extends FragmentAssignItemBarcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Picks the array slot for each id: edtSearch goes to 1, imgViewArrowBackSearch to 2 and
     * rvBarcodeItem to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.imgViewArrowBackSearch, 2);
        sViewsWithIds.put(R.id.rvBarcodeItem, 3);
    }
    private long mDirtyFlags = -1L;
    public FragmentAssignItemBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 holds the root in slot 0 plus the three mapped views; sIncludes is null, so no
        // included layout is resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAssignItemBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot given in sViewsWithIds, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
