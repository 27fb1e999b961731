/*
 * Keeps one 64-bit dirty mask for a PaymentViewModel binding and, on each pass, rewrites only the
 * TextViews whose inputs changed. setVm raises flag 7 and setBill raises flag 8, and each
 * schedules a rebind. LiveData updates reach onFieldChange through listeners that readText
 * registers during a pass, and they raise the flag equal to their local field index.
 * executeBindings takes and clears the mask under the lock, then tests each view's own LiveData
 * bit together with 0x280. Until setVm is called with a non-null model, every bound text is set to
 * null.
 */
package com.pellaro.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.viewmodel.PaymentViewModel;

/**
 * Binds fragment_payment to a PaymentViewModel: the amounts (amount, off, tax, final amount) and
 * the customer's name, mobile and credit label follow their LiveData. The bill is only stored.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root (paymentContainer) and slots 1 to 7 are the views with expressions.
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.loyalInfoContainer, 10);
        sViewsWithIds.put(R.id.ivCard, 11);
        sViewsWithIds.put(R.id.ivLogo, 12);
        sViewsWithIds.put(R.id.ivLogoType, 13);
        sViewsWithIds.put(R.id.chipCustomer, 14);
        sViewsWithIds.put(R.id.nameContainer, 15);
        sViewsWithIds.put(R.id.mobileContainer, 16);
        sViewsWithIds.put(R.id.codeContainer, 17);
        sViewsWithIds.put(R.id.tvLoyalCode, 18);
        sViewsWithIds.put(R.id.creditContainer, 19);
        sViewsWithIds.put(R.id.btnCredit, 20);
        sViewsWithIds.put(R.id.btnHistoryTransaction, 21);
        sViewsWithIds.put(R.id.qrContainer, 22);
        sViewsWithIds.put(R.id.ivQR, 23);
        sViewsWithIds.put(R.id.fabAddCustomer, 24);
        sViewsWithIds.put(R.id.layoutRealAmount, 25);
        sViewsWithIds.put(R.id.textView14, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.btnPos, 28);
        sViewsWithIds.put(R.id.btnCash, 29);
        sViewsWithIds.put(R.id.btnHybrid, 30);
        sViewsWithIds.put(R.id.btnElse, 31);
        sViewsWithIds.put(R.id.btnQr, 32);
        sViewsWithIds.put(R.id.btnCashless, 33);
        sViewsWithIds.put(R.id.btnCoupon, 34);
        sViewsWithIds.put(R.id.btnOnlineFactor, 35);
        sViewsWithIds.put(R.id.btnMobileWallet, 36);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * All bits set until the constructor's invalidateAll replaces them with flag 9.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root, the 7 views with expressions (1 to 7) and the 29 id-only views from
        // sViewsWithIds (8 to 36).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed LiveData: amount, off, tax, name, mobile, creditLabel and finalAmount.
        super(bindingComponent, root, 7
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[29]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[33]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[30]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[36]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[35]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[28]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[32]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 6 is the only bound view not handed to the base class, so this class keeps it;
        // executeBindings writes the tax text into it.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The tags mapBindings used to find slots 0 to 7 are cleared once each view is held in a
        // field.
        this.paymentContainer.setTag(null);
        this.tvActualAmount.setTag(null);
        this.tvLoyalAmount.setTag(null);
        this.tvLoyalCredit.setTag(null);
        this.tvLoyalName.setTag(null);
        this.tvLoyalNumber.setTag(null);
        this.tvOff.setTag(null);
        // Without this pass the bound views would keep their layout text until a setter scheduled
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 is in every mask, so the first pass reads and registers everything.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules the pass instead of running it, so several flag changes made
        // before it runs are handled by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter or LiveData
            // change until the next pass.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Flag 7 (0x80) is in all seven masks, so a new vm re-reads and re-registers every LiveData; a
     * null vm passes null to each registration and sets every text to null.
     */
    public void setVm(@Nullable PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Property-change listeners on this binding are told before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * 0x100 is tested by no mask in executeBindings, so a new bill schedules a pass but changes no
     * text.
     */
    public void setBill(@Nullable Bill Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is flag n; only fieldId 0 (the LiveData's value changed) marks it.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 7) {
            synchronized(this) {
                    // Example: a new tax value arrives with localFieldId 2 and sets 0x4, which
                    // only the tax mask 0x284 contains.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true lets the base class request the rebind.
            return true;
        }
        return false;
    }

    /**
     * Re-registers local field localFieldId on the vm's LiveData and returns its value as text,
     * or null when there is no vm, LiveData or value.
     */
    private String readText(int localFieldId, @Nullable LiveData<?> liveData) {
        // Registering before reading means a value posted after this point still reaches
        // onFieldChange; a null liveData drops the field's earlier listener.
        updateLiveDataRegistration(localFieldId, liveData);
        Object value = liveData != null ? liveData.getValue() : null;
        // String.valueOf uses the value's toString, so an Integer 1500 shows as 1500; a missing
        // value passes null on to setText.
        return value != null ? String.valueOf(value) : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step keeps a flag raised during the pass
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once so all seven texts of one pass come from the same model, even if setVm
        // runs meanwhile.
        PaymentViewModel vm = mVm;
        // 0x280 = vm or the full bind, which re-reads every LiveData.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvActualAmount, readText(0, vm != null ? vm.getAmount() : null));
        }
        // Example: a change to amount alone leaves 0x1, and 0x1 & 0x282 is 0, so tvOff is not
        // rewritten.
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tvOff, readText(1, vm != null ? vm.getOff() : null));
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, readText(2, vm != null ? vm.getTax() : null));
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // tvLoyalName, tvLoyalNumber and tvLoyalCredit take the vm's name, mobile and credit
            // label; a missing value passes null to setText.
            TextViewBindingAdapter.setText(this.tvLoyalName, readText(3, vm != null ? vm.getName() : null));
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoyalNumber, readText(4, vm != null ? vm.getMobile() : null));
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoyalCredit, readText(5, vm != null ? vm.getCreditLabel() : null));
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // tvLoyalAmount gets finalAmount, while tvActualAmount above gets amount.
            TextViewBindingAdapter.setText(this.tvLoyalAmount, readText(6, vm != null ? vm.getFinalAmount() : null));
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.amount
        flag 1 (0x2L): vm.off
        flag 2 (0x4L): vm.tax
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm.mobile
        flag 5 (0x20L): vm.creditLabel
        flag 6 (0x40L): vm.finalAmount
        flag 7 (0x80L): vm
        flag 8 (0x100L): bill
        flag 9 (0x200L): null
    flag mapping end*/
}
