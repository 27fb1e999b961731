/*
 * Checks that BarcodeViewModel adds and removes an item's count on the active bill, creating that
 * bill on the first add and keeping it when the last unit is removed. Item 7, priced 1,500 with
 * barcode 626, is added 3 then 2 times for a count of 5, then removed 1 then 4 times, leaving 4
 * and then no receipt row.
 */
package com.pellaro.order.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BarcodeViewModelTest {

    @Test
    public void countChangesGoToTheActiveBillCreatedOnFirstAdd() {
        Application application = RuntimeEnvironment.getApplication();
        AppDataBase db = AppDataBase.getInstance(application);
        Item item = new Item();
        item.id = 7;
        item.price = 1500;
        item.barCode = "626";
        db.getItemDao().insert(Collections.singletonList(item));
        BarcodeViewModel viewModel = new BarcodeViewModel(application);
        // No active bill exists before the first add.
        assertNull(db.getBillDao().getActiveBill());

        viewModel.addItemToFactor(item, 3, "");
        int billId = db.getBillDao().getActiveBill().getId();
        viewModel.addItemToFactor(item, 2, "");
        // Read through the barcode lookup; the trailing 0 is the delta, since the count is
        // compared as a double.
        assertEquals(5, db.getItemDao().findItemByBarcode("626").get(0).getFactor_count(), 0);
        // The bill row carries the item's price, 1,500, as its custom price.
        assertEquals(1500, db.getItemDao().getFactorData(billId).get(0).getCustom_price());

        viewModel.removeItemFromFactor(item, 1, "");
        assertEquals(4, db.getItemBillDao().getBillReceipt(billId).get(0).getCount(), 0);
        viewModel.removeItemFromFactor(item, 4, "");
        // Removing the last 4 deletes the row instead of keeping a zero count, while the bill
        // stays active under the same id.
        assertEquals(0, db.getItemBillDao().getBillReceipt(billId).size());
        assertEquals(billId, db.getBillDao().getActiveBill().getId());
    }
}
