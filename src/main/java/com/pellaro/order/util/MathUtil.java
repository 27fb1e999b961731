/*
 * Computes invoice money totals as whole numbers, rounding each percentage or fractional product
 * up with Math.ceil. The small helpers getAmount, getOff, getTax and calcExtraOff price a single
 * line, and the list methods add them up over Item, ItemDetail or FactorCalcs rows.
 * calcFactorAmount and calcFactorAmountV2 work through each line in order: amount, then line off,
 * then extra off, then tax. They pack the sums into a FactorAmount. Tax comes either from each
 * line's own rate or from the shared preference percentage at key 14, read through
 * ApplicationLoader.applicationContext.
 */
package com.pellaro.order.util;

import android.content.Context;

import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.serializer.FactorCalcs;
import com.pellaro.order.model.FactorAmount;
import com.pellaro.order.webservice.serializer.request.ItemDetail;

import java.util.List;

public class MathUtil {

    /**
     * Price times count over all lines, minus their percentage offs; no extra off or tax is taken
     * here.
     */
    public static long calcFinalAmount(List<Item> items) {
        return calcFinalAmount(items, 1);
    }

    /**
     * The result is the same whatever customPriceType holds: summed amounts minus summed offs.
     */
    private static long calcFinalAmount(List<Item> items, int customPriceType) {
        return calcAmount(items) - calcOff(items);
    }


    /**
     * Request-line counterpart of calcFinalAmount: summed price times count minus the offs already
     * stored on each line.
     */
    private static long calcFinalAmountItemBill(List<ItemDetail> items, int customPriceType) {
        return calcAmountItemBill(items) - calcOffItemBill(items);
    }

    /**
     * Each line's price times count is rounded up before it is added, so the sum can exceed the
     * exact product total by less than one per line.
     */
    public static long calcAmountItemBill(List<ItemDetail> items) {
        long amount = 0;
        for (ItemDetail item : items) {
            amount += getAmount(item.getPrice(), item.getCount());
        }
        return amount;
    }

    /**
     * Adds each line's off as it is, because PosUtil fills ItemDetail's off with a money amount
     * from getOff, not with a percentage.
     */
    public static long calcOffItemBill(List<ItemDetail> items) {
        long offAmount = 0;
        for (ItemDetail item : items) {
            offAmount += item.getOff();
        }
        return offAmount;
    }

    /**
     * Here each line's off is a percentage, turned into money by getOff before it is summed.
     */
    public static long calcOff(List<Item> items) {
        long off = 0;
        for (Item item : items) {
            off += getOff(item.getOff(), item.getFactor_count(), item.getCustom_price());
        }
        return off;
    }

    public static long calcAmount(List<Item> items) {
        long amount = 0;
        for (Item item : items) {
            amount += getAmount(item.getCustom_price(), item.getFactor_count());
        }
        return amount;
    }

    /**
     * Rounded-up percentage of price times count, e.g. price 1200, count 3 and 9 percent give
     * 32400 / 100 = 324.
     */
    public static long getTax(long price, double count, long taxPercent) {
        return (long) Math.ceil((price * count * taxPercent) / 100D);
    }

    /**
     * Same formula as getTax with the off percentage: off 10, count 3 and price 999 give 29970 /
     * 100 = 299.7, rounded up to 300.
     */
    public static long getOff(long off, double count, long price) {
        return (long) Math.ceil((off * count * price) / 100D);
    }

    /**
     * count may be fractional; 1500 times 2.5 is 3750, and any fraction left over is rounded up.
     */
    public static long getAmount(long customPrice, double count) {
        return (long) Math.ceil(customPrice * count);
    }

    /**
     * offType 1 reads extraOff as a percentage of finalAmount (5 of 1000 gives 50); any other
     * offType returns extraOff unchanged as a fixed amount.
     */
    public static long calcExtraOff(long extraOff, long offType, long finalAmount) {
        return offType == 1 ? (long) (Math.ceil((extraOff * finalAmount) / 100D)) : extraOff;
    }

    /**
     * Zero while the boolean at key 13 is false; otherwise the key 14 percentage of finalAmount,
     * rounded up: 9 of 1001 gives 90.09, so 91.
     */
    public static long calcTax(long finalAmount) {
        boolean tax_system_is_active = SpHelper.getBoolean(ApplicationLoader.applicationContext, 13, false);
        long tax_sell_percentage = SpHelper.getInt(ApplicationLoader.applicationContext, 14, 0);
        return (long) (Math.ceil(tax_system_is_active ? ((finalAmount * tax_sell_percentage) / 100D) : 0.0D));
    }

