/*
 * Holds one factor line's offType, price, count, off, extraOff and taxRate for reading only;
 * nothing in the class sets its private fields, so they stay 0 unless filled by reflection.
 */
package com.pellaro.order.database.model.serializer;

/**
 * The figures of one factor line that MathUtil.calcFactorAmountV2 needs.
 */
public class FactorCalcs {
    private long offType;
    private long price;
    private double count;
    private long off;
    private long extraOff;
    private long taxRate;

    public long getOffType() {
        return offType;
    }

    public long getPrice() {
        return price;
    }

    public double getCount() {
        return count;
    }

    public long getOff() {
        return off;
    }

    public long getExtraOff() {
        return extraOff;
    }

    public long getTaxRate() {
        return taxRate;
    }
}
