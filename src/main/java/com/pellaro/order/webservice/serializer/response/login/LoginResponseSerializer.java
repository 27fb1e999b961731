/*
 * Reads the login reply's access and refresh tokens, business id, user name and Cashier on top of
 * the envelope fields. Every one of them has a getter, and a key absent from the reply leaves null
 * or 0.
 */
package com.pellaro.order.webservice.serializer.response.login;

import com.pellaro.order.database.model.Cashier;
import com.pellaro.order.webservice.serializer.BaseSerializer;

/**
 * Login reply: tokens, business, user name and the signed-in cashier.
 */
public class LoginResponseSerializer extends BaseSerializer {
    private String token;
    private String refresh;
    private int businessId;
    private String username;
    /**
     * Uses the database model Cashier directly, so the reply's nested object is mapped onto that
     * class's fields.
     */
    private Cashier cashier;

    public String getToken() {
        return token;
    }

    public String getRefresh() {
        return refresh;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getUsername() {
        return username;
    }

    public Cashier getCashier() {
        return cashier;
    }
}
