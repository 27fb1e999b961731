package com.pellaro.order.webservice;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Client for the services outside the app's own server, on the base URL it is given.
 */
public class ThirdPartyApiClient {
    public static final String BASE_URL_FACTOR = "https://factor.vendor.example/";
    private final ThirdPartyInterface interfaceService;

    public ThirdPartyApiClient(String baseUrl, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        // Scalars first, so String bodies and answers stay plain text; the rest is JSON.
        interfaceService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ThirdPartyInterface.class);
    }

    public ThirdPartyInterface getInterfaceService() {
        return interfaceService;
    }
}
