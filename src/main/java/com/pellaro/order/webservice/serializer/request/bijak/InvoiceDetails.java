/*
 * One invoice line. Its count is an int, unlike ItemDetail's double count, so fractional
 * quantities cannot be carried.
 */
package com.pellaro.order.webservice.serializer.request.bijak;

public class InvoiceDetails {
    private String title;
    private int code;
    private long price;
    private int count;

    public InvoiceDetails(String title, int code, long price, int count) {
        this.title = title;
        this.code = code;
        this.price = price;
        this.count = count;
    }
}
