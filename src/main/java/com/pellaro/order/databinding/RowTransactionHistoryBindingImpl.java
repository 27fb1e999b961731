/*
 * Turns a SendBillToServerRequest into three row texts. setTransaction and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. If any bit is set and a bill is present, it writes the id, the final amount and the
 * formatted time.
 */
package com.pellaro.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellaro.order.util.TimeUtils;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Binds layout/row_transaction_history: the bill's id, its final amount and its creation time
 * (binding_1..3).
 */
public class RowTransactionHistoryBindingImpl extends RowTransactionHistoryBinding  {

    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views in the layout, the root plus three texts, so the private
        // constructor reads indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private RowTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops a pending 0x1, which does no harm
                // because executeBindings treats either bit the same way.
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

    @Override
    public void setTransaction(@Nullable SendBillToServerRequest Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setTransaction that arrives during this pass sets a
            // fresh bit and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        SendBillToServerRequest transaction = mTransaction;
        // A null bill writes nothing, so the views keep the previous bill's text.
        if ((dirtyFlags & 0x3L) != 0 && transaction != null) {
            // @{String.valueOf(transaction.id)}, @{String.valueOf(transaction.finalAmount)} and the
            // creation time, which the server keeps in seconds
            TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(transaction.getId()));
            TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(transaction.getFinalAmount()));
            // The formatter is given no locale and no time zone, so the device defaults apply to
            // both.
            TextViewBindingAdapter.setText(this.mboundView3, new SimpleDateFormat("yyyy/MM/dd HH:mm")
                    .format(new Date(TimeUtils.makeTimeToMS(transaction.getFactorCreateTime()))));
        }
    }
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
