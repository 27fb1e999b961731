/*
 * Carries one cashier shift's totals, its start and close times and the cashier's name and PIN.
 * Every value is assigned once by the constructor, and with no getters or setters the values can
 * leave the object only through reflection, as a JSON serializer does.
 */
package com.pellaro.order.webservice.serializer.request;

/**
 * A cashier close record sent to the server.
 */
public class CloseCashierRequest {
    private long creditLoyalty;
    private long credit;
    private long pos;
    private long cash;
    private long closeTime;
    private String cashierPIN;
    private String cashierName;
    /**
     * totalAmount is stored as given; nothing here checks it against creditLoyalty, credit, pos
     * and cash.
     */
    private long totalAmount;
    private long startTime;

    /**
     * Nine arguments are assigned in order with no checks, and seven of them are longs, so
     * swapping two compiles.
     */
    public CloseCashierRequest(long creditLoyalty,
                               long credit,
                               long pos,
                               long cash,
                               long closeTime,
                               String cashierPIN,
                               String cashierName,
                               long totalAmount,
                               long startTime) {
        this.creditLoyalty = creditLoyalty;
        this.credit = credit;
        this.pos = pos;
        this.cash = cash;
        this.closeTime = closeTime;
        this.cashierPIN = cashierPIN;
        this.cashierName = cashierName;
        this.totalAmount = totalAmount;
        this.startTime = startTime;
    }
}
