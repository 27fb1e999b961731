package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.viewmodel.SharedViewModel;

/**
 * A P3 with none of the known payment apps installed: it prints like P3_Sepehr but cannot pay.
 */
public class P3_NonPayment extends P3_Sepehr {

    @Override
    public String getDeviceName() {
        return "P3";
    }

    @Override
    public boolean pay(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        return false;
    }
}
