package com.pellaro.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;

/**
 * The payment sheet's figures and its customer (loyalty) data. creditLabel shows the customer
 * credit still unused: customerCredit minus what is taken off finalAmount.
 */
public class PaymentViewModel extends AndroidViewModel {
    private final MutableLiveData<Long> customerCredit = new MutableLiveData<>();
    private final MutableLiveData<Long> customerID = new MutableLiveData<>();
    private final MutableLiveData<Long> finalAmount = new MutableLiveData<>();
    private final MutableLiveData<String> amount = new MutableLiveData<>();
    private final MutableLiveData<Long> off = new MutableLiveData<>();
    private final MutableLiveData<Long> extraOff = new MutableLiveData<>();
    private final MutableLiveData<Integer> offType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> usingCredit = new MutableLiveData<>();
    private final MutableLiveData<String> mobile = new MutableLiveData<>();
    private final MutableLiveData<String> name = new MutableLiveData<>();
    private final MutableLiveData<String> creditLabel = new MutableLiveData<>();
    private final MutableLiveData<Long> tax = new MutableLiveData<>();

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Long> getCustomerCredit() {
        return customerCredit;
    }

    public MutableLiveData<Long> getCustomerID() {
        return customerID;
    }

    public MutableLiveData<Long> getFinalAmount() {
        return finalAmount;
    }

    public MutableLiveData<String> getAmount() {
        return amount;
    }

    public MutableLiveData<Long> getOff() {
        return off;
    }

    public MutableLiveData<Long> getExtraOff() {
        return extraOff;
    }

    public MutableLiveData<Integer> getOffType() {
        return offType;
    }

    public MutableLiveData<Boolean> getUsingCredit() {
        return usingCredit;
    }

    public MutableLiveData<String> getMobile() {
        return mobile;
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getCreditLabel() {
        return creditLabel;
    }

    public MutableLiveData<Long> getTax() {
        return tax;
    }

    // an unset value counts as 0
    public long safeNumber(LiveData<? extends Number> liveData) {
        return liveData.getValue() == null ? 0 : liveData.getValue().longValue();
    }

    // text that is not a whole number counts as 0
    public long safeNumberFromStringInput(LiveData<String> liveData) {
        try {
            return Long.parseLong(liveData.getValue().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean safeBoolean(LiveData<Boolean> liveData) {
        return liveData.getValue() != null && liveData.getValue();
    }

    /**
     * Applies usingCredit: while on, as much of the customer's credit as the amount allows is
     * taken off finalAmount; off gives back what was taken. For example, final 120,000 and
     * credit 30,000 give final 90,000 and label 0; final 50,000 and credit 70,000 give 0 and
     * 20,000.
     */
    public void useCredit(long customerCredit) {
        long taken = customerCredit - safeNumberFromStringInput(creditLabel);
        long amountBeforeCredit = safeNumber(finalAmount) + taken;
        taken = safeBoolean(usingCredit) ? Math.min(customerCredit, amountBeforeCredit) : 0;
        finalAmount.setValue(amountBeforeCredit - taken);
        creditLabel.setValue(String.valueOf(customerCredit - taken));
    }

    /**
     * Drops the customer from the sheet: no customer, no credit, and the bill's own amounts.
     */
    public void refreshViewModel(Bill bill) {
        customerID.setValue(0L);
        customerCredit.setValue(0L);
        usingCredit.setValue(false);
        creditLabel.setValue("0");
        name.setValue("");
        mobile.setValue("");
        finalAmount.setValue(bill.getFinal_amount());
    }

    public void saveFactorCreditDescription(int billId, String description, long finalAmount) {
        AppDataBase.getInstance(getApplication()).getBillDao().updateCreditDescription(billId, description, finalAmount);
    }
}
