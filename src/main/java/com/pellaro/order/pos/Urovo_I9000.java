/*
 * Prints receipts through the PrinterProviderImpl SDK; this device reports no serial or terminal
 * and pay returns false. print renders the factor with the device-specific view and captures it as
 * a bitmap. It adds the bitmap with argument 5 and starts printing, then closes the printer and
 * finishes the activity within the same call.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.databinding.ActivityReportPrintBinding;
import com.pellaro.order.util.Tools;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.urovo.sdk.print.PrinterProviderImpl;

import java.io.ByteArrayOutputStream;

public class Urovo_I9000 extends BaseDevice {
    @Override
    public void initialize(Context context) {

    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String date, String time, String lastPaymentDate, String lastPaymentTime, long totalPayment, long cashPayment, long posPayment, long creditCharge, long creditPayment) {

    }

    @Override
    public String getSerial(Context context) {
        return null;
    }

    @Override
    public String getTerminal() {
        return null;
    }

    @Override
    public String getDeviceName() {
        return "UROVO I9000";
    }

    @Override
    public boolean pay(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        return false;
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest sendBillToServerRequest) {
        PrinterProviderImpl printer = PrinterProviderImpl.getInstance(activity);
        // initPrint runs before any content is added to the printer.
        printer.initPrint();
        FragmentPrintSample fragment = new FragmentPrintSample(factor);
        View view = fragment.toViewUROVO(activity);
        binding.tempContainer.addView(view);
        Bitmap bitmap = Tools.getBitmapFromView(view);
        getBitmapBytes(bitmap);
        Bundle bundle = new Bundle();
        bundle.putInt("align", 1);
        bundle.putInt("offset", 0);
        bundle.putInt("height", 300);
        // Only the bitmap reaches the printer, added with argument 5 as it stands.
        printer.addBitmap(bitmap, 5);
        // startPrint, close and finish run back to back without waiting on any callback, so the
        // activity finishes right after printing is started.
        printer.startPrint();
        printer.close();
        activity.finish();
        // True whenever no exception escapes. Nothing in this method catches SDK exceptions, so
        // they propagate to the caller.
        return true;
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into memory and returns the bytes. It returns
     * null if compression throws, for example when the bitmap is null.
     */
    public byte[] getBitmapBytes(Bitmap bitmap) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            return bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public void handleIntentResponse(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent intent) {

    }
}
