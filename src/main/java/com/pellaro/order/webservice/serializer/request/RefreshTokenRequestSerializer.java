/*
 * Wraps the refresh token that TokenAuthenticator sends to obtain a new access token.
 */
package com.pellaro.order.webservice.serializer.request;

public class RefreshTokenRequestSerializer {
    private String refresh;

    public RefreshTokenRequestSerializer(String refresh) {
        this.refresh = refresh;
    }
}
