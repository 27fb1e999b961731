/*
 * Keeps a one-bit dirty state for the P3 factor row, set whenever invalidateAll runs and reset by
 * executeBindings, which the base binding runs after requestRebind.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/factor_row_print_p3 with no variables or observed fields, so a bind pass only
 * clears the dirty state.
 */
public class FactorRowPrintP3BindingImpl extends FactorRowPrintP3Binding  {

    private long mDirtyFlags = -1L;
    public FactorRowPrintP3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root view's tag after the base class has taken the root.
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the base class schedules the pass without
        // this object's monitor held.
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
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