    public static FactorAmount calcFactorAmount(Context context, int bill_id, List<Item> items) {
        // The bill supplies the extraOff and offType used for every line, and offType is also
        // returned as off_type.
        Bill bill = AppDataBase.getInstance(context).getBillDao().getBill(bill_id);
        long final_amount = 0, amount = 0, off = 0, extra_off = 0, off_type, tax = 0;
        long extra_off_amount = 0, off_amount = 0;
        // Passing null loads the bill's lines from the database; a given list is used as it is.
        if (null == items)
            items = AppDataBase.getInstance(context).getItemDao().getFactorData(bill_id);


        // With an active tax report each line uses its own tax rate; otherwise every line uses the
        // shared percentage at key 14.
        boolean hasActiveTaxReport = PellaroUtil.hasActiveTaxReport(context);
        long tax_sell_percentage = SpHelper.getInt(ApplicationLoader.applicationContext, 14, 0);

        for (Item item : items) {
            long item_amount = getAmount(item.getCustom_price(), item.getFactor_count());// price*count
            long item_off = getOff(item.getOff(), item.getFactor_count(), item.getCustom_price());
            // A percentage extra off is taken from each line after its own off, and a fixed one
            // once, from the first line.
            long item_extra_off = bill.getOffType() == 1 || item == items.get(0) ?
                    calcExtraOff(bill.getExtraOff(), bill.getOffType(), item_amount - item_off) : 0;

            long item_off_amount = item_off + item_extra_off;
            // Trace: price 2000, count 2, off 10 and percentage extra off 5 give amount 4000, off
            // 400, extra off 5 percent of 3600 = 180, so the line total is 3420.
            long item_final_amount = item_amount - item_off_amount;

            // At a 9 percent rate, 9 times 3420 / 100 = 307.8 rounds up to 308, so 3728 is added
            // to final_amount.
            long item_tax = (long) (hasActiveTaxReport ?
                    Math.ceil((item.getTaxRate() * item_final_amount) / 100D) :
                    Math.ceil((tax_sell_percentage * item_final_amount) / 100D));
            // A fixed extra off larger than the first line makes that line's total negative; its
            // tax is then floored at zero, while the negative total still counts.
            item_tax = item_tax < 0 ? 0 : item_tax;

            // final_amount includes offs and tax, while amount stays the gross price times count.
            final_amount += item_final_amount + item_tax;
            amount += item_amount;

            off_amount += item_off_amount;
            extra_off_amount += item_extra_off;
            tax += item_tax;
            off += item_off;
        }
        off_type = bill.getOffType();
        return new FactorAmount(final_amount, amount, off_amount, extra_off_amount, off_type, tax, off);
    }

    /**
     * The same per-line steps as calcFactorAmount, except that offType, extraOff and the tax rate
     * come from each FactorCalcs entry and the tax-report switch is passed in.
     */
    public static FactorAmount calcFactorAmountV2(List<FactorCalcs> factorCalcsList, boolean hasActiveTaxReport) {
        long final_amount = 0, amount = 0, off_amount = 0, extra_off_amount = 0, off_type = 0, tax = 0,
                off = 0;
        long tax_sell_percentage = SpHelper.getInt(ApplicationLoader.applicationContext, 14, 0);
        // Each entry's amount, off, extra off and tax are added up, as in calcFactorAmount.
        for (FactorCalcs factorCalcs : factorCalcsList) {
            // Reassigned for each entry, so the returned off_type is the last entry's, or 0 for an
            // empty list.
            off_type = factorCalcs.getOffType();
            long item_amount = getAmount(factorCalcs.getPrice(), factorCalcs.getCount());// price*count
            long item_off = getOff(factorCalcs.getOff(), factorCalcs.getCount(), factorCalcs.getPrice());
            long item_extra_off = off_type == 1 || factorCalcs == factorCalcsList.get(0) ?
                    calcExtraOff(factorCalcs.getExtraOff(), off_type, item_amount - item_off) : 0;

            off_amount += item_off + item_extra_off;
            long item_final_amount = item_amount - item_off - item_extra_off;

            // The tax is added as computed, with no floor at zero.
            long item_tax = (long) (hasActiveTaxReport ?
                    Math.ceil((factorCalcs.getTaxRate() * item_final_amount) / 100D) :
                    Math.ceil((tax_sell_percentage * item_final_amount) / 100D));

            final_amount += item_final_amount + item_tax;
            amount += item_amount;
            off += item_off;
            extra_off_amount += item_extra_off;
            tax += item_tax;
        }


        return new FactorAmount(final_amount, amount, off_amount, extra_off_amount, off_type, tax, off);
    }

    /**
     * Adds tax rate times unit price for each entry; the count is not applied.
     */
    private static long calcVatForReport(List<FactorCalcs> factorCalcsList) {
        long vat = 0;
        for (FactorCalcs factorCalc : factorCalcsList) {
            vat += ((factorCalc.getTaxRate() * factorCalc.getPrice()) / 100);
        }
        return vat;
    }

    /**
     * Percentage off per entry, turned into money by getOff and summed.
     */
    private static long calcOffV2(List<FactorCalcs> factorCalcsList) {
        long off = 0;
        for (FactorCalcs factorCalc : factorCalcsList) {
            off += getOff(factorCalc.getOff(), factorCalc.getCount(), factorCalc.getPrice());
        }
        return off;
    }

    /**
     * Price times count per entry, each rounded up before summing.
     */
    private static long calcAmountV2(List<FactorCalcs> factorCalcsList) {
        long amount = 0;
        for (FactorCalcs factorCalc : factorCalcsList) {
            amount += getAmount(factorCalc.getPrice(), factorCalc.getCount());
        }
        return amount;
    }


}
