/*
 * One item line with id, quantity, price, tax, off, text and print settings, set once by the
 * constructor. It implements Serializable, so it can travel through Java serialization such as an
 * Android Bundle. The same class makes up the item lists of PrintFactor and
 * SendBillToServerRequest.
 */
package com.pellaro.order.webservice.serializer.request;

import java.io.Serializable;

/**
 * One line of a factor sent to the server; tax and off are amounts.
 */
public class ItemDetail implements Serializable {
    private int id;
    /**
     * A double, so a fractional quantity such as 1.5 can be carried, while price, tax and off stay
     * whole longs.
     */
    private double count;
    private long price;
    private long tax;
    private long off;
    private String title;
    private String description;
    /**
     * defaultItem, printerType and tax have no getters; only serialization reads them back.
     */
    private boolean defaultItem;
    private int printerType;
    private String barcode;

    public ItemDetail(int id,
                      double count,
                      long price,
                      long tax,
                      long off,
                      String title,
                      String description,
                      boolean defaultItem,
                      int printerType,
                      String barcode) {
        this.id = id;
        this.count = count;
        this.price = price;
        this.tax = tax;
        this.off = off;
        this.title = title;
        this.description = description;
        this.defaultItem = defaultItem;
        this.printerType = printerType;
        this.barcode = barcode;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getCount() {
        return count;
    }

    public long getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public long getOff() {
        return off;
    }

    public String getBarcode() {
        return barcode;
    }
}
