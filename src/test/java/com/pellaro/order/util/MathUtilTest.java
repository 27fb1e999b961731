/*
 * Checks bill totals from MathUtil on one stored bill of two lines: calcFactorAmount reads the
 * bill and its lines from the database by billId, while calcFactorAmountV2 is given the same lines
 * as FactorCalcs parsed from JSON. Both tests depend on setUp, which stores the items, the bill,
 * its lines and the settings the totals are computed with.
 */
package com.pellaro.order.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.database.model.serializer.FactorCalcs;
import com.pellaro.order.model.FactorAmount;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MathUtilTest {
    private Context context;
    private int billId;

    private static Item item(int id, long off, long taxRate) {
        Item item = new Item();
        item.id = id;
        item.off = off;
        item.taxRate = taxRate;
        return item;
    }

    /**
     * Bill with a fixed extra off of 100: 2 x 1000 at 10% off, and 1 x 500.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppDataBase db = AppDataBase.getInstance(context);
        // Item 1 carries an off of 10 and a tax rate of 9; item 2 has neither, so the 500 line
        // changes only through the bill's extra off and the tax.
        db.getItemDao().insert(Arrays.asList(item(1, 10, 9), item(2, 0, 0)));
        Bill bill = new Bill();
        bill.setExtraOff(100);
        billId = (int) db.getBillDao().insert(bill);
        db.getItemBillDao().insert(new ItemBill(1, billId, "a", 0, 0L, 2, 1000, "", 0, null));
        db.getItemBillDao().insert(new ItemBill(2, billId, "b", 0, 0L, 1, 500, "", 0, null));
        SpHelper.setInt(context, 14, 10);
    }

    @Test
    public void globalTaxPercentage() {
        // lines: 2000 - 200 - 100 (the fixed extra off, taken once) = 1700 + 170 tax, and 500 + 50 tax
        FactorAmount factorAmount = MathUtil.calcFactorAmount(context, billId, null);
        // Amount is the gross sum before any off: 2 x 1000 + 500 = 2500; the final amount is 1870
        // + 550 = 2420.
        assertEquals(2500, factorAmount.getAmount());
        assertEquals(2420, factorAmount.getFinalAmount());

        // a 10% extra off is taken from each line after its own off: 1800 - 180 = 1620 + 162, 500 - 50 = 450 + 45
        Bill bill = AppDataBase.getInstance(context).getBillDao().getBill(billId);
        // offType 1 makes the same extraOff field read as a percentage, so 10 here means 10%; it
        // takes effect only once written back with update.
        bill.offType = 1;
        bill.setExtraOff(10);
        AppDataBase.getInstance(context).getBillDao().update(bill);
        assertEquals(2277, MathUtil.calcFactorAmount(context, billId, null).getFinalAmount());
    }

    @Test
    public void itemTaxRatesWithTaxReport() {
        // With key 67 set, the expected totals follow each item's own tax rate.
        SpHelper.setBoolean(context, 67, true);
        // 1700 + 9% = 1853, and 500 with rate 0
        assertEquals(2353, MathUtil.calcFactorAmount(context, billId, null).getFinalAmount());

        // the same lines given to calcFactorAmountV2
        Gson gson = new Gson();
        // Both lines carry extraOff 100, yet the expected total matches the one above, so the
        // fixed extra off is still taken only once, from the first line.
        FactorAmount v2 = MathUtil.calcFactorAmountV2(Arrays.asList(
                gson.fromJson("{price:1000,count:2,off:10,extraOff:100,taxRate:9}", FactorCalcs.class),
                gson.fromJson("{price:500,count:1,extraOff:100}", FactorCalcs.class)), true);
        assertEquals(2500, v2.getAmount());
        assertEquals(2353, v2.getFinalAmount());
    }
}
