/*
 * Builds a Retrofit service for ApiInterface on an OkHttp client with 45-second timeouts, app
 * identification headers, body logging with the Authorization value hidden, and TokenAuthenticator
 * for 401 answers. Unlike LocalApiClient it keeps no shared instance, so each construction builds
 * a new OkHttp client and reads BASE_URL at that moment. Its Gson parses lists of ApiResponse
 * through a registered custom deserializer.
 */
package com.pellaro.order.webservice;

import android.content.Context;

import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.webservice.serializer.response.onlinefactor.ApiResponse;
import com.pellaro.order.webservice.serializer.response.onlinefactor.ApiResponseDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PellaroApiClient {
    private final ApiInterface serviceInterface;
    private static final String TAG = "PellaroApiClient";
    public static final String BASE_URL_RELEASE = "https://api.vendor.example/";
    public static final String BASE_URL_RELEASE_SIMPLE = "http://api.vendor.example/";

    /**
     * Read only in the constructor, so reassigning it affects only clients created afterwards;
     * Retrofit rejects a base URL whose path does not end in a slash.
     */
    public static String BASE_URL = BASE_URL_RELEASE;

    public PellaroApiClient(Context context) {

        HttpLoggingInterceptor interceptorLog = new HttpLoggingInterceptor();
        interceptorLog.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptorLog.redactHeader("Authorization");
        Interceptor addRequestBody = chain -> {
            Request request = chain.request();
            Request newRequest = request.newBuilder().method(request.method(), request.body()).build();
            return chain.proceed(newRequest);
        };
        Interceptor offline = chain -> chain.proceed(chain.request().newBuilder().build());
        Interceptor headerInterceptor = chain -> {
            Request request = chain.request();
            Request newRequest = request.newBuilder().header("app-name", "pos").header("client-version", "2.6.6").method(request.method(), request.body()).build();
            return chain.proceed(newRequest);
        };
        Interceptor networkInterceptor = chain -> chain.proceed(chain.request());
        // The anonymous TypeToken subclass captures the full generic type, and Gson matches
        // registered adapters on that exact type, so only responses declared as List<ApiResponse>,
        // such as GET_MOBILE_WALLET_INVOICE_STATUS, use ApiResponseDeserializer.
        Type apiResponseListType = new TypeToken<List<ApiResponse>>() {
        }.getType();
        Gson gson = new GsonBuilder().registerTypeAdapter(apiResponseListType, new ApiResponseDeserializer()).setLenient().create();
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();
        // The interceptor order matches LocalApiClient, so logged requests lack the app headers;
        // unlike there, no interceptor logs the user out on a 403.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .writeTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(addRequestBody)
                .addInterceptor(interceptorLog)
                .addInterceptor(headerInterceptor)
                .addInterceptor(offline)
                .addInterceptor(networkInterceptor)
                .authenticator(new TokenAuthenticator(context));
        // When getDeviceType returns 2, the accepted connection specs are set explicitly to
        // cleartext followed by modern TLS.
        if (BaseDevice.getDeviceType() == 2)
            httpClient.connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS));

        OkHttpClient client = httpClient.build();
        serviceInterface = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);

    }

    public ApiInterface getServiceInterface() {
        return serviceInterface;
    }

}
