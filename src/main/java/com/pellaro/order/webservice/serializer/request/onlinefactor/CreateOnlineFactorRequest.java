/*
 * Describes a bill to turn into an online factor: total, description, customer name, mobile and
 * address, a type code, the items and the local bill id. Everything is assigned once by the
 * constructor, and there are no getters.
 */
package com.pellaro.order.webservice.serializer.request.onlinefactor;

import com.pellaro.order.webservice.serializer.response.syncItem.DatumOnline;

import java.util.List;

/**
 * A bill sent to the server to become an online factor.
 */
public class CreateOnlineFactorRequest {
    private long totalPrice;
    private String description;
    private String name;
    private String mobile;
    private String address;
    private int type;
    /**
     * Items use the response-side DatumOnline type, not ItemDetail, and the list reference is
     * stored as passed, not copied.
     */
    private List<DatumOnline> items;
    /**
     * An int, the same type as SendBillToServerRequest's bill id.
     */
    private int billID;

    public CreateOnlineFactorRequest(long totalPrice,
                                     String description,
                                     String name,
                                     String mobile,
                                     String address,
                                     int type,
                                     List<DatumOnline> items,
                                     int billID) {
        this.totalPrice = totalPrice;
        this.description = description;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.type = type;
        this.items = items;
        this.billID = billID;
    }
}
