/*
 * Holds one bill with its items, payment split, customer, cashier, totals and flags. The values
 * are set once through a 33-argument constructor and read back through getters. It implements
 * Serializable, so it can travel through Java serialization, but only if the list passed in is
 * itself serializable, as ArrayList is. TransactionHistory receives lists of this class from the
 * server. Entries parsed there are built from JSON rather than by this constructor, and any key
 * absent from the reply leaves its field at 0, false or null.
 */
package com.pellaro.order.webservice.serializer.request;

import java.io.Serializable;
import java.util.List;

/**
 * A paid bill as the server takes it (POST order). credit is the loyalty credit used.
 */
public class SendBillToServerRequest implements Serializable {
    private int id;
    private long credit;
    private String customerName;
    private long customerID;
    /**
     * useCredit is stored apart from credit; nothing here ties the flag to a nonzero credit
     * amount.
     */
    private boolean useCredit;
    private int factorType;
    private String serial;
    private int clientID;
    private String cashierPin;
    private String cashierName;
    /**
     * tax, off, amount and finalAmount are four adjacent longs with no check among them, so
     * finalAmount is kept as given whatever the other three hold.
     */
    private long tax;
    private long off;
    private long amount;
    private long finalAmount;
    private boolean open;
    private int merchantType;
    private long factorCreateTime;
    private List<ItemDetail> items;
    private PaymentInfo paymentInfo;
    private String uuid;
    private long payTime;
    private String title;
    private String comment;
    private int offType;
    /**
     * extraOff is a separate long from off, and only off has a getter.
     */
    private long extraOff;
    private String key;
    private boolean cancel;
    private int positionIndex;
    private int factorState;
    /**
     * Floats keep about seven significant digits, so a coordinate near 35 is held to within about
     * two millionths of a degree.
     */
    private float lat;
    private float lon;
    private String customerPhone;
    private int invoiceNumberType;

    /**
     * Every argument is assigned to its field with no validation. Runs of same-typed parameters
     * sit side by side, such as tax, off, amount and finalAmount, or lat and lon. Swapping two of
     * them therefore compiles and silently stores wrong values.
     */
    public SendBillToServerRequest(int id,
                                   long credit,
                                   String customerName,
                                   long customerID,
                                   boolean useCredit,
                                   int factorType,
                                   String serial,
                                   int clientID,
                                   String cashierPin,
                                   String cashierName,
                                   long tax,
                                   long off,
                                   long amount,
                                   long finalAmount,
                                   boolean open,
                                   int merchantType,
                                   long factorCreateTime,
                                   List<ItemDetail> items,
                                   PaymentInfo paymentInfo,
                                   String uuid,
                                   long payTime,
                                   String title,
                                   String comment,
                                   int offType,
                                   long extraOff,
                                   String key,
                                   boolean cancel,
                                   int positionIndex,
                                   int factorState,
                                   float lat,
                                   float lon,
                                   String customerPhone,
                                   int invoiceNumberType) {
        this.id = id;
        this.credit = credit;
        this.customerName = customerName;
        this.customerID = customerID;
        this.useCredit = useCredit;
        this.factorType = factorType;
        this.serial = serial;
        this.clientID = clientID;
        this.cashierPin = cashierPin;
        this.cashierName = cashierName;
        this.tax = tax;
        this.off = off;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.open = open;
        this.merchantType = merchantType;
        this.factorCreateTime = factorCreateTime;
        // The list reference is kept, not copied, so later changes to the caller's list also show
        // up through getItems.
        this.items = items;
        this.paymentInfo = paymentInfo;
        this.uuid = uuid;
        this.payTime = payTime;
        this.title = title;
        this.comment = comment;
        this.offType = offType;
        this.extraOff = extraOff;
        this.key = key;
        this.cancel = cancel;
        this.positionIndex = positionIndex;
        this.factorState = factorState;
        this.lat = lat;
        this.lon = lon;
        this.customerPhone = customerPhone;
        this.invoiceNumberType = invoiceNumberType;
    }

    public int getId() {
        return id;
    }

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

    public int getClientID() {
        return clientID;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null if null was passed in, or if a parsed reply had no items key.
     */
    public List<ItemDetail> getItems() {
        return items;
    }

    public boolean isCancel() {
        return cancel;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the embedded PaymentInfo itself, which may be null on the same terms as getItems.
     */
    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public int getFactorState() {
        return factorState;
    }

    /**
     * The loyalty credit field, a value kept apart from PaymentInfo.getCredit.
     */
    public long getCredit() {
        return credit;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public long getCustomerID() {
        return customerID;
    }

    public int getMerchantType() {
        return merchantType;
    }

    public String getUuid() {
        return uuid;
    }

    public int getInvoiceNumberType() {
        return invoiceNumberType;
    }

    // the bill's id on this device
    public int getBillID() {
        // Reads the same field as getId, so the two always agree.
        return id;
    }

    // the merchant type setting (key 15) also tells how the factor is pushed; 2 is not pushed
    public int getMerchantSync() {
        // Reads merchantType, so this and getMerchantType always return the same value.
        return merchantType;
    }
}
