/*
 * Only token has a getter and refresh is never read, so TokenAuthenticator keeps the old stored
 * refresh token.
 */
package com.pellaro.order.webservice.serializer.response;

import com.pellaro.order.webservice.serializer.BaseSerializer;

public class RefreshTokenSerializerResponse extends BaseSerializer {
    private String token;
    private String refresh;

    public String getToken() {
        return token;
    }
}
