package com.pellaro.order.webservice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.UiUtil;
import com.pellaro.order.webservice.serializer.request.RefreshTokenRequestSerializer;
import com.pellaro.order.webservice.serializer.response.RefreshTokenSerializerResponse;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 by buying a new access token with the stored refresh token and sending the
 * request again with it. When no refresh is possible the user is logged out and the 401 stands.
 */
public class TokenAuthenticator implements Authenticator {
    private final Context context;

    public TokenAuthenticator(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, @NonNull Response response) throws IOException {
        // A request sent without a token (the login) has nothing to refresh.
        if (response.request().header("Authorization") == null)
            return null;
        String refreshToken = PellaroUtil.getRefreshToken(context);
        // The refreshed token was refused as well, or there is no refresh token.
        if (response.priorResponse() != null || refreshToken == null || refreshToken.isEmpty()) {
            UiUtil.logOut(context);
            return null;
        }
        // Not through PellaroApiClient: its authenticator would answer a 401 of the refresh itself.
        retrofit2.Response<RefreshTokenSerializerResponse> refresh = new ThirdPartyApiClient(PellaroApiClient.BASE_URL, 45)
                .getInterfaceService().REFRESH_TOKEN_REQUEST_CALL(new RefreshTokenRequestSerializer(refreshToken)).execute();
        if (!refresh.isSuccessful() || refresh.body() == null || refresh.body().getToken() == null) {
            UiUtil.logOut(context);
            return null;
        }
        PellaroUtil.setAuthToken(context, refresh.body().getToken());
        return response.request().newBuilder().header("Authorization", PellaroUtil.getAuthToken(context)).build();
    }
}
