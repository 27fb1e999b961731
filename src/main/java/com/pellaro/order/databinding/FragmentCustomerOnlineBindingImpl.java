/*
 * Finds the seven fragment_customer_online views by id in one pass over the root, fills an
 * eight-slot array, and passes slots 1 to 7 to the base binding's fields. After that it keeps one
 * dirty bit. invalidateAll sets the bit and schedules a rebind, hasPendingBindings tests it, and
 * executeBindings clears it, all under the instance lock.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

/**
 * Binds layout/fragment_customer_online with no variables or observed fields, so a bind pass only
 * clears the dirty state.
 */
public class FragmentCustomerOnlineBindingImpl extends FragmentCustomerOnlineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot table in field order: btnSendFactor 1, etCustomerDescription 2,
     * etCustomerFullname 3, etCustomerMobile 4, then the description, full name and mobile layouts
     * at 5, 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnSendFactor, 1);
        sViewsWithIds.put(R.id.etCustomerDescription, 2);
        sViewsWithIds.put(R.id.etCustomerFullname, 3);
        sViewsWithIds.put(R.id.etCustomerMobile, 4);
        sViewsWithIds.put(R.id.txtInptLytDescription, 5);
        sViewsWithIds.put(R.id.txtInptLytFullName, 6);
        sViewsWithIds.put(R.id.txtInptLytMobile, 7);
    }
    private long mDirtyFlags = -1L;
    public FragmentCustomerOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is seven mapped views plus slot 0 for the root; a size smaller than the
        // highest slot plus one leaves no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots 1 to 7 in order. Slots 2 to 4 are all TextInputEditText and 5 to 7 all
     * TextInputLayout, so the table above and this list must change together.
     */
    private FragmentCustomerOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Queues the first bind pass only after every field is assigned.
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
