/*
 * Immutable record of one finished payment: 33 values set once by the constructor and read back
 * through getters, with no setters and no logic. Most numbers are longs, while billID, paymentType
 * and factorState are ints, and the position is a pair of floats. Code that builds it must pass
 * every value in the declared order. Code that reads it sees exactly what was passed.
 */
package com.pellaro.order.model;

/**
 * What a finished payment hands to PosUtil to build the server request and the receipt.
 */
public class FinishTransactionDto {
    private final long online;
    private final long customerID;
    private final boolean open;
    private final int paymentType;
    private final String typeTitle;
    private final long pos;
    private final long cash;
    /**
     * Held as an int while customerID is a long, so a bill id above 2,147,483,647 cannot be stored
     * here; getBillID returns it unchanged.
     */
    private final int billID;
    private final String terminalNo;
    private final String merchantId;
    private final String posSerial;
    private final String reserveNumber;
    private final String traceNumber;
    private final String rrn;
    private final String ref;
    private final String maskedPan;
    private final String panHash;
    private final long create_at;
    private final long off;
    private final long tax;
    private final long amount;
    private final long final_amount;
    /**
     * paymentType and factorState are plain ints with no checked range, and the class accepts any
     * value.
     */
    private final int factorState;
    private final String serial;
    private final String description;
    private final String factorUUID;
    private final String key;
    private final long credit;
    private final String creditDescription;
    private final boolean cancel;
    private final String extra;
    /**
     * A float keeps about seven significant digits: near 35 degrees, neighbouring floats are about
     * 0.0000038 apart, so roughly five decimals of a coordinate survive.
     */
    private final float lat;
    private final float lon;

    /**
     * The 33 positional parameters include ten longs and sixteen strings. Swapping two of the same
     * type, such as tax and off, compiles and runs but stores the wrong values, so callers must
     * follow the declared order exactly.
     */
    public FinishTransactionDto(long online,
                                long customerID,
                                boolean open,
                                int paymentType,
                                String typeTitle,
                                long pos,
                                long cash,
                                int billID,
                                String terminalNo,
                                String merchantId,
                                String posSerial,
                                String reserveNumber,
                                String traceNumber,
                                String rrn,
                                String ref,
                                String maskedPan,
                                String panHash,
                                long create_at,
                                long off,
                                long tax,
                                long amount,
                                long final_amount,
                                int factorState,
                                String serial,
                                String description,
                                String factorUUID,
                                String key,
                                long credit,
                                String creditDescription,
                                boolean cancel,
                                String extra,
                                float lat,
                                float lon) {
        // Each argument is stored as given: nothing is checked, a null string stays null and a
        // negative amount stays negative.
        this.online = online;
        this.customerID = customerID;
        this.open = open;
        this.paymentType = paymentType;
        this.typeTitle = typeTitle;
        this.pos = pos;
        this.cash = cash;
        this.billID = billID;
        this.terminalNo = terminalNo;
        this.merchantId = merchantId;
        this.posSerial = posSerial;
        this.reserveNumber = reserveNumber;
        this.traceNumber = traceNumber;
        this.rrn = rrn;
        this.ref = ref;
        this.maskedPan = maskedPan;
        this.panHash = panHash;
        this.create_at = create_at;
        this.off = off;
        this.tax = tax;
        this.amount = amount;
        this.final_amount = final_amount;
        this.factorState = factorState;
        this.serial = serial;
        this.description = description;
        this.factorUUID = factorUUID;
        this.key = key;
        this.credit = credit;
        this.creditDescription = creditDescription;
        this.cancel = cancel;
        this.extra = extra;
        this.lat = lat;
        this.lon = lon;
    }

    public int getBillID() {
        return billID;
    }

    public long getTax() {
        return tax;
    }

    public long getOff() {
        return off;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Keeps the underscore of its field, like getCreate_at, unlike the other getters.
     */
    public long getFinal_amount() {
        return final_amount;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Returned as stored. The constructor applies no unit conversion, so the writer and the
     * readers must agree on the unit of create_at.
     */
    public long getCreate_at() {
        return create_at;
    }

    public long getOnline() {
        return online;
    }

    public long getCash() {
        return cash;
    }

    public long getPos() {
        return pos;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getMaskedPan() {
        return maskedPan;
    }

    public String getRef() {
        return ref;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getPanHash() {
        return panHash;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getRrn() {
        return rrn;
    }

    public String getPosSerial() {
        return posSerial;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public long getCredit() {
        return credit;
    }

    public String getCreditDescription() {
        return creditDescription;
    }

    public String getFactorUUID() {
        return factorUUID;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCancel() {
        return cancel;
    }

    public int getFactorState() {
        return factorState;
    }

    public float getLat() {
        return lat;
    }

    public float getLon() {
        return lon;
    }
}
