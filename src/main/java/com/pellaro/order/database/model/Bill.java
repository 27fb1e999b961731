/*
 * Room entity for a bill: payment split and payment reply fields, amounts and discounts, loyalty
 * credit, customer, sync state and online factor link, each a public column. BillDao's targeted
 * UPDATE queries change a few columns in place, while update and updateWithTry write every field
 * of the object, so a Bill object read before a targeted update carries the older values of those
 * columns. The getters and setters only read and write these fields, and being Serializable a bill
 * can travel in an Intent or Bundle.
 */
package com.pellaro.order.database.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One bill (factor). payment_state 2 means paid; sync_state 2 means the server accepted it and 3
 * that it waits to be sent. The open bill being filled is the one with active set and not paid.
 */
@Entity(tableName = "Bill")
public class Bill implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int paymentType;
    /**
     * BillDao treats only the value 2 specially: != 2 keeps a bill eligible as the open bill, = 2
     * puts it in the unsynced lists; every other value counts as unpaid.
     */
    public int payment_state;
    /**
     * A paid bill stays in both unsynced lists for every value other than 2, including 0 for a
     * bill never marked.
     */
    public int sync_state;
    /**
     * changeBillStateToSync writes sync_date, sync_hour, sync_state and invoiceNumberType in one
     * statement; no setter exists for the date and hour.
     */
    public String sync_date;
    public String sync_hour;
    public int invoiceNumberType;
    /**
     * updateLoyalty writes customerID, useCredit and credit together. A later full update with an
     * object read before that call writes its own older values back over all three.
     */
    public long customerID;
    public long pos;
    public long cash;
    public long online;
    public String terminalID;
    public String merchantId;
    public String posSerial;
    public String reserveNumber;
    public String traceNumber;
    public String rrn;
    public String ref;
    public String maskedPan;
    public String panHash;
    public long create_at;
    public long off;
    public long tax;
    public long amount;
    public long final_amount;
    public int factor_type;
    public String serial;
    public String description;
    public String uuid;
    public String key;
    public long credit;
    /**
     * updateCreditDescription writes this together with final_amount, leaving amount, off and tax
     * untouched.
     */
    public String creditDescription;
    public boolean cancel;
    public long creditLoyalty;
    public long customerCredit;
    public boolean useCredit;
    public long extraOff;
    public int offType;
    public int dailyID;
    public String label_name;
    public int positionIndex;
    public String customerName;
    public String customerPhone;
    public String pin;
    /**
     * Stored as 1 or 0; the open-bill queries need 1, so a bill with this cleared leaves them even
     * while unpaid.
     */
    public boolean active;
    /**
     * removeOnlineFactor resets this to NULL and onlineFactorID to 0, the same values a new Bill
     * object starts with.
     */
    public String onlineFactorLink;
    public int onlineFactorID;
    // added in version 12 (AppDataBase_AutoMigration_11_12_Impl)
    @ColumnInfo(defaultValue = "''")
    public String uniqueHash;

    /**
     * Room fills id through the public field, so code only reads it; there is no setter.
     */
    public int getId() {
        return id;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Changes only this object; the row changes when the bill goes through BillDao.update or
     * updateWithTry, and there is no getter.
     */
    public void setSync_state(int sync_state) {
        this.sync_state = sync_state;
    }

    public int getPayment_state() {
        return payment_state;
    }

    public void setPayment_state(int payment_state) {
        this.payment_state = payment_state;
    }

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public long getCash() {
        return cash;
    }

    public void setCash(long cash) {
        this.cash = cash;
    }

    public long getOnline() {
        return online;
    }

    public void setOnline(long online) {
        this.online = online;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPosSerial() {
        return posSerial;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getRef() {
        return ref;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getPanHash() {
        return panHash;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getOff() {
        return off;
    }

    public void setOff(long off) {
        this.off = off;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(long final_amount) {
        this.final_amount = final_amount;
    }

    public int getFactor_type() {
        return factor_type;
    }

    public String getSerial() {
        return serial;
    }

    public String getDescription() {
        return description;
    }

    public String getUuid() {
        return uuid;
    }

    public String getKey() {
        return key;
    }

    public long getCredit() {
        return credit;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public String getCreditDescription() {
        return creditDescription;
    }

    public void setCreditDescription(String creditDescription) {
        this.creditDescription = creditDescription;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public long getCreditLoyalty() {
        return creditLoyalty;
    }

    public void setCreditLoyalty(long creditLoyalty) {
        this.creditLoyalty = creditLoyalty;
    }

    public long getCustomerCredit() {
        return customerCredit;
    }

    public boolean isUseCredit() {
        return useCredit;
    }

    public void setUseCredit(boolean useCredit) {
        this.useCredit = useCredit;
    }

    public long getExtraOff() {
        return extraOff;
    }

    public void setExtraOff(long extraOff) {
        this.extraOff = extraOff;
    }

    public int getOffType() {
        return offType;
    }

    public int getDailyID() {
        return dailyID;
    }

    public String getLabel_name() {
        return label_name;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * Seen by the open-bill queries only after the row is written, and setting it on a paid bill
     * does not make that bill open, since those queries also need payment_state other than 2.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public String getOnlineFactorLink() {
        return onlineFactorLink;
    }

    public void setOnlineFactorLink(String onlineFactorLink) {
        this.onlineFactorLink = onlineFactorLink;
    }

    public int getOnlineFactorID() {
        return onlineFactorID;
    }

    public void setOnlineFactorID(int onlineFactorID) {
        this.onlineFactorID = onlineFactorID;
    }

    /**
     * Rows stored before the column was added read as an empty string through the column default;
     * a Bill inserted with this left unset stores null, since insert writes every field.
     */
    public String getUniqueHash() {
        return uniqueHash;
    }

    public void setUniqueHash(String uniqueHash) {
        this.uniqueHash = uniqueHash;
    }
}
