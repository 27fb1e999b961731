/*
 * Gathers one factor's totals, times, serial, customer, payment split, cancel state and item rows
 * for a receipt. All of it is assigned once by a 27-argument constructor. Only some of it can be
 * read back through getters. It implements Serializable, but Java serialization succeeds only if
 * the list and its ItemBill elements are serializable too. Unlike the request classes, its items
 * are database ItemBill rows rather than ItemDetail lines.
 */
package com.pellaro.order.webservice.serializer.response.factorReport;

import com.pellaro.order.database.model.ItemBill;

import java.io.Serializable;
import java.util.List;

/**
 * A factor as a receipt prints it.
 */
public class FactorsReportSerializer implements Serializable {
    private int id;
    private long amount;
    private long finalAmount;
    private long tax;
    private long off;
    /**
     * factorCreateTime and createDate are set separately, and nothing keeps the text date matching
     * the long time.
     */
    private long factorCreateTime;
    private String createDate;
    private String serial;
    private int clientID;
    private String title;
    /**
     * Stored by reference from the constructor argument, not copied.
     */
    private List<ItemBill> itemBills;
    private boolean cancel;
    private String cancelDescription;
    private String comment;
    /**
     * pos, cash and credit are the payment split kept flat here instead of in a PaymentInfo.
     * creditLoyalty is a distinct field from credit.
     */
    private long pos;
    private long cash;
    private long credit;
    private String creditDescription;
    private int factorState;
    private long creditLoyalty;
    private String customerName;
    private String customerPhone;
    private long customerID;
    private int merchantType;
    /**
     * A flag here, while PaymentInfo carries online as a long amount.
     */
    private boolean online;
    private String uuid;
    private String qrCode;

    /**
     * The 27 arguments are assigned in order with no checks. amount, finalAmount, tax, off and
     * factorCreateTime are adjacent longs, and so are pos, cash and credit, so swapping two of
     * them still compiles.
     */
    public FactorsReportSerializer(int id,
                                   long amount,
                                   long finalAmount,
                                   long tax,
                                   long off,
                                   long factorCreateTime,
                                   String createDate,
                                   String serial,
                                   int clientID,
                                   String title,
                                   List<ItemBill> itemBills,
                                   boolean cancel,
                                   String cancelDescription,
                                   String comment,
                                   long pos,
                                   long cash,
                                   long credit,
                                   String creditDescription,
                                   int factorState,
                                   long creditLoyalty,
                                   String customerName,
                                   String customerPhone,
                                   long customerID,
                                   int merchantType,
                                   boolean online,
                                   String uuid,
                                   String qrCode) {
        this.id = id;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.tax = tax;
        this.off = off;
        this.factorCreateTime = factorCreateTime;
        this.createDate = createDate;
        this.serial = serial;
        this.clientID = clientID;
        this.title = title;
        this.itemBills = itemBills;
        this.cancel = cancel;
        this.cancelDescription = cancelDescription;
        this.comment = comment;
        this.pos = pos;
        this.cash = cash;
        this.credit = credit;
        this.creditDescription = creditDescription;
        this.factorState = factorState;
        this.creditLoyalty = creditLoyalty;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerID = customerID;
        this.merchantType = merchantType;
        this.online = online;
        this.uuid = uuid;
        this.qrCode = qrCode;
    }

    /**
     * Only amount, finalAmount, tax, off, factorCreateTime, serial and itemBills have getters.
     * Every other field leaves the object only through reflection or Java serialization.
     */
    public long getAmount() {
        return amount;
    }

    public long getFinalAmount() {
        return finalAmount;
    }

    public long getTax() {
        return tax;
    }

    public long getOff() {
        return off;
    }

    public long getFactorCreateTime() {
        return factorCreateTime;
    }

    public String getSerial() {
        return serial;
    }

    public List<ItemBill> getItemBills() {
        // Returns the stored list itself, so changes made through it alter this object.
        return itemBills;
    }
}
