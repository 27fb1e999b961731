/*
 * Room entity for one cashier close: amount fields and their total, the start and close times, the
 * cashier's PIN and name, and the send status that CloseHistoryDao reads and updates.
 */
package com.pellaro.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cashier close record. syncStatus 2 means the server accepted it, 1 that it refused or failed.
 */
@Entity(tableName = "CloseHistory")
public class CloseHistory {
    /**
     * Room assigns it on insert while it is 0; updateSyncStatus finds the record by it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public long creditLoyalty;
    public long credit;
    public long pos;
    public long cash;
    public long totalAmount;
    public long startTime;
    public long closeTime;
    public String cashierPIN;
    public String cashierName;
    /**
     * Starts at 0, which getAllUnSendBills lists as unsent just as it does 1; only 2 takes a
     * record out of that list.
     */
    public int syncStatus;

    public int getId() {
        return id;
    }

    public long getCreditLoyalty() {
        return creditLoyalty;
    }

    public long getCredit() {
        return credit;
    }

    public long getPos() {
        return pos;
    }

    public long getCash() {
        return cash;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getCashierPIN() {
        return cashierPIN;
    }

    public String getCashierName() {
        return cashierName;
    }
}
