/*
 * Adapts a terminal whose system and printer managers come from DeviceServiceManager. print
 * renders the factor into a view and captures it as a bitmap. It queues the image plus a trailing
 * newline and starts the queue with a listener whose success and error callbacks both call
 * finishPrint. pay keeps the bill in the static activeBill and under SpHelper key 1 and returns
 * true without starting a payment app. The cash report is only built as a view and added to the
 * screen.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.RemoteException;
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
import com.pellaro.order.view.fragment.report.ReportBillFactor;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.kishcore.sdk.hybrid.util.Tools;
import com.obtatec.cloudpos.aidl.printer.AidlPrinter;
import com.obtatec.cloudpos.aidl.printer.AidlPrinterListener;
import com.obtatec.cloudpos.aidl.printer.PrintItemObj;
import com.obtatec.cloudpos.aidl.system.AidlSystem;

import java.util.ArrayList;

/**
 * Obtatec device reached through DeviceServiceManager. initialize must bind the service before
 * getSystemManager or getPrintManager are used.
 */
class T1 extends BaseDevice {
    public static final String TAG = T1.class.getSimpleName();

    @Override
    public void initialize(Context context) {
        DeviceServiceManager.getInstance().bindDeviceService(context);
    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String start, String end, String lastPaymentDate, String lastPaymentTime, long totalPayment, long cashPayment, long creditChargePayment, long posPayment, long creditPayment) {

        // Builds the report view and adds it to binding.container; this method makes no printer
        // call.
        ReportBillFactor fragment = new ReportBillFactor(start, end, lastPaymentDate, lastPaymentTime, totalPayment, cashPayment, creditChargePayment, posPayment, creditPayment);
        View view = fragment.toViewT1(activity);
        binding.container.addView(view);
    }

    @Override
    public String getSerial(Context context) {
        // If the manager is null or getSerialNo throws, the exception is caught and null is
        // returned.
        AidlSystem systemManager = DeviceServiceManager.getInstance().getSystemManager();
        try {
            return systemManager.getSerialNo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTerminal() {
        return "";
    }

    @Override
    public String getDeviceName() {
        return "T1";
    }

    @Override
    public boolean pay(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // activeBill is static in BaseDevice, so every device instance shares it and the latest
        // pay overwrites it.
        BaseDevice.activeBill = bill;
        // Key 1 holds bill.toString() here, not the Gson JSON that P3_Sepehr stores under the same
        // key.
        SpHelper.setString(activity,1,bill.toString());
        // Returns true immediately; nothing in this method collects payment.
        return true;
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest sendBillToServerRequest) {
        try {
            FragmentPrintSample fragment = new FragmentPrintSample(factor);
            View view = fragment.toViewT1(activity);
            binding.tempContainer.addView(view);
            // Uses the kishcore SDK's Tools, not com.pellaro.order.util.Tools.
            Bitmap bitmap = Tools.getBitmapFromView(view);
            AidlPrinter printManager = DeviceServiceManager.getInstance().getPrintManager();
            // The image is queued first and the newline item after it, so the newline prints below
            // the receipt.
            printManager.addRuiImage(bitmap, 0);
            // The double-brace initializer creates an anonymous ArrayList subclass holding the
            // single newline item.
            printManager.addRuiText(new ArrayList<PrintItemObj>() {{
                add(new PrintItemObj("\n"));
            }});
            // The listener is an AIDL stub, so its callbacks arrive through the binder. Both
            // callbacks end in finishPrint, just as the catch below does.
            printManager.printRuiQueue(new AidlPrinterListener.Stub() {

                @Override
                public void onError(int error) throws RemoteException {
                    Log.e(TAG, "onError: " + error);
                    AndroidUtilities.showToastOnUiThread("error printer",Toast.LENGTH_LONG);
                    finishPrint(activity);
                }

                @Override
                public void onPrintFinish() throws RemoteException {
                    Log.e(TAG, "onPrintFinish: ");
                    finishPrint(activity);

                }
            });
        } catch (Exception e) {
            // If setup throws, no callback fires, so it ends here as a printer error does.
            e.printStackTrace();
            AndroidUtilities.showToastOnUiThread("error printer",Toast.LENGTH_LONG);
            finishPrint(activity);
            return false;
        }
        // True means the queue was started. The print result arrives later through the listener.
        return true;
    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public void handleIntentResponse(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent intent) {
    }

}
