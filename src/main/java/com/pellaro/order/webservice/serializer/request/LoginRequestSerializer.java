/*
 * Carries the login username and password, set once by the constructor and with no getters.
 */
package com.pellaro.order.webservice.serializer.request;

public class LoginRequestSerializer {
    private String username;
    private String password;

    public LoginRequestSerializer(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
