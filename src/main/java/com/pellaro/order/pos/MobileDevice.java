/*
 * Device behaviour with every hardware hook left empty. initialize, intent results, cash reports
 * and printer release do nothing, serial and terminal come back null, and pay reports false. print
 * passes the receipt to the inherited printViaFishPrinter. The A75, AMP8000, AMP8200 and Szzt
 * classes extend this and override only getDeviceName.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.databinding.ActivityReportPrintBinding;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

/**
 * Any phone or tablet without a POS SDK. It has no card reader, so pay() starts nothing, and
 * receipts go to the network receipt printer.
 */
public class MobileDevice extends BaseDevice {

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data) {

    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest request) {
        // Returns false at once; the receipt is sent a second later by printViaFishPrinter.
        printViaFishPrinter(activity, binding, factor, bill, request);
        return false;
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String dateFrom, String timeFrom, String dateTo, String timeTo, long posValue, long money, long cardValue, long creditValue, long operatorVali) {

    }

    @Override
    public String getSerial(Context context) {
        // Null rather than an empty string, so callers must check for null before using the
        // serial.
        return null;
    }

    @Override
    public String getTerminal() {
        return null;
    }

    @Override
    public String getDeviceName() {
        // Subclasses with no SDK change only this name and keep the rest of this class.
        return "MOBILE";
    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // Returns false without touching the bill or the launcher, so no payment app starts and no
        // result arrives later in handleIntentResponse.
        return false;
    }
}
