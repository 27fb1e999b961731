/*
 * Terminal driver for K9 devices, built on the com.pos.sdk DevicesFactory. Printing asks the
 * factory for a DeviceManager and, in its callback, renders the receipt view to a bitmap and
 * prints it synchronously before closing the print screen. The serial is read from the SDK's
 * system info, while payment, cash reports and intent handling do nothing on this device.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.databinding.ActivityReportPrintBinding;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.kishcore.sdk.hybrid.util.Tools;
import com.pos.sdk.DeviceManager;
import com.pos.sdk.DevicesFactory;
import com.pos.sdk.callback.ResultCallback;
import com.pos.sdk.printer.PrinterDevice;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.PrintItemAlign;
import com.pos.sdk.sys.SystemDevice;

import java.io.ByteArrayOutputStream;

public class K9 extends BaseDevice {

    private static final String TAG = "K9";

    @Override
    public void initialize(Context context) {
        // Only logs the outcome; the DeviceManager passed to onFinish is not kept.
        DevicesFactory.create(context, new ResultCallback<DeviceManager>() {
            @Override
            public void onFinish(DeviceManager deviceManager) {
                Log.e(TAG, "onFinish: " );
            }

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + message + " " + code);
            }
        });
    }

    @Override
    public void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data) {

    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer model, Bill bill, SendBillToServerRequest request) {
        // A fresh DeviceManager is requested for every print job, and the real work runs in its
        // callback.
        DevicesFactory.create(activity, new ResultCallback<DeviceManager>() {
            @Override
            public void onFinish(DeviceManager deviceManager) {
                Log.d(TAG, "onFinish: ");
                FragmentPrintSample fragmentPrintSample = new FragmentPrintSample(model);
                View view = fragmentPrintSample.toViewT1(activity);
                binding.tempContainer.addView(view);

                // Tools here is the kishcore SDK class, not com.pellaro.order.util.Tools.
                Bitmap imageMap = Tools.getBitmapFromView(view);

                // The receipt is sent as one PNG-encoded bitmap item, centered, with its pixel
                // size passed next to the bytes; PNG is lossless, so the quality value 100 has no
                // effect.
                PrinterDevice printDevice = deviceManager.getPrintDevice();
                BitmapPrintItemParam bitmapPrintItemParam = new BitmapPrintItemParam();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                imageMap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                bitmapPrintItemParam.setBitmap(stream.toByteArray());
                bitmapPrintItemParam.setHeight(imageMap.getHeight());
                bitmapPrintItemParam.setWidth(imageMap.getWidth());
                bitmapPrintItemParam.setItemAlign(PrintItemAlign.CENTER);
                printDevice.addBitmapPrintItem(bitmapPrintItemParam);
                // printSync returns only after the job is done, so finishPrint cannot close the
                // screen in the middle of printing.
                printDevice.printSync(new Bundle());

                finishPrint(activity);
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + code + "," + message);
                AndroidUtilities.showToastOnUiThread("printer error " + message, Toast.LENGTH_LONG);
                finishPrint(activity);
            }
        });
        // Returns false as soon as the request is started, before the callback runs.
        return false;
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding activityReportPrintBinding, String fromTime, String fromDate, String toTime, String toDate, long id, long money, long transactionCount, long pendingCount, long count) {

    }

    @Override
    public String getSerial(Context context) {
        String serial = null;

        // Scans every SystemInfoType constant for the one named "SN"; when no constant has that
        // name, the method returns null.
        SystemDevice systemDevice = DevicesFactory.getDeviceManager().getSystemDevice();

        for (int i = 0; i < SystemDevice.SystemInfoType.values().length; i++) {
            SystemDevice.SystemInfoType info = SystemDevice.SystemInfoType.values()[i];
            if (info.name().equals("SN"))
                serial = systemDevice.getSystemInfo(info);
        }

        return serial;
    }

    @Override
    public String getTerminal() {
        return "";
    }

    @Override
    public String getDeviceName() {
        return "K9";
    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel viewModel, Activity activity, Bill factor, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // Returns false and starts no payment on this device.
        return false;
    }
}
