package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.google.gson.Gson;

/**
 * A P3 whose card payments go through the payment app answering "com.tech.pay". The request, the
 * result (request code 4789) and printing are as on P3_Sepehr.
 */
public class P3_Efarda extends P3_Sepehr {

    @Override
    public String getDeviceName() {
        return "P3 EFARDA";
    }

    @Override
    public boolean pay(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        try {
            SpHelper.setString(activity, 1, new Gson().toJson(bill));
            Intent intent = new Intent("com.tech.pay");
            intent.putExtra("amount", String.valueOf(bill.getPos() * 10L));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivityForResult(intent, 4789);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
