/*
 * Maps the fragment_customer_history views into a three-slot array, root at slot 0, and passes
 * slots 1 and 2 to the base binding. A single dirty bit read and written under the instance lock
 * records whether a bind pass is pending; executeBindings clears it.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

/**
 * Binds layout/fragment_customer_history with no variables or observed fields,
 * so a bind pass only clears the dirty state.
 */
public class FragmentCustomerHistoryBindingImpl extends FragmentCustomerHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps rvTransactions to slot 1 and tvNotExists to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvTransactions, 1);
        sViewsWithIds.put(R.id.tvNotExists, 2);
    }
    private long mDirtyFlags = -1L;
    public FragmentCustomerHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots here, not four: one root and two mapped views, so the size must track the
        // highest slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's order, with the RecyclerView first and the
     * TextView second.
     */
    private FragmentCustomerHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Runs after construction so the first rebind request sees the assigned fields.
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
