/*
 * Room access to bill lines: reading a bill's lines, one line for an item, the open bill's line
 * count, and inserting, updating and deleting lines.
 */
package com.pellaro.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.pellaro.order.database.model.ItemBill;

import java.util.List;

@Dao
public interface ItemBillDao {

    @Query("SELECT * FROM ItemBill WHERE bill_id = :billId")
    List<ItemBill> getBillReceipt(int billId);

    /**
     * Groups a bill's lines by item, and lines of one item in insertion order, since ids only
     * grow.
     */
    @Query("SELECT * FROM ItemBill WHERE bill_id = :billId ORDER BY item_id, id")
    List<ItemBill> getBillReceiptWithSort(int billId);

    /**
     * Returns only the first matching line or null; nothing stops a bill from holding several
     * lines for one item.
     */
    @Query("SELECT * FROM ItemBill WHERE bill_id = :billId AND item_id = :itemId LIMIT 1")
    ItemBill getItemBill(int billId, int itemId);

    /**
     * Number of lines on the open bill.
     */
    @Query("SELECT COUNT(*) FROM ItemBill WHERE bill_id = (SELECT id FROM Bill WHERE active = 1 AND payment_state != 2 ORDER BY id DESC LIMIT 1)")
    LiveData<Integer> getActiveFactorCount();

    @Insert
    void insert(ItemBill itemBill);

    @Update
    void update(ItemBill itemBill);

    @Delete
    void delete(ItemBill itemBill);
}
