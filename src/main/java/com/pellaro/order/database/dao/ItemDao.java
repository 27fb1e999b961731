/*
 * Room access to synced items and to items joined with a bill's lines. The queries that fill
 * factor_count and custom_price list their columns by hand, so those two come from ItemBill or a
 * subquery instead of the stored item.
 */
package com.pellaro.order.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pellaro.order.database.model.Item;
import com.pellaro.order.webservice.serializer.response.syncItem.DatumOnline;

import java.util.List;

@Dao
public interface ItemDao {

    /**
     * The bill's items, each with factor_count = its quantity and custom_price = its price on
     * that bill.
     */
    @Query("SELECT Item.id, Item.title, Item.count, Item.price, Item.off, Item.tax, Item.taxRate, Item.defaultItem, Item.printerType, Item.barCode, Item.limited, Item.unknownPrice, Item.image, ItemBill.custom_price AS custom_price, ItemBill.count AS factor_count FROM ItemBill INNER JOIN Item ON Item.id = ItemBill.item_id WHERE ItemBill.bill_id = :billId")
    List<Item> getFactorData(int billId);

    /**
     * Null when no item has that id.
     */
    @Query("SELECT * FROM Item WHERE id = :id")
    Item getItem(int id);

    /**
     * Items with that barcode, each with factor_count = its quantity on the open bill.
     */
    @Query("SELECT Item.id, Item.title, Item.count, Item.price, Item.custom_price, Item.off, Item.tax, Item.taxRate, Item.defaultItem, Item.printerType, Item.barCode, Item.limited, Item.unknownPrice, Item.image, IFNULL((SELECT SUM(ItemBill.count) FROM ItemBill WHERE ItemBill.item_id = Item.id AND ItemBill.bill_id = (SELECT id FROM Bill WHERE active = 1 AND payment_state != 2 ORDER BY id DESC LIMIT 1)), 0) AS factor_count FROM Item WHERE barCode = :barcode")
    List<Item> findItemByBarcode(String barcode);

    /**
     * Matches the text anywhere in the title, case-insensitively for ASCII letters only; an empty
     * text matches every item. The LiveData runs the query again whenever the Item table changes.
     */
    @Query("SELECT * FROM Item WHERE title LIKE '%' || :text || '%'")
    LiveData<List<Item>> search(String text);

    @Update
    void update(Item item);

    /**
     * REPLACE overwrites an item already stored under the same server id, so syncing a list again
     * updates rows instead of failing on the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Item> items);

    /**
     * Builds the online factor lines from the bill lines alone, renaming item_id to id and the
     * sold custom_price to price, so the item table is not read and an item deleted since still
     * appears.
     */
    @Query("SELECT item_id AS id, title, count, custom_price AS price FROM ItemBill WHERE bill_id = :billId")
    List<DatumOnline> getFactorDataOnline(int billId);
}
