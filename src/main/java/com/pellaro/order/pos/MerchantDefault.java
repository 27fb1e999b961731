/*
 * Fallback merchant used when the merchant-type setting has no other match: it reports no online
 * orders, and a refresh does nothing.
 */
package com.pellaro.order.pos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.pellaro.order.webservice.serializer.response.Factor;

import java.util.ArrayList;
import java.util.List;

public class MerchantDefault extends MerchantDevice {

    @Override
    public MutableLiveData<List<Factor>> updateMerchant(Context context) {
        // The empty list is set before the LiveData is returned, so observers get it at once.
        MutableLiveData<List<Factor>> liveData = new MutableLiveData<>();
        liveData.setValue(new ArrayList<>());

        return liveData;
    }

    @Override
    public void handleRefresh(FragmentActivity activity, List<Factor> newFactors) {

    }
}
