/*
 * Picks one merchant integration from the merchant-type setting and keeps it as a process-wide
 * singleton. Callers use updateMerchant to fetch online orders as LiveData and then pass the
 * result to handleRefresh, which reacts in the UI.
 */
package com.pellaro.order.pos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pellaro.order.util.SpHelper;
import com.pellaro.order.webservice.serializer.response.Factor;

import java.util.List;

public abstract class MerchantDevice {

    private static volatile MerchantDevice instance = null;
    private final static Object lock = new Object();

    /**
     * Type 2 builds MerchantZinoo and every other value builds MerchantDefault. The setting is
     * read only on the first call, so a later change has no effect on the cached instance.
     */
    public static MerchantDevice getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    switch (getMerchantType(context)) {
                        case 2:
                            instance = new MerchantZinoo();
                            break;
                        default:
                            instance = new MerchantDefault();
                            break;
                    }
                }
            }
        }
        return instance;
    }

    public abstract MutableLiveData<List<Factor>> updateMerchant(Context context);

    public abstract void handleRefresh(FragmentActivity activity, List<Factor> newFactors);

    private static int getMerchantType(Context context) {
        // Preference key 38, defaulting to 0, so a missing setting selects MerchantDefault.
        return SpHelper.getInt(context, 38, 0);
    }
}
