/*
 * Records how one factor was paid: the long amounts online, cash, pos and credit, plus card and
 * terminal details as strings. Values are set once by a 15-argument constructor.
 * SendBillToServerRequest and the merchant FactorRequest both embed this class. Serializable lets
 * it travel through Java serialization together with a bill.
 */
package com.pellaro.order.webservice.serializer.request;

import java.io.Serializable;

/**
 * How a factor was paid.
 */
public class PaymentInfo implements Serializable {
    /**
     * Nothing here relates online, cash, pos and credit to each other or to a bill total, so
     * keeping them consistent rests on the caller.
     */
    private long online;
    private long cash;
    private long pos;
    /**
     * The terminal and card strings have no getters, so once the object is built they leave it
     * only through serialization.
     */
    private String terminalNo;
    private String maskedPan;
    private String ref;
    private String typeTitle;
    private String panHash;
    private String traceNumber;
    private String reserveNumber;
    private String rrn;
    private String posSerial;
    private String merchantId;
    private long credit;
    private String creditDescription;

    /**
     * Arguments are stored exactly in the order given. The amount longs online, cash and pos come
     * first and credit comes near the end, so passing cash and pos the wrong way round still
     * compiles and stores wrong values.
     */
    public PaymentInfo(long online,
                       long cash,
                       long pos,
                       String terminalNo,
                       String maskedPan,
                       String ref,
                       String typeTitle,
                       String panHash,
                       String traceNumber,
                       String reserveNumber,
                       String rrn,
                       String posSerial,
                       String merchantId,
                       long credit,
                       String creditDescription) {
        this.online = online;
        this.cash = cash;
        this.pos = pos;
        this.terminalNo = terminalNo;
        this.maskedPan = maskedPan;
        this.ref = ref;
        this.typeTitle = typeTitle;
        this.panHash = panHash;
        this.traceNumber = traceNumber;
        this.reserveNumber = reserveNumber;
        this.rrn = rrn;
        this.posSerial = posSerial;
        this.merchantId = merchantId;
        this.credit = credit;
        this.creditDescription = creditDescription;
    }

    public long getPos() {
        return pos;
    }

    public long getCash() {
        return cash;
    }

    public long getCredit() {
        return credit;
    }

    public String getCreditDescription() {
        return creditDescription;
    }

    public long getOnline() {
        return online;
    }
}
