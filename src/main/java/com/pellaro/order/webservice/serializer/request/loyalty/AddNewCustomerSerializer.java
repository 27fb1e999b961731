package com.pellaro.order.webservice.serializer.request.loyalty;

/**
 * A customer to create in the loyalty club.
 */
public class AddNewCustomerSerializer {
    private String name;
    private String mobile;

    public AddNewCustomerSerializer(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }
}
