/*
 * Holds a user name and password filled through setters rather than a constructor, so each stays
 * null until its setter runs.
 */
package com.pellaro.order.webservice.serializer.request.bijak;

public class BijakTokenRequest {
    private String userName;
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
