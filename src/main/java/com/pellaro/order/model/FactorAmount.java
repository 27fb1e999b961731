/*
 * Immutable: the constructor fixes seven long values, and callers read finalAmount and amount
 * through getters.
 */
package com.pellaro.order.model;

/**
 * Totals of a factor as MathUtil computes them.
 */
public class FactorAmount {
    private final long finalAmount;
    private final long amount;
    private final long offAmount;
    private final long extraOffAmount;
    private final long offType;
    private final long tax;
    private final long off;

    /**
     * All seven arguments are longs, so a swapped pair still compiles; keep the order finalAmount,
     * amount, offAmount, extraOffAmount, offType, tax, off.
     */
    public FactorAmount(long finalAmount, long amount, long offAmount, long extraOffAmount, long offType, long tax, long off) {
        this.finalAmount = finalAmount;
        this.amount = amount;
        this.offAmount = offAmount;
        this.extraOffAmount = extraOffAmount;
        this.offType = offType;
        this.tax = tax;
        this.off = off;
    }

    public long getFinalAmount() {
        return finalAmount;
    }

    public long getAmount() {
        return amount;
    }
}
