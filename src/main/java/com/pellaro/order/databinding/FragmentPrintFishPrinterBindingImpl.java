/*
 * Wraps an inflated fragment_print_fish_printer tree. The public constructor maps it with
 * mapBindings into 5 slots, with the root at 0 and the ids at the slots given in sViewsWithIds.
 * The private constructor passes the four views to the base class, clears the root's tag and calls
 * invalidateAll. The pass that invalidateAll schedules only zeroes mDirtyFlags, since nothing here
 * is bound.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

/**
 * Binds layout/fragment_print_fish_printer with no variables or observed fields, so a bind pass only clears the dirty
 * state.
 */
public class FragmentPrintFishPrinterBindingImpl extends FragmentPrintFishPrinterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.rvItems, 3);
        sViewsWithIds.put(R.id.tvAmounts, 4);
    }
    private long mDirtyFlags = -1L;
    public FragmentPrintFishPrinterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPrintFishPrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes rvItems, tvAmounts, tvInfo and tvTitle in that order, so slots 3,
        // 4, 2 and 1 are passed rather than 1 to 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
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
        // No local fields exist, so returning false keeps field changes from requesting a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
