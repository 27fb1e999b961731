package com.pellaro.order.webservice.serializer.response.syncItem;

/**
 * One bill line as the online factor carries it.
 */
public class DatumOnline {
    public int id;
    public String title;
    public double count;
    public long price;
}
