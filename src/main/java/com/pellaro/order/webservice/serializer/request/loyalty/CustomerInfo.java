/*
 * Reads a loyalty customer's id, name, mobile and credit from a reply, along with the inherited
 * message and success flag. A key missing from the reply leaves its field at 0 or null.
 */
package com.pellaro.order.webservice.serializer.request.loyalty;

import com.pellaro.order.webservice.serializer.BaseSerializer;

/**
 * A loyalty customer as the server returns it.
 */
public class CustomerInfo extends BaseSerializer {
    private long id;
    private String name;
    private String mobile;
    private long credit;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public long getCredit() {
        return credit;
    }
}
