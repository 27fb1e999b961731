/*
 * Binds an order screen layout to an OrderViewModel. It fills the cashier's name and profile image
 * and a factor count indicator from two LiveData values of the view model, and it writes text
 * typed into the cashier name view back into the current Cashier. Changes arrive through setVm,
 * setVariable and onFieldChange, which only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose bits are
 * set. The bits follow the flag mapping at the end: 0x1 is the factor count, 0x2 the active
 * cashier, 0x4 the vm and 0x8 the first full pass.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellaro.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentOrderBindingLandImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l1, 5);
        sViewsWithIds.put(R.id.orderSwipeRefreshLayout, 6);

        sViewsWithIds.put(R.id.l2, 7);

        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.constraint_layout_appbar, 9);
        sViewsWithIds.put(R.id.linear_layout_app_bar, 10);
        sViewsWithIds.put(R.id.img_view_search_items, 11);
        sViewsWithIds.put(R.id.img_view_nav_order, 12);
        sViewsWithIds.put(R.id.btn_change_shift, 13);
        sViewsWithIds.put(R.id.txtInpBarcode, 14);
        sViewsWithIds.put(R.id.etBarcode, 15);
        sViewsWithIds.put(R.id.btnSearchBarcode, 16);
        sViewsWithIds.put(R.id.rvSearch, 17);
        sViewsWithIds.put(R.id.tab_layout_categories_order, 18);
        sViewsWithIds.put(R.id.viewpager_order, 19);
        sViewsWithIds.put(R.id.fabOrder, 20);
        sViewsWithIds.put(R.id.nav_view_order, 21);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Two-way listener for tvUserProfileNameOrder: on each text change it copies the text into the
     * Cashier held by vm.getActiveCashier(). The vm, its LiveData and the LiveData's value are
     * each checked for null, and if any of them is null the text is dropped. The name is set on
     * the existing Cashier object, and the LiveData itself is not given a new value.
     */
    private androidx.databinding.InverseBindingListener tvUserProfileNameOrderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VmActiveCashierName
            //         is VmActiveCashier.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserProfileNameOrder);
            // vm
            com.pellaro.order.viewmodel.OrderViewModel vm = mVm;
            // vm.getActiveCashier()
            androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier> vmActiveCashier = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getActiveCashier() != null
            boolean vmActiveCashierJavaLangObjectNull = false;
            // vm.getActiveCashier().getValue()
            com.pellaro.order.database.model.Cashier vmActiveCashierValue = null;
            // vm.getActiveCashier().getValue() != null
            boolean vmActiveCashierValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmActiveCashier = vm.getActiveCashier();

                vmActiveCashierJavaLangObjectNull = (vmActiveCashier) != (null);
                if (vmActiveCashierJavaLangObjectNull) {


                    vmActiveCashierValue = vmActiveCashier.getValue();

                    vmActiveCashierValueJavaLangObjectNull = (vmActiveCashierValue) != (null);
                    if (vmActiveCashierValueJavaLangObjectNull) {


                        vmActiveCashierValue.setName(((java.lang.String)callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Pending-update bits. Starting at -1 sets every bit, so hasPendingBindings stays true until
     * the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    public FragmentOrderBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the slot array, indexes 0 to 21, which matches the highest slot, 21,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the factor count LiveData and id 1 is
        // the active cashier LiveData, matching the cases in onFieldChange. One view argument is
        // null, so the inherited field it fills is null with this binding.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , null
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // Clears the tags on the captured views once each one is held in a field.
        this.drawerOrder.setTag(null);
        this.imgViewCircleProfile.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFactorCount.setTag(null);
        this.tvUserProfileNameOrder.setTag(null);
        setRootTag(root);
        // Marks the first full pass, so the first executeBindings sets up every view, including
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. This is enough because 0x8 is inside both
                // masks, 0xd and 0xe, so it alone triggers every block in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 8, so callers learn that the variable is not part of
        // this layout. A value for id 8 that is not an OrderViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
            // 8 is the id of the "vm" variable
            if (8 == variableId) {
                setVm((com.pellaro.order.viewmodel.OrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pellaro.order.viewmodel.OrderViewModel Vm) {
        // Stores vm before setting bit 0x4, so the next executeBindings reads the new model. 0x4
        // lies in both masks: 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4. Both LiveData registrations are
        // therefore redone, while the 0x8 setup block is skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFactorCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmActiveCashier((androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFactorCount(androidx.lifecycle.LiveData<java.lang.Integer> VmFactorCount, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. A lone 0x1 passes mask 0xd
        // but not 0xe (0x1 & 0xe = 0), so only the factor count indicator is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveCashier(androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier> VmActiveCashier, int fieldId) {
        // Bit 0x2 passes only mask 0xe (0x2 & 0xd = 0), so the name and the profile image are
        // refreshed and the factor count is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActiveCashierName = null;
        java.lang.String vmActiveCashierProfileImage = null;
        int vmFactorCount = 0;
        com.pellaro.order.viewmodel.OrderViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFactorCount1 = null;
        androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier> vmActiveCashier = null;
        com.pellaro.order.database.model.Cashier vmActiveCashierValue = null;
        java.lang.Integer vmFactorCountGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: the factor count changed, the vm was replaced, or
            // this is the first pass.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getFactorCount()
                        vmFactorCount1 = vm.getFactorCount();
                    }
                    // Registers under local id 0 even when the LiveData is null, so an observer
                    // left from an earlier vm is dropped.
                    updateLiveDataRegistration(0, vmFactorCount1);


                    // A null LiveData or a null value leaves vmFactorCountGetValue null, and
                    // safeUnbox then yields 0. The indicator therefore gets 0 rather than throwing
                    // a NullPointerException.
                    if (vmFactorCount1 != null) {
                        // read vm.getFactorCount().getValue()
                        vmFactorCountGetValue = vmFactorCount1.getValue();
                    }
                    // read safe_unbox(vm.getFactorCount().getValue())
                    vmFactorCount = androidx.databinding.ViewDataBinding.safeUnbox(vmFactorCountGetValue);
            }
            // 0xe is 0x2, 0x4 and 0x8 together: the active cashier changed, the vm was replaced,
            // or this is the first pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getActiveCashier()
                        vmActiveCashier = vm.getActiveCashier();
                    }
                    // Local id 1 must match the case in onFieldChange that routes to
                    // onChangeVmActiveCashier.
                    updateLiveDataRegistration(1, vmActiveCashier);


                    if (vmActiveCashier != null) {
                        // read vm.getActiveCashier().getValue()
                        vmActiveCashierValue = vmActiveCashier.getValue();
                    }


                    // With no vm, no LiveData or no Cashier, the name and the image stay null and
                    // are still pushed to the views below, which blanks them.
                    if (vmActiveCashierValue != null) {
                        // read vm.getActiveCashier().getValue().getName()
                        vmActiveCashierName = vmActiveCashierValue.getName();
                        // read vm.getActiveCashier().getValue().getProfileImage()
                        vmActiveCashierProfileImage = vmActiveCashierValue.getProfileImage();
                    }
            }
        }
        // Uses the same mask as the reading block above, so the values written here are the ones
        // just read.
        if ((dirtyFlags & 0xeL) != 0) {

            com.pellaro.order.util.Bind.setProfileImage((CircleImageView) this.imgViewCircleProfile, vmActiveCashierProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProfileNameOrder, vmActiveCashierName);
        }
        // Runs only on the first pass or after invalidateAll, because 0x8 is set nowhere else. The
        // text watcher carrying the inverse listener is therefore attached once, not on every
        // update.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pellaro.order.util.Bind.setVisibility(this.mboundView1, 0, this.guideline3, this.fabOrder, this.tvFactorCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserProfileNameOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserProfileNameOrderandroidTextAttrChanged);
        }
        // Uses vmFactorCount from the 0xd block, which is 0 when no value is present.
        if ((dirtyFlags & 0xdL) != 0) {

            com.pellaro.order.util.Bind.setOffIndicator(this.tvFactorCount, vmFactorCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.factorCount
        flag 1 (0x2L): vm.activeCashier
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
