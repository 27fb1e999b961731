package com.pellaro.order;

import android.app.Application;
import android.content.Context;

import com.pellaro.order.util.SpHelper;

/**
 * Keeps the application context for code that has none at hand, and answers two settings.
 */
public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }

    /**
     * A local print server is in use once its address (key 2, LocalApiClient's base URL) is set.
     */
    public static boolean isLocalPrinterConnected(Context context) {
        return !SpHelper.getString(context, 2, "").isEmpty();
    }

    /**
     * Key 80: the business has the customer (loyalty) features.
     */
    public static boolean isUserPro(Context context) {
        return SpHelper.getBoolean(context, 80, false);
    }
}
