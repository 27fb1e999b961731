/*
 * Fetches three LiveData queries from the database once, at construction, and exposes them for the
 * order layout's data binding, so the screen follows whatever those DAO queries emit without
 * further calls.
 */
package com.pellaro.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Cashier;

/**
 * The order screen's live figures: lines on the open bill, the signed-in cashier and the open
 * bill's total.
 */
public class OrderViewModel extends AndroidViewModel {
    private final LiveData<Integer> factorCount;
    private final LiveData<Cashier> activeCashier;
    private final LiveData<String> activeBill;

    public OrderViewModel(@NonNull Application application) {
        super(application);
        AppDataBase db = AppDataBase.getInstance(application);
        // Queried once here; the getters return these same objects on every call.
        factorCount = db.getItemBillDao().getActiveFactorCount();
        activeCashier = db.getCashierDao().getActiveCashier();
        // Holds the open bill's amount as a String for display, not the Bill itself, despite the
        // field's name.
        activeBill = db.getBillDao().getActiveBillAmount();
    }

    public LiveData<Integer> getFactorCount() {
        return factorCount;
    }

    public LiveData<Cashier> getActiveCashier() {
        return activeCashier;
    }

    public LiveData<String> getActiveBill() {
        return activeBill;
    }
}
