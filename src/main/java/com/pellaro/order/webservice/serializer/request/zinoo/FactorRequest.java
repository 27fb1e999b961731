/*
 * Builds an order for the merchant server. FactorRequest takes its header, totals, PaymentInfo and
 * item list through one constructor, while each nested Item is created empty and filled with
 * setters before it goes into that list. No getters exist on the outer class, so its values leave
 * only through serialization.
 */
package com.pellaro.order.webservice.serializer.request.zinoo;

import com.pellaro.order.webservice.serializer.request.PaymentInfo;

import java.util.List;

/**
 * An order pushed to the merchant (Zinoo) server.
 */
public class FactorRequest {
    private String uuid;
    private String customerName;
    private String customerPhone;
    private String customerMobile;
    private String title;
    /**
     * pos and cash appear both here and inside paymentInfo, and the constructor does not make the
     * two sets agree.
     */
    private long pos;
    private long cash;
    /**
     * discount is a double, unlike the long money fields, so it can carry a fraction.
     */
    private double discount;
    private List<Item> items;
    private PaymentInfo paymentInfo;
    private String description;

    public FactorRequest(String uuid,
                         String customerName,
                         String customerPhone,
                         String customerMobile,
                         String title,
                         long pos,
                         long cash,
                         double discount,
                         List<Item> items,
                         PaymentInfo paymentInfo,
                         String description) {
        this.uuid = uuid;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerMobile = customerMobile;
        this.title = title;
        this.pos = pos;
        this.cash = cash;
        this.discount = discount;
        this.items = items;
        this.paymentInfo = paymentInfo;
        this.description = description;
    }

    /**
     * Any setter that is not called leaves its field at null or 0. count is a long, so an
     * ItemDetail count of 1.5 cast to fit becomes 1.
     */
    public static class Item {
        private String id;
        private long count;
        private double off;
        private long price;
        private long productPrice;

        public void setId(String id) {
            this.id = id;
        }

        public void setCount(long count) {
            this.count = count;
        }

        /**
         * The only value of an Item that can be read back.
         */
        public double getOff() {
            return off;
        }

        public void setOff(double off) {
            this.off = off;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public void setProductPrice(long productPrice) {
            this.productPrice = productPrice;
        }
    }
}
