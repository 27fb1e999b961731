package com.pellaro.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.TimeUtils;

import java.util.List;
import java.util.UUID;

/**
 * Item search and barcode assignment, and changing an item's count on the open bill.
 */
public class BarcodeViewModel extends AndroidViewModel {
    private final AppDataBase db;

    public BarcodeViewModel(@NonNull Application application) {
        super(application);
        db = AppDataBase.getInstance(application);
    }

    public LiveData<List<Item>> search(String text) {
        return db.getItemDao().search(text);
    }

    public void updateItem(Item item) {
        db.getItemDao().update(item);
    }

    /**
     * Adds count of the item to the open bill, which is created when there is none. The line is
     * priced at the item's price, or its custom price when the price is unknown (-1).
     */
    public void addItemToFactor(Item item, double count, String description) {
        Bill bill = getActiveBill();
        ItemBill line = db.getItemBillDao().getItemBill(bill.getId(), item.getId());
        if (line == null) {
            long price = item.getPrice() == -1 ? item.getCustom_price() : item.getPrice();
            db.getItemBillDao().insert(new ItemBill(item.getId(), bill.getId(), item.getTitle(), 0, 0L, count, price,
                    description, item.getOff(), item.getBarCode()));
        } else {
            line.count += count;
            line.description = description;
            db.getItemBillDao().update(line);
        }
    }

    /**
     * Takes count of the item off the open bill; a line left with nothing is deleted.
     */
    public void removeItemFromFactor(Item item, double count, String description) {
        ItemBill line = db.getItemBillDao().getItemBill(getActiveBill().getId(), item.getId());
        if (line == null)
            return;
        line.count -= count;
        line.description = description;
        if (line.count > 0)
            db.getItemBillDao().update(line);
        else
            db.getItemBillDao().delete(line);
    }

    private Bill getActiveBill() {
        Bill bill = db.getBillDao().getActiveBill();
        if (bill == null) {
            bill = new Bill();
            bill.setActive(true);
            bill.setPin(PellaroUtil.getActivePin(getApplication()));
            bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
            bill.uuid = UUID.randomUUID().toString();
            bill.id = (int) db.getBillDao().insert(bill);
        }
        return bill;
    }
}
