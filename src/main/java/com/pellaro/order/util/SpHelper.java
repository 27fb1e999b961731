/*
 * Wraps one private SharedPreferences file and stores each value under the decimal text of its int
 * key, so key 7 becomes the entry "7". Getters return the given default when the key is absent.
 * Setters write with apply(), so the in-memory value changes at once while the disk write happens
 * later in the background.
 */
package com.pellaro.order.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, each stored under a number.
 */
public class SpHelper {
    private static final String PREFS_NAME = "pellaro";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, int key, String defaultValue) {
        // Reading a key with a different getter type than the one it was stored with throws
        // ClassCastException, because the int key alone does not fix the type.
        return prefs(context).getString(String.valueOf(key), defaultValue);
    }

    public static void setString(Context context, int key, String value) {
        // apply() returns before the write reaches disk, but later getters in this process already
        // see the new value.
        prefs(context).edit().putString(String.valueOf(key), value).apply();
    }

    public static int getInt(Context context, int key, int defaultValue) {
        return prefs(context).getInt(String.valueOf(key), defaultValue);
    }

    public static void setInt(Context context, int key, int value) {
        prefs(context).edit().putInt(String.valueOf(key), value).apply();
    }

    public static boolean getBoolean(Context context, int key, boolean defaultValue) {
        return prefs(context).getBoolean(String.valueOf(key), defaultValue);
    }

    public static void setBoolean(Context context, int key, boolean value) {
        prefs(context).edit().putBoolean(String.valueOf(key), value).apply();
    }

    public static float getFloat(Context context, int key, float defaultValue) {
        return prefs(context).getFloat(String.valueOf(key), defaultValue);
    }

    public static long getLong(Context context, int key, long defaultValue) {
        return prefs(context).getLong(String.valueOf(key), defaultValue);
    }

    public static void setLong(Context context, int key, long value) {
        prefs(context).edit().putLong(String.valueOf(key), value).apply();
    }

    public static void removeItem(Context context, int key) {
        // After removal, every getter for this key returns its default again.
        prefs(context).edit().remove(String.valueOf(key)).apply();
    }
}
