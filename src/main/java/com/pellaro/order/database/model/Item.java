package com.pellaro.order.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sellable item as the server syncs it (id is the server id). price and custom_price hold -1
 * for "no value". factor_count is not kept in the table: the bill queries fill it with the
 * item's quantity on a bill.
 */
@Entity(tableName = "Item")
public class Item {
    @PrimaryKey
    public int id;
    public String title;
    // store count, used by limited items
    public double count;
    public double factor_count;
    public long price;
    public long custom_price;
    // off and tax are percentages
    public long off;
    public long tax;
    public long taxRate;
    public boolean defaultItem;
    public int printerType;
    public String barCode;
    public boolean limited;
    public boolean unknownPrice;
    public String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getFactor_count() {
        return factor_count;
    }

    public long getCustom_price() {
        return custom_price;
    }

    public long getPrice() {
        return price;
    }

    public long getOff() {
        return off;
    }

    public long getTax() {
        return tax;
    }

    public long getTaxRate() {
        return taxRate;
    }

    public boolean isDefaultItem() {
        return defaultItem;
    }

    public int getPrinterType() {
        return printerType;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public boolean isLimited() {
        return limited;
    }

    public boolean isUnknownPrice() {
        return unknownPrice;
    }

    public String getImage() {
        return image;
    }
}
