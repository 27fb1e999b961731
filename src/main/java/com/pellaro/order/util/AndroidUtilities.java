/*
 * Static UI helpers: a toast posted to the main thread, a tablet test and hiding the soft
 * keyboard.
 */
package com.pellaro.order.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.pellaro.order.ApplicationLoader;

public class AndroidUtilities {

    /**
     * Safe from any thread: the toast is shown from the main thread.
     */
    public static void showToastOnUiThread(String text, int duration) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(ApplicationLoader.applicationContext, text, duration).show());
    }

    // screens 600dp wide and more
    public static boolean isTablet(Context context) {
        // smallestScreenWidthDp does not change with rotation, so the answer is the same in
        // portrait and landscape; for example, a phone 411dp wide is not a tablet.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static void hideKeyboard(View view) {
        // The service comes from the view's own context, and the token from the window the view is
        // attached to.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
