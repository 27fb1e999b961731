/*
 * Bundles one factor for printing: business header, serial and client id, customer, comment, item
 * lines and totals. All of it is assigned once by an 18-argument constructor. It has no getters,
 * so its values leave the object only through reflection, as a JSON serializer does.
 */
package com.pellaro.order.webservice.serializer.request;

import java.util.List;

/**
 * A factor sent to the local print server.
 */
public class PrintFactor {
    private int id;
    private String businessTitle;
    private String businessAddress;
    private String businessTel;
    private long printTime;
    private String serial;
    private int clientID;
    private String title;
    private List<ItemDetail> items;
    private boolean afterPay;
    private String customerName;
    private String customerPhone;
    private String comment;
    /**
     * The five totals are ints, while ItemDetail and SendBillToServerRequest keep money as longs.
     * Turning a long into one of these needs a cast, and a value above 2,147,483,647 then wraps to
     * a negative number.
     */
    private int amount;
    private int finalAmount;
    private int tax;
    private int service;
    private int off;

    public PrintFactor(int id,
                       String businessTitle,
                       String businessAddress,
                       String businessTel,
                       long printTime,
                       String serial,
                       int clientID,
                       String title,
                       List<ItemDetail> items,
                       boolean afterPay,
                       String customerName,
                       String customerPhone,
                       String comment,
                       int amount,
                       int finalAmount,
                       int tax,
                       int service,
                       int off) {
        this.id = id;
        this.businessTitle = businessTitle;
        this.businessAddress = businessAddress;
        this.businessTel = businessTel;
        this.printTime = printTime;
        this.serial = serial;
        this.clientID = clientID;
        this.title = title;
        // The list is stored by reference, not copied, so later edits to the caller's list show up
        // in this object.
        this.items = items;
        this.afterPay = afterPay;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.comment = comment;
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.tax = tax;
        this.service = service;
        this.off = off;
    }
}
