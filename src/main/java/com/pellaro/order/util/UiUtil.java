/*
 * UI helpers restore a loading button, log the user out after a short delay by clearing session
 * data and opening the login screen, and shake a view to signal an input error.
 */
package com.pellaro.order.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.view.activity.LoginActivity;
import com.pellaro.order.view.activity.MainActivity;

import java.util.List;

public class UiUtil {
    private static final String TAG = "UiUtil";

    /**
     * Reapplies the given background after the button's revert animation.
     */
    public static void revertAnimation(CircularProgressButton btnSubmit, Drawable background) {
        btnSubmit.revertAnimation();
        btnSubmit.setBackground(background);
    }

    /**
     * Runs on the main looper after 1000 ms and acts only if the top activity's class name
     * contains MainActivity or SplashActivity; otherwise nothing is cleared.
     */
    public static void logOut(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {

            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the most recent task is requested, and task.get(0) expects at least one entry.
            List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
            ComponentName componentInfo = task.get(0).topActivity;
            String className = task.get(0).topActivity.getClassName();
            String packageName = componentInfo.getPackageName();

            Log.d(TAG, "logOut: " + className + " " + packageName + " MainActivity");
            if (className.contains("MainActivity") || className.contains("SplashActivity")) {
                // Clears the sync table, removes preference items 3, 2 and 12, and invalidates the
                // device before the login screen opens.
                AppDataBase.getInstance(context).getSyncDao().deleteAll();
                SpHelper.removeItem(context, 3);
                SpHelper.removeItem(context, 2);
                SpHelper.removeItem(context, 12);
                BaseDevice.invalidate();
                Intent loginIntent = new Intent(context, LoginActivity.class);
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK with
                // CLEAR_TOP empties the back stack so back navigation cannot return behind the
                // login screen.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(loginIntent);
                if (MainActivity.activity != null)
                    MainActivity.activity.finish();
            }
        }, 1000);
    }

    public static void vibrateViewError(View v) {
        // Moves the view 10 px along x, and CycleInterpolator(7) repeats that motion seven times
        // within 500 ms to give a shake.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setDuration(500);
        animation.setInterpolator(new CycleInterpolator(7));
        v.startAnimation(animation);
    }
}
