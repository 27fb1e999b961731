package com.pellaro.order.util;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.webservice.serializer.response.SyncBusinessModel;
import com.pellaro.order.webservice.serializer.response.login.LoginResponseSerializer;

/**
 * Reads the session and shop settings. Keys (SpHelper): 3 auth token and 12 refresh token (both
 * cleared at logout), 9 terminal number, 20 business id; and, beside the keys the code names,
 * 60 user name, 61 active cashier pin, 62 online factor type (0 none, 1 Bijak, 2 Hamta),
 * 63 Hamta wallet terminal, 64 Zinoo token, 65 fish printer IP, 66 PC POS IP, 67 tax report
 * active, 68 business title, 69 business address, 70 business tel, 71 third-party factor token.
 * The business sync (saveBusiness) writes 13, 14, 15, 36, 38 and 62-71; the activation status
 * (39) is left to its default.
 */
public class PellaroUtil {
    private static final String TAG = "PellaroUtil";

    public static void captureError(Throwable throwable) {
        Log.e(TAG, "captureError: ", throwable);
    }

    public static void captureError(String message) {
        Log.e(TAG, "captureError: " + message);
    }

    /**
     * Stores what later calls read from a successful login, and makes its cashier the active one.
     */
    public static void saveLogin(Context context, LoginResponseSerializer login) {
        SpHelper.setString(context, 3, login.getToken());
        SpHelper.setString(context, 12, login.getRefresh());
        SpHelper.setInt(context, 20, login.getBusinessId());
        SpHelper.setString(context, 60, login.getUsername());
        if (login.getCashier() != null) {
            SpHelper.setString(context, 61, login.getCashier().getPin());
            login.getCashier().active = true;
            AppDataBase.getInstance(context).getCashierDao().deactivateAll();
            AppDataBase.getInstance(context).getCashierDao().insert(login.getCashier());
        }
    }

    /**
     * Stores the shop settings of a business sync reply.
     */
    public static void saveBusiness(Context context, SyncBusinessModel business) {
        SyncBusinessModel.Data data = business.getData();
        SpHelper.setBoolean(context, 13, data.taxSystemActive);
        SpHelper.setInt(context, 14, data.taxPercentage);
        SpHelper.setInt(context, 15, data.merchantSync);
        SpHelper.setBoolean(context, 36, data.printBarcode);
        SpHelper.setInt(context, 38, data.merchantType);
        SpHelper.setInt(context, 62, data.onlineFactorType);
        SpHelper.setString(context, 63, data.hamtaWalletId);
        SpHelper.setString(context, 64, data.zinooToken);
        SpHelper.setString(context, 65, data.fishPrinterIp);
        SpHelper.setString(context, 66, data.pcPosIp);
        SpHelper.setBoolean(context, 67, data.taxReport);
        SpHelper.setString(context, 68, data.title);
        SpHelper.setString(context, 69, data.address);
        SpHelper.setString(context, 70, data.tel);
        SpHelper.setString(context, 71, data.factorToken);
    }

    // the Authorization header value; empty when signed out
    public static String getAuthToken(Context context) {
        return SpHelper.getString(context, 3, "");
    }

    public static void setAuthToken(Context context, String token) {
        SpHelper.setString(context, 3, token);
    }

    public static String getRefreshToken(Context context) {
        return SpHelper.getString(context, 12, "");
    }

    public static int getBusinessID(Context context) {
        return SpHelper.getInt(context, 20, 0);
    }

    public static int getOnlineFactorType(Context context) {
        return SpHelper.getInt(context, 62, 0);
    }

    public static String getHamtaWalletID(Context context) {
        return SpHelper.getString(context, 63, "");
    }

    public static String getZinoToken(Context context) {
        return SpHelper.getString(context, 64, "");
    }

    public static String getFishPrinterIP(Context context) {
        return SpHelper.getString(context, 65, null);
    }

    public static String getPCPosIP(Context context) {
        return SpHelper.getString(context, 66, null);
    }

    public static boolean hasActiveTaxReport(Context context) {
        return SpHelper.getBoolean(context, 67, false);
    }

    public static String getActivePin(Context context) {
        return SpHelper.getString(context, 61, "");
    }

    public static String getBusinessTitle(Context context) {
        return SpHelper.getString(context, 68, "");
    }

    public static String getBusinessAddress(Context context) {
        return SpHelper.getString(context, 69, "");
    }

    public static String getBusinessTel(Context context) {
        return SpHelper.getString(context, 70, "");
    }

    public static String getFactorToken() {
        return SpHelper.getString(ApplicationLoader.applicationContext, 71, "");
    }

    public static String getTerminalID(Context context) {
        return SpHelper.getString(context, 9, "");
    }

    public static String getUserName(Context context) {
        return SpHelper.getString(context, 60, "");
    }

    /**
     * Shows a long snackbar laid out right to left and returns it.
     */
    public static Snackbar rtlSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbar.show();
        return snackbar;
    }
}
