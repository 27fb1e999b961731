/*
 * Exposes the online-factor operations to the screens as thin pass-throughs. Each method forwards
 * its arguments unchanged to one OnlineFactorRepository built from the application and returns its
 * result as is, so any network, threading or storage behaviour sits in the repository.
 */
package com.pellaro.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.model.CheckOnlineFactorStatusEnum;
import com.pellaro.order.repository.OnlineFactorRepository;
import com.pellaro.order.webservice.serializer.response.bijak.BijakCreateInvoiceResponse;
import com.pellaro.order.webservice.serializer.response.syncItem.DatumOnline;

import java.util.List;

/**
 * Hands the online-factor screens' calls to {@link OnlineFactorRepository}.
 */
public class OnlineFactorViewModel extends AndroidViewModel {
    private final OnlineFactorRepository repository;

    public OnlineFactorViewModel(@NonNull Application application) {
        super(application);
        // One repository per view model, kept for as long as the view model lives.
        repository = new OnlineFactorRepository(application);
    }

    public String calculateOnlineFactorHash(Bill bill, String mobile) {
        return repository.calculateOnlineFactorHash(bill, mobile);
    }

    /**
     * Callers observe the returned LiveData for the create-invoice reply.
     */
    public LiveData<BijakCreateInvoiceResponse> sendOnlineFactor(String name, String mobile, String description, long totalPrice, List<DatumOnline> datum, boolean mobileWallet, int onlineFactorID, int billID) {
        return repository.sendOnlineFactor(name, mobile, description, totalPrice, datum, mobileWallet, onlineFactorID, billID);
    }

    public void updateBill(Bill bill) {
        repository.updateBill(bill);
    }

    /**
     * Takes only the online factor's id; the reply comes back as the same response type as
     * sendOnlineFactor's.
     */
    public LiveData<BijakCreateInvoiceResponse> resendFactorSMS(int onlineFactorID) {
        return repository.resendFactorSMS(onlineFactorID);
    }

    /**
     * The result is a status value from CheckOnlineFactorStatusEnum, delivered through LiveData.
     */
    public LiveData<CheckOnlineFactorStatusEnum> checkFactor(int onlineFactorId, long totalPrice, boolean mobileWallet) {
        return repository.checkFactor(onlineFactorId, totalPrice, mobileWallet);
    }
}
