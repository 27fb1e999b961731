/*
 * Concrete binding for a cash payment layout that holds only views: it has no variables, and the
 * base receives 0 observed fields. Construction maps 8 slots: slots 1 to 7 come from sViewsWithIds
 * by id and go to the base fields, while slot 0 is kept as a private LinearLayout. invalidateAll
 * and executeBindings only set and clear one flag bit.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

public class FragmentPayCashBindingLandImpl extends FragmentPayCashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutWait, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.layoutPay, 4);
        sViewsWithIds.put(R.id.tv_is_payed, 5);
        sViewsWithIds.put(R.id.btn_pay_successfully, 6);
        sViewsWithIds.put(R.id.btn_pay_canceled, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set at first, so a binding pass counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public FragmentPayCashBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers indexes 0 to 7, matching the highest slot, 7, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPayCashBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change from a field can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is the entire pass here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
