/*
 * id has no getter, so callers see only customerName and the long price.
 */
package com.pellaro.order.webservice.serializer.response;

/**
 * An open merchant (Zinoo) order.
 */
public class Factor {
    private String id;
    private String customerName;
    private long price;

    public String getCustomerName() {
        return customerName;
    }

    public long getPrice() {
        return price;
    }
}
