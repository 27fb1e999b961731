/*
 * Binds OrderViewModel's factorCount, activeCashier and activeBill LiveData to views in
 * fragment_order, and writes edits to the profile-name text back into the active Cashier. Bits in
 * mDirtyFlags record which sources changed. invalidateAll, setVm and the onChangeVm handlers set
 * those bits and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the affected LiveData, re-registers observers and updates the views. The vm bit
 * and the invalidate-all bit appear in every section's mask, so replacing the view model or
 * invalidating refreshes all three sources. Only a full invalidation installs the text watcher for
 * the inverse binding.
 */
package com.pellaro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Cashier;
import com.pellaro.order.viewmodel.OrderViewModel;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 15 of the bindings array for views found by id without bound
        // expressions. Slots 0 to 4 (the root, the name text, the profile image, mboundView3 and
        // fabOrder) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_appbar, 5);
        sViewsWithIds.put(R.id.img_view_search_items, 6);
        sViewsWithIds.put(R.id.img_view_nav_order, 7);
        sViewsWithIds.put(R.id.ivBg, 8);
        sViewsWithIds.put(R.id.btn_change_shift, 9);
        sViewsWithIds.put(R.id.rvSearch, 10);
        sViewsWithIds.put(R.id.l1, 11);
        sViewsWithIds.put(R.id.orderSwipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.l2, 13);
        sViewsWithIds.put(R.id.tab_layout_categories_order, 14);
        sViewsWithIds.put(R.id.viewpager_order, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvUserProfileNameOrderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.activeCashier.getValue().name
            String userProfileName = TextViewBindingAdapter.getTextString(tvUserProfileNameOrder);
            // Walks vm, then activeCashier, then its value, and stops without effect at the first
            // null, so an edit made while no cashier is loaded is dropped. It calls setName on the
            // current Cashier object instead of setting a new LiveData value.
            OrderViewModel vm = mVm;
            if (vm != null) {
                LiveData<Cashier> vmActiveCashier = vm.getActiveCashier();
                if (vmActiveCashier != null) {
                    Cashier vmActiveCashierValue = vmActiveCashier.getValue();
                    if (vmActiveCashierValue != null) {
                        vmActiveCashierValue.setName(userProfileName);
                    }
                }
            }
        }
    };

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, which covers slots 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots handled in onFieldChange; arguments cast from
        // null have no bindings slot, so those fields stay null.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) null
            , (com.google.android.material.textfield.TextInputEditText) null
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) null
            , (com.google.android.material.navigation.NavigationView) null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) null
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag for
        // other uses once the binding is built.
        this.fabOrder.setTag(null);
        this.imgViewCircleProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUserProfileNameOrder.setTag(null);
        setRootTag(root);
        // Forces the first rebind to set every view and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 4 (0x10); because each section mask in executeBindings (0x19,
                // 0x1a, 0x1c) contains 0x10, this one bit refreshes all sources.
                mDirtyFlags = 0x10L;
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
        // 8 is the same id that setVm passes to notifyPropertyChanged; any other id is reported as
        // not set by returning false.
        if (8 == variableId) {
            setVm((com.pellaro.order.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pellaro.order.viewmodel.OrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in all three section masks, so a new view model re-reads
            // factorCount, activeCashier and activeBill.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for factorCount, 1 for
        // activeCashier and 2 for activeBill; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFactorCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmActiveCashier((androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier>) object, fieldId);
            case 2 :
                return onChangeVmActiveBill((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFactorCount(androidx.lifecycle.LiveData<java.lang.Integer> VmFactorCount, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; the same rule holds for the two
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveCashier(androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier> VmActiveCashier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActiveBill(androidx.lifecycle.LiveData<java.lang.String> VmActiveBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmActiveCashierName = null;
        int vmFactorCountValueInt0 = 0;
        java.lang.String vmActiveCashierProfileImage = null;
        com.pellaro.order.database.model.Cashier vmActiveCashierValue = null;
        androidx.lifecycle.LiveData<com.pellaro.order.database.model.Cashier> vmActiveCashier = null;
        com.pellaro.order.viewmodel.OrderViewModel vm = mVm;
        java.lang.String vmActiveBillValue = null;
        java.lang.Integer vmFactorCountValueInt0Integer = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFactorCount = null;
        androidx.lifecycle.LiveData<java.lang.String> vmActiveBill = null;
        java.lang.String vmActiveCashierValueName = null;
        java.lang.String vmActiveCashierValueProfileImage = null;

        // 0x1f covers flags 0 to 4, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4, for example a factorCount change (0x1) or setVm (0x8).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.factorCount
                        vmFactorCount = vm.getFactorCount();
                    }
                    // Runs even when vm is null, so the slot is repointed to the current LiveData
                    // or to null, and a replaced view model's LiveData is no longer observed.
                    updateLiveDataRegistration(0, vmFactorCount);


                    if (vmFactorCount != null) {
                        // read vm.factorCount.getValue()
                        vmFactorCountValueInt0Integer = vmFactorCount.getValue();
                    }


                    // read safeUnbox(vm.factorCount.getValue())
                    vmFactorCountValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmFactorCountValueInt0Integer);
            }
            // 0x1a is flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.activeCashier
                        vmActiveCashier = vm.getActiveCashier();
                    }
                    updateLiveDataRegistration(1, vmActiveCashier);


                    if (vmActiveCashier != null) {
                        // read vm.activeCashier.getValue()
                        vmActiveCashierValue = vmActiveCashier.getValue();
                    }


                    // With no cashier, both name and image stay null, and those nulls are pushed
                    // to the views below.
                    if (vmActiveCashierValue != null) {
                        // read vm.activeCashier.getValue().getName()
                        vmActiveCashierValueName = vmActiveCashierValue.getName();
                        // read vm.activeCashier.getValue().getProfileImage()
                        vmActiveCashierValueProfileImage = vmActiveCashierValue.getProfileImage();
                    }


                    // read vm.activeCashier.getValue().getName()
                    vmActiveCashierName = vmActiveCashierValueName;
                    // read vm.activeCashier.getValue().getProfileImage()
                    vmActiveCashierProfileImage = vmActiveCashierValueProfileImage;
            }
            // 0x1c is flags 2, 3 and 4; with no view model or bill, null is written to fabOrder.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.activeBill
                        vmActiveBill = vm.getActiveBill();
                    }
                    updateLiveDataRegistration(2, vmActiveBill);


                    if (vmActiveBill != null) {
                        // read vm.activeBill.getValue()
                        vmActiveBillValue = vmActiveBill.getValue();
                    }
            }
        }
        // Uses the same mask as the read step above, so a view is written only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fabOrder, vmActiveBillValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The cast relies on the layout placing an ImageView at this slot.
            com.pellaro.order.util.Bind.setProfileImage((ImageView) this.imgViewCircleProfile, vmActiveCashierProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserProfileNameOrder, vmActiveCashierName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The count passed here is 0 whenever the LiveData is null or empty, because it was
            // unboxed earlier.
            com.pellaro.order.util.Bind.setOffIndicator(this.mboundView3, vmFactorCountValueInt0);
        }
        // Only flag 4 reaches here, so the watcher that feeds
        // tvUserProfileNameOrderandroidTextAttrChanged is installed on full invalidation, not on
        // every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserProfileNameOrder, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserProfileNameOrderandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.factorCount
        flag 1 (0x2L): vm.activeCashier
        flag 2 (0x4L): vm.activeBill
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
