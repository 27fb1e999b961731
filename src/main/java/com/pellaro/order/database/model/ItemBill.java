/*
 * Room entity for a bill line. It points to Item by item_id and to Bill by bill_id with no
 * foreign-key constraint, so deleting an item or bill leaves its lines, and the line keeps its own
 * title, barcode, tax and off alongside the item's.
 */
package com.pellaro.order.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One line of a bill: count of an item at the price it was sold for (custom_price).
 */
@Entity(tableName = "ItemBill")
public class ItemBill implements Serializable {
    /**
     * Assigned by Room on insert; getBillReceiptWithSort orders an item's lines by it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int item_id;
    public int bill_id;
    public String title;
    // how much of count was already printed
    public int printCount;
    public long tax;
    /**
     * A double, so a line can hold a part quantity; the open-bill total multiplies it by
     * custom_price and casts the sum to an integer, e.g. count 1.5 at 1001 gives 1501.5, shown as
     * 1501.
     */
    public double count;
    public long custom_price;
    public String description;
    public long off;
    public String barcode;

    /**
     * Room builds rows through this no-argument constructor and then fills the public fields.
     */
    public ItemBill() {
    }

    @Ignore
    public ItemBill(int item_id, int bill_id, String title, int printCount, long tax, double count, long custom_price, String description, long off, String barcode) {
        this.item_id = item_id;
        this.bill_id = bill_id;
        this.title = title;
        this.printCount = printCount;
        this.tax = tax;
        this.count = count;
        this.custom_price = custom_price;
        this.description = description;
        this.off = off;
        this.barcode = barcode;
    }

    public int getItem_id() {
        return item_id;
    }

    public double getCount() {
        return count;
    }

    public long getCustom_price() {
        return custom_price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getPrintCount() {
        return printCount;
    }

    public String getBarcode() {
        return barcode;
    }
}
