/*
 * Reads one string field, value, which stays null if the reply lacks it.
 */
package com.pellaro.order.webservice.serializer.response.bijak;

public class BijakTokenResponse {
    private String value;

    public String getValue() {
        return value;
    }
}
