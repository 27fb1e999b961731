/*
 * Fetches online orders from a remote REST service with Retrofit and opens the online order list
 * when new ones arrive. updateMerchant returns an empty LiveData at once and fills it when the
 * request finishes. handleRefresh passes the list as JSON to the navigation target.
 */
package com.pellaro.order.pos;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.webservice.ThirdPartyApiClient;
import com.pellaro.order.webservice.serializer.response.Factor;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantZinoo extends MerchantDevice {

    private final static String TAG = MerchantZinoo.class.getSimpleName();

    @Override
    public MutableLiveData<List<Factor>> updateMerchant(Context context) {
        MutableLiveData<List<Factor>> liveData = new MutableLiveData<>();

        // The request is authenticated with the stored token and runs asynchronously; Retrofit on
        // Android delivers its callbacks on the main thread, which setValue needs.
        new ThirdPartyApiClient("https://foodserver.zinoo.app/api/services/", 45).getInterfaceService().GET_ZINO_FACTORS(PellaroUtil.getZinoToken(context)).enqueue(new Callback<List<Factor>>() {
            @Override
            public void onResponse(Call<List<Factor>> call, Response<List<Factor>> response) {
                Log.i(TAG, "onResponse: " + response.body());
                // For an unsuccessful HTTP status, Retrofit's body() is null, so observers get
                // null in that case too.
                liveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Factor>> call, Throwable t) {
                t.printStackTrace();
                liveData.setValue(null);
            }
        });

        return liveData;
    }

    @Override
    public void handleRefresh(FragmentActivity activity, List<Factor> newFactors) {
        // Null or empty lists change nothing; otherwise the orders go to the next screen as JSON
        // under "online_factors".
        if (newFactors != null && newFactors.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("online_factors", new Gson().toJson(newFactors));

            NavHostFragment navHostFragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
            NavController navController = navHostFragment.getNavController();
            // Navigates only when the order screen is showing; on any other destination, the new
            // orders are not shown.
            switch (navController.getCurrentDestination().getId()) {
                case R.id.orderFragment:
                    navController.navigate(R.id.action_orderFragment_to_onlineFactorsListFragment, bundle);
                    break;
                default:
                    break;
            }
        }
    }
}
