package com.pellaro.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.util.PellaroUtil;

import java.util.List;

@Dao
public abstract class BillDao {

    @Query("SELECT * FROM Bill WHERE id = :id")
    public abstract Bill getBill(int id);

    /**
     * The open bill: active and not paid, the newest if there are several.
     */
    @Query("SELECT * FROM Bill WHERE active = 1 AND payment_state != 2 ORDER BY id DESC LIMIT 1")
    public abstract Bill getActiveBill();

    /**
     * The open bill's line total, as shown on the order button.
     */
    @Query("SELECT CAST(IFNULL(SUM(ItemBill.count * ItemBill.custom_price), 0) AS INTEGER) FROM ItemBill WHERE bill_id = (SELECT id FROM Bill WHERE active = 1 AND payment_state != 2 ORDER BY id DESC LIMIT 1)")
    public abstract LiveData<String> getActiveBillAmount();

    @Insert
    public abstract long insert(Bill bill);

    @Update
    public abstract void update(Bill bill);

    /**
     * Writes the whole row. tries counts the attempts already made: a failed write is attempted
     * three times in all, then reported.
     */
    public void updateWithTry(int tries, Bill bill) {
        try {
            update(bill);
        } catch (Exception e) {
            if (tries < 2)
                updateWithTry(tries + 1, bill);
            else
                PellaroUtil.captureError(e);
        }
    }

    @Query("UPDATE Bill SET customerID = :customerID, useCredit = :useCredit, credit = :credit WHERE id = :billID")
    public abstract void updateLoyalty(int billID, long customerID, boolean useCredit, long credit);

    @Query("UPDATE Bill SET creditDescription = :creditDescription, final_amount = :finalAmount WHERE id = :billID")
    public abstract void updateCreditDescription(int billID, String creditDescription, long finalAmount);

    @Query("UPDATE Bill SET sync_state = :state, sync_date = :date, sync_hour = :hour, invoiceNumberType = :invoiceNumberType WHERE id = :billId")
    public abstract void changeBillStateToSync(int billId, int state, String date, String hour, int invoiceNumberType);

    /**
     * Paid bills the server has not accepted yet.
     */
    @Query("SELECT * FROM Bill WHERE payment_state = 2 AND sync_state != 2")
    public abstract List<Bill> getAllUnSyncedFactors();

    /**
     * Paid bills not yet pushed; the merchant push shares the server's sync state.
     */
    @Query("SELECT * FROM Bill WHERE payment_state = 2 AND sync_state != 2")
    public abstract List<Bill> getZinoUnsyncedFactors();

    @Query("UPDATE Bill SET onlineFactorLink = NULL, onlineFactorID = 0 WHERE id = :billId")
    public abstract void removeOnlineFactor(int billId);
}
