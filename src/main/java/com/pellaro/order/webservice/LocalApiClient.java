/*
 * Keeps one process-wide Retrofit service for LocalApiInterface, whose base URL comes from stored
 * preferences read when the class is first loaded. getInstance builds it lazily under a lock.
 * release discards it and builds a new one at once, so a changed BASE_URL or a new context takes
 * effect. Each request passes an interceptor chain that adds app headers, logs traffic with
 * Authorization hidden and logs out on a 403, while OkHttp sends 401 answers to
 * TokenAuthenticator.
 */
package com.pellaro.order.webservice;

import android.content.Context;

import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.util.UiUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LocalApiClient {
    private final LocalApiInterface ServiceInterface;
    private static volatile LocalApiClient instance;
    private static final Object lock = new Object();
    private static final String TAG = "PellaroApiClient";
    /**
     * Static initializers run on first use of the class, so ApplicationLoader.applicationContext
     * must already be set; the value is then fixed until these fields are reassigned.
     */
    public static String BASE_URL_DEBUG = SpHelper.getString(ApplicationLoader.applicationContext, 2, "");
    public static String BASE_URL_RELEASE = SpHelper.getString(ApplicationLoader.applicationContext, 2, "");
    public static String BASE_URL = BASE_URL_RELEASE;

    /**
     * The context passed here is captured by the logout interceptor and TokenAuthenticator for the
     * life of this instance; contexts given to later getInstance calls are ignored.
     */
    private LocalApiClient(Context context) {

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

        // a 403 answer logs the user out
        Interceptor logoutInterceptor = chain -> {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.code() == 403) {
                PellaroUtil.captureError("logout 403 " + request.url());
                // The 403 response is still returned after logging out, so the caller sees the
                // failure as well and must handle it.
                UiUtil.logOut(context);
            }
            return response;
        };

        Gson gson = new GsonBuilder().setLenient().create();
        // Application interceptors run in the order added, so the logger sees requests before the
        // app-name and client-version headers are added, and logoutInterceptor, added last, sees
        // the final response after any authenticator retry.
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(addRequestBody)
                .addInterceptor(interceptorLog)
                .addInterceptor(headerInterceptor)
                .addInterceptor(offline)
                .addInterceptor(logoutInterceptor)
                .authenticator(new TokenAuthenticator(context))
                .build();
        // OkHttp's dispatcher limit applies to enqueued calls, so asynchronous requests run one at
        // a time per host; synchronous execute calls are not held back by it.
        client.dispatcher().setMaxRequestsPerHost(1);
        this.ServiceInterface = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(LocalApiInterface.class);

    }

    /**
     * getInstance is called while the lock is still held, which works because Java monitors are
     * reentrant, so no other thread sees the null instance between the reset and the rebuild.
     */
    public static void release(Context context) {
        synchronized (lock) {
            instance = null;
            getInstance(context);
        }
    }

    public static LocalApiClient getInstance(Context context) {
        synchronized (lock) {
            if (instance == null)
                instance = new LocalApiClient(context);

            return instance;
        }

    }

    public LocalApiInterface getServiceInterface() {
        return this.ServiceInterface;
    }


}
