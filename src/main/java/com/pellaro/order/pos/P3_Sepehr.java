/*
 * Drives a card terminal that collects payment through a separate payment app and prints receipts
 * through the device printer SDK. pay saves the bill as Gson JSON under SpHelper key 1 and starts
 * the payment activity. handleIntentResponse later rebuilds the bill from that key, fills in
 * terminal, reference and time from the result, passes it to finishTrx and removes the key, so pay
 * must run before any result is handled. print renders the factor into a view, captures it as a
 * bitmap and queues it on a printer manager. The printer's listener closes the printer and
 * finishes the activity one second after printing ends or fails.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.databinding.ActivityReportPrintBinding;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.util.TimeUtils;
import com.pellaro.order.util.Tools;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.google.gson.Gson;
import com.pos.sdk.accessory.POIGeneralAPI;
import com.pos.sdk.printer.POIPrinterManager;
import com.pos.sdk.printer.models.BitmapPrintLine;

public class P3_Sepehr extends BaseDevice {
    private final static String TAG = P3_Sepehr.class.getSimpleName();

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String date, String time, String lastPaymentDate, String lastPaymentTime, long totalPayment, long cashPayment, long posPayment, long creditCharge, long creditPayment) {

    }

    @Override
    public String getSerial(Context context) {
        // Uses the SDK's version query with selector 7 as the serial source; the Context argument
        // plays no part.
        return POIGeneralAPI.getDefault().getVersion(7);
    }

    @Override
    public String getTerminal() {
        return null;
    }

    @Override
    public String getDeviceName() {
        return "P3 SEPEHR";
    }

    @Override
    public boolean pay(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        try {
            // The whole bill is stored before leaving the app because the intent carries only the
            // amount, and handleIntentResponse rebuilds the bill from key 1 when the payment app
            // returns.
            SpHelper.setString(activity,1,new Gson().toJson(bill));
            Intent intent = new Intent("com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity");
            // The amount is sent as a decimal string ten times the bill's POS part: a getPos() of
            // 25000 goes out as "250000".
            intent.putExtra("amount",String.valueOf(bill.getPos()*10L));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 4789 tags this call, so the result comes back to the calling activity
            // under that code.
            activity.startActivityForResult(intent, 4789);
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing waits for a payment app that did not start.
            return false;
        }

        // True means the payment app was launched, not that payment succeeded. The outcome arrives
        // later through handleIntentResponse.
        return true;
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest sendBillToServerRequest) {
        POIPrinterManager poiPrinterManager = new POIPrinterManager(activity);
        // The printer is opened before its state is read and is closed only inside the listener
        // callbacks, so each path below has to reach onFinish or onError.
        poiPrinterManager.open();
        int state = poiPrinterManager.getPrinterState();
        Log.d(TAG, "printer state = " + state);
        FragmentPrintSample fragment = new FragmentPrintSample(factor);
        View view = fragment.toViewP3(activity);
        binding.tempContainer.addView(view);
        Bitmap bitmap = Tools.getBitmapFromView(view);
        // Gray level 2000 and the print-line argument 1 are passed to the SDK as they stand; only
        // the bitmap is printed, not the view itself.
        poiPrinterManager.setPrintGray(2000);
        poiPrinterManager.addPrintLine(new BitmapPrintLine(bitmap, 1));

        POIPrinterManager.IPrinterListener iPrinterListener = new POIPrinterManager.IPrinterListener() {
            public void onStart() {
            }

            // Success and error both close the printer and finish the activity after 1000 ms, so
            // the print screen closes either way.
            public void onFinish() {
                poiPrinterManager.close();
                new Handler().postDelayed(() -> activity.finish(), 1000);
            }

            public void onError(int code, String msg) {
                Log.e("POIPrinterManager", "code: " + code + "msg: " + msg);
                AndroidUtilities.showToastOnUiThread("error printer", Toast.LENGTH_LONG);
                poiPrinterManager.close();
                new Handler().postDelayed(() -> activity.finish(), 1000);
            }
        };
        // state 4: printer cannot print (e.g. out of paper)
        if (state == 4) {
            // On state 4 nothing is printed: it ends as a printer error does.
            iPrinterListener.onError(state, "printer state " + state);
        } else
            poiPrinterManager.beginPrint(iPrinterListener);
        // The result is false on both branches and does not reflect the print outcome. That
        // outcome shows only through the listener's toast and the activity finishing.
        return false;
    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public void handleIntentResponse(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent intent) {
        // A null intent, a null resultCode and the code "00" each have their own branch. Any other
        // non-null code shows nothing and leaves the bill stored under key 1.
        if (intent != null) {
            String resultCode = intent.getStringExtra("resultCode");
            if (resultCode != null) {
                if (resultCode.equals("00")) {
                    String refrenceCode = intent.getStringExtra("refrenceCode");
                    String jsonBill = SpHelper.getString(activity, 1, null);
                    // Gson returns null for a null or empty stored string, so a missing key 1
                    // falls into the not-found toast below.
                    Bill bill = new Gson().fromJson(jsonBill,Bill.class);
                    if (bill != null) {
                        // The terminal number is kept under key 9 as well as on the bill, so it
                        // stays stored after this transaction.
                        SpHelper.setString(activity,9,intent.getStringExtra("terminalNo"));
                        bill.setTerminalID(intent.getStringExtra("terminalNo"));
                        bill.setRrn(refrenceCode);
                        bill.setPaymentType(2);
                        // create_at is reset to the current time in seconds, replacing whatever
                        // time the bill carried when pay stored it.
                        bill.setCreate_at(TimeUtils.getCurrentTimeInSecond());
                        finishTrx(activity,bill,sharedViewModel,viewLifecycleOwner);
                        // Key 1 is removed only after finishTrx returns; if finishTrx throws, the
                        // bill stays stored.
                        SpHelper.removeItem(activity,1);

                    } else {
                        AndroidUtilities.showToastOnUiThread("فاکتور یافت نشد",Toast.LENGTH_LONG);
                    }
                }
            } else {
                AndroidUtilities.showToastOnUiThread("invalid response",Toast.LENGTH_LONG);
            }
        } else {
            AndroidUtilities.showToastOnUiThread("پاسخ نامعتبر",Toast.LENGTH_LONG);
        }
    }
}
