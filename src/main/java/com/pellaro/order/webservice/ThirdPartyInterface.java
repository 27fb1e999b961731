/*
 * Declares endpoints of several outside services in one Retrofit interface, so the base URL and
 * converters come from whichever Retrofit instance creates it, and each call works only against
 * its own host. Authentication differs per call: some take a token header, an x-auth-token header
 * or an Authorization value as an argument. The refresh, token, QR, update and ping calls send no
 * header at all.
 */
package com.pellaro.order.webservice;

import com.pellaro.order.webservice.serializer.request.RefreshTokenRequestSerializer;
import com.pellaro.order.webservice.serializer.request.SendFactorToServer;
import com.pellaro.order.webservice.serializer.request.bijak.BijakTokenRequest;
import com.pellaro.order.webservice.serializer.request.bijak.CreateInvoiceRequest;
import com.pellaro.order.webservice.serializer.request.fara.InquiryOtpRequest;
import com.pellaro.order.webservice.serializer.request.fara.TokenRequest;
import com.pellaro.order.webservice.serializer.request.zinoo.FactorRequest;
import com.pellaro.order.webservice.serializer.response.CheckUpdateResponse;
import com.pellaro.order.webservice.serializer.response.Factor;
import com.pellaro.order.webservice.serializer.response.RefreshTokenSerializerResponse;
import com.pellaro.order.webservice.serializer.response.bijak.BijakCreateInvoiceResponse;
import com.pellaro.order.webservice.serializer.response.bijak.BijakTokenResponse;
import com.pellaro.order.webservice.serializer.response.fara.OtpResponse;
import com.pellaro.order.webservice.serializer.response.fara.TokenResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ThirdPartyInterface {

    @POST("login/refresh")
    Call<RefreshTokenSerializerResponse> REFRESH_TOKEN_REQUEST_CALL(
            @Body RefreshTokenRequestSerializer refreshTokenSerializerRequest
    );

    /**
     * The bill is sent with a header named token rather than Authorization, and the raw
     * ResponseBody is returned unparsed.
     */
    @POST("factor")
    Call<ResponseBody> SEND_BILL_TO_SERVER_CALL(
            @Header("token") String token,
            @Body SendFactorToServer data
    );

    @GET("factors")
    Call<List<Factor>> GET_ZINO_FACTORS(
            @Header("x-auth-token") String authToken
    );

    /**
     * Returns an Observable, so it needs an RxJava 3 call adapter on the creating Retrofit
     * instance and sends nothing until subscribed; every other call here returns Call.
     */
    @POST("orders/create")
    Observable<String> POST_ZINO_FACTOR(
            @Header("x-auth-token") String authToken,
            @Body FactorRequest data
    );

    @POST("ExternalElectronicInvoice/CreateInvoice")
    Call<BijakCreateInvoiceResponse> POST_CREATE_BIJAK_INVOICE(
            @Header("Authorization") String accessToken,
            @Body CreateInvoiceRequest createInvoiceRequest
    );

    @POST("ExternalElectronicInvoice/GetToken")
    Call<BijakTokenResponse> POST_BIJAK_TOKEN(
            @Body BijakTokenRequest getTokenRequest
    );

    @POST("inquiry/itemorderbyotp")
    Call<OtpResponse> POST_FARA_OTP_ADD(
            @Header("Authorization") String accessToken,
            @Body InquiryOtpRequest otpRequest
    );

    @POST("api/Authentication/authenticate")
    Call<TokenResponse> POST_FARA_TOKEN(
            @Body TokenRequest tokenRequest
    );

    /**
     * input is sent as a query parameter, so Retrofit URL-encodes it, and a null value omits the
     * parameter entirely.
     */
    @GET("GetQR")
    Call<String> GET_SAYBAN_QR_CALL(
            @Query("input") String input
        );

    @GET("update-order.json")
    Call<CheckUpdateResponse> GET_UPDATE_STATUS_CALL();

    @GET("ping")
    Call<ResponseBody> PING_CALL();

}
