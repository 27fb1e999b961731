/*
 * Picks one payment-terminal driver for the device the app runs on and holds it as a process-wide
 * singleton, with the shared steps every driver can reuse. getInstance maps the model code from
 * getDeviceType to a subclass, and invalidate clears the cached choice. After a card payment,
 * handleTrx closes the waiting dialog and hands the static activeBill to finishTrx. finishTrx
 * marks the bill, sends it to the server and then opens the print dialog. printViaFishPrinter
 * sends a bill as JSON over UDP to a network printer whose IP is stored in settings.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.databinding.ActivityReportPrintBinding;
import com.pellaro.order.event.ClosePosDialog;
import com.pellaro.order.model.FinishTransactionDto;
import com.pellaro.order.model.UDPSerializer;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.util.PosUtil;
import com.pellaro.order.util.PrintUtils;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.util.Tools;
import com.pellaro.order.view.fragment.payment.PosNotRespondFragment;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.google.gson.Gson;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDevice {
    private final static String TAG = BaseDevice.class.getSimpleName();

    /**
     * Bill waiting for a card-payment result; handleTrx finishes it once on success and then sets
     * it back to null.
     */
    public static Bill activeBill;
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built driver from another
     * thread.
     */
    private static volatile BaseDevice instance = null;
    private final static Object lock = new Object();

    /**
     * Double-checked locking: the device is detected once, under the lock, and later calls return
     * the cached driver until invalidate clears it.
     */
    public static BaseDevice getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Codes come from getDeviceType; any code with no case below, such as -1 or 3,
                    // builds a MobileDevice.
                    switch (getDeviceType()) {
                        case 1:
                            instance = new Szzt();
                            break;
                        case 2:
                            instance = new T1();
                            break;
                        case 4:
                            instance = new RKTablet();
                            break;
                        case 5:
                            instance = new Urovo_I9100();
                            break;
                        case 13:
                            instance = new Urovo_I9000();
                            break;
                        case 6:
                            instance = new P3_Efarda();
                            break;
                        case 7:
                            instance = new P3_PNA();
                            break;
                        case 8:
                            instance = new A75();
                            break;
                        case 9:
                            instance = new AMP8000();
                            break;
                        case 10:
                            instance = new P3_NonPayment();
                            break;
                        case 11:
                            instance = new P3_Sepehr();
                            break;
                        case 12:
                            instance = new AMP8200();
                            break;
                        case 14:
                            instance = new K9();
                            break;
                        default:
                            instance = new MobileDevice();
                            break;
                    }
                }
            }
        }
        return instance;
    }

    public abstract void initialize(Context context);

    public abstract void handleIntentResponse(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent data);

    public abstract boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factorsModel, Bill bill, SendBillToServerRequest request);

    public abstract void printCashReport(Activity activity, ActivityReportPrintBinding binding, String dateFrom, String timeFrom, String dateTo,
                                         String timeTo, long posValue, long money, long cardValue, long creditValue, long operatorVali);

    public abstract String getSerial(Context context);

    public abstract String getTerminal();

    public abstract String getDeviceName();

    public abstract void releasePrinter();

    public abstract boolean pay(LifecycleOwner lifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher);

    /**
     * Default end of a print job closes the print screen; K9 calls it after both success and
     * error.
     */
    protected void finishPrint(Activity activity) {
        activity.finish();
    }

    /**
     * Builds a FinishTransactionDto from the bill, sends it with PosUtil.sendAfterPayPrintFactor
     * and, once the server answers, opens the print dialog. The message chosen below is empty for
     * any payment type other than 1, 2 or 3.
     */
    public boolean finishTrx(Activity activity, Bill bill, SharedViewModel sharedViewModel, LifecycleOwner lifecycleOwner) {
        String messeage = "";
        if (bill.getPaymentType() == 1)
            messeage = "پرداخت نقدی است";
        else if (bill.getPaymentType() == 2)
            messeage = "پرداخت با پوز است";
        else if (bill.getPaymentType() == 3)
            messeage = "پرداخت ترکیبی است";

        // The bill's states are changed before it is passed to prepareBillForServer, so the
        // request is built from the updated bill.
        bill.setSync_state(3);
        bill.setPayment_state(2);

        // The last two values are floats read from preference keys 21 and 22, defaulting to 0.
        FinishTransactionDto ftdo = new FinishTransactionDto(0, bill.getCustomerID(), false, bill.getPaymentType(), messeage, bill.getPos(), bill.getCash(), bill.getId(),
                bill.getTerminalID(), bill.getMerchantId(), bill.getPosSerial(), bill.getReserveNumber(), bill.getTraceNumber(), bill.getRrn(),
                bill.getRef(), bill.getMaskedPan(), bill.getPanHash(), bill.getCreate_at(), bill.getOff(), bill.getTax(), bill.getAmount(),
                bill.getFinal_amount(), bill.getFactor_type(), bill.getPosSerial(), bill.getDescription(), bill.getUuid(), bill.getKey(), 0, "",
                false, null, SpHelper.getFloat(activity, 21, 0), SpHelper.getFloat(activity, 22, 0));

        SendBillToServerRequest request = PosUtil.prepareBillForServer(ftdo, bill, activity);
        PosUtil.sendAfterPayPrintFactor(request, activity).observe(lifecycleOwner, result -> {
            // A null result skips both the toast and the print dialog.
            if (result != null) {
                if (!result.getResult())
                    Toast.makeText(activity, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                // Reached after a failed result too, so the receipt dialog opens whatever the
                // server says.
                PrintUtils.showPrintDialog(activity, PosUtil.getFactorsReportSerializer(request), bill, request, 2, sharedViewModel);
            }
        });

        // Returns true at once; the server call and the dialog happen later in the observer.
        return true;
    }

    /**
     * Reads the result extras of a payment activity; resultType defaults to false, so a missing
     * extra is treated as a failed payment.
     */
    public void handleTrx(LifecycleOwner lifecycleOwner, Activity activity, Intent data, SharedViewModel sharedViewModel) {
        // Starts the background wait that dismisses the "POS not responding" dialog, whatever the
        // result.
        closeDialog();
        boolean ResultValue = data.getBooleanExtra("resultType", false);
        String terminalNumber = data.getStringExtra("terminalNumber");
        String referenceNumber = data.getStringExtra("referenceNumber");
        String trackingNumber = data.getStringExtra("trackingNumber");
        String backClick = data.getStringExtra("backClick");
        String shopTrackingCode = data.getStringExtra("shopTrackingCode");

        Log.i(TAG, "ResultValue :  " + ResultValue + "\n" + shopTrackingCode + "\n" + terminalNumber + "\n" + referenceNumber + "\n" + trackingNumber + "\n" + backClick);
        if (ResultValue) {
            if (activeBill != null) {
                finishTrx(activity, activeBill, sharedViewModel, lifecycleOwner);
                // Cleared so a second result intent cannot finish the same bill again.
                activeBill = null;
            } else {
                // With no activeBill, shopTrackingCode is read as a bill id; null or non-numeric
                // text gives 0 and skips the lookup.
                int factorId = getSafeInt(shopTrackingCode);
                if (factorId > 0) {
                    // The database read runs on the calling thread, and the loaded bill is only
                    // logged.
                    Bill bill = AppDataBase.getInstance(activity).getBillDao().getBill(factorId);
                    Log.e(TAG, "handleTrx: " + bill);
                }
            }
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric text, because Integer.parseInt throws
     * NumberFormatException for each of them.
     */
    private int getSafeInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A new thread checks PosNotRespondFragment.state once a second and posts ClosePosDialog on
     * the EventBus only once it becomes true; if it never does, the thread keeps polling.
     */
    protected void closeDialog() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (!PosNotRespondFragment.state) {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                EventBus.getDefault().post(new ClosePosDialog(true));
            }
        }.start();
    }

    /**
     * Adds the receipt view to tempContainer, waits, then on a worker thread sends the bill
     * request as JSON over UDP to the printer IP stored in settings.
     */
    public void printViaFishPrinter(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest bsr) {
        FragmentPrintSample fragmentPrintSample = new FragmentPrintSample(factor);
        View view = fragmentPrintSample.toViewFishPrinter(activity);
        binding.tempContainer.addView(view);
        // The one-second delay lets the added view be laid out; getBitmapFromView needs a non-zero
        // width and height, since Bitmap.createBitmap throws for zero.
        new Handler().postDelayed(() -> {
            Bitmap imageMap = getBitmapFromView(view);

            resize(imageMap, 750);

            new Thread() {
                String json;

                @Override
                public void run() {
                    super.run();
                    String ip;
                    try {
                        ip = PellaroUtil.getFishPrinterIP(activity);
                        // With no stored IP the job stops after a toast; an IP that fails the
                        // status check also closes the print activity.
                        if (ip == null) {
                            AndroidUtilities.showToastOnUiThread("آیپی پرینتر وارد نشده است", Toast.LENGTH_LONG);
                            return;
                        } else if (!Tools.checkLocalPrinterStatus(ip)) {
                            AndroidUtilities.showToastOnUiThread("اتصال به پرینتر امکان پذیر نمی باشد", Toast.LENGTH_LONG);
                            activity.finish();
                            return;
                        }

                        // The payload is the whole bill request wrapped in a UDPSerializer with
                        // type 3, serialized by Gson.
                        UDPSerializer serializer = new UDPSerializer(3, false, null, bsr);
                        json = new Gson().toJson(serializer);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    DatagramSocket UDPSocket = null;
                    try {
                        String[] ipPartsArr = ip.split("\\.");
                        InetAddress ipAddress = InetAddress.getByAddress(new byte[]{(byte) Integer.parseInt(ipPartsArr[0]),
                                (byte) Integer.parseInt(ipPartsArr[1]), (byte) Integer.parseInt(ipPartsArr[2]),
                                (byte) Integer.parseInt(ipPartsArr[3])});

                        // Binds local port 5005 and sends to port 4002; if the local port is
                        // already in use, the constructor throws and the error toast is shown.
                        UDPSocket = new DatagramSocket(5005);
                        DatagramPacket dataPacket = new DatagramPacket(json.getBytes(), json.getBytes().length, ipAddress, 4002);
                        UDPSocket.setBroadcast(true);
                        UDPSocket.send(dataPacket);

                    } catch (Exception e) {
                        e.printStackTrace();
                        AndroidUtilities.showToastOnUiThread("اتصال به پرینتر امکان پذیر نمی باشد", Toast.LENGTH_LONG);
                    } finally {
                        // The socket is closed whether or not the send succeeded, so port 5005 is
                        // free for the next job.
                        try {
                            if (UDPSocket != null)
                                UDPSocket.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();

        }, 1000);
    }

    /**
     * With maxWidth 0 or less, the same bitmap is returned unscaled.
     */
    public Bitmap resize(Bitmap image, int maxWidth) {
        if (maxWidth > 0) {
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) height;

            int finalWidth = maxWidth;
            int finalHeight = height;
            // When maxWidth exceeds the height, the result keeps its original size: 600x400 with
            // 750 gives round(400 * 1.5) = 600 by 400. Otherwise the width becomes maxWidth and
            // the height keeps the ratio: 1000x2000 with 750 gives 750 by round(750 / 0.5) = 1500.
            if (ratioMax > 1) {
                finalWidth = Math.round((float) height * ratioBitmap);
            } else {
                finalHeight = Math.round((float) maxWidth / ratioBitmap);
            }
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, false);
            return image;
        } else {
            return image;
        }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size, over its background drawable or
     * over white when it has none.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();

        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Drops the cached driver so the next getInstance runs device detection again.
     */
    public static void invalidate() {
        if (instance != null) {
            synchronized (lock) {
                instance = null;
            }
        }
    }

    /**
     * Checks Build.MODEL substrings in order and returns the first match, or -1 when none match.
     */
    public static int getDeviceType() {
        if (Build.MODEL.contains("T1"))
            return 2;
        else if (Build.MODEL.contains("T1.2"))
            return 2;
        else if (Build.MODEL.contains("K9"))
            return 14;
        else if (Build.MODEL.contains("KS8223"))
            return 1;
        else if (Build.MODEL.contains("A80"))
            return 3;
        else if (Build.MODEL.contains("rk3568_r"))
            return 4;
        else if (Build.MODEL.contains("i9100/W"))
            return 5;
        else if (Build.MODEL.contains("i9000S"))
            return 13;
        else if (Build.MODEL.contains("P3")) {
            // Each P3 is told apart by which payment app can handle an intent action, checked in
            // this order; when none is installed it returns 10. This needs
            // ApplicationLoader.applicationContext to be set.
            if (new Intent("com.tech.pay").resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0) != null)
                return 6;
            else if (new Intent("ir.co.pna.pos.view.cart.IAPCActivity").resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0) != null)
                return 7;
            else if (new Intent("com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity").resolveActivityInfo(ApplicationLoader.applicationContext.getPackageManager(), 0) != null)
                return 11;
            else
                return 10;
        } else if (Build.MODEL.contains("A75"))
            return 8;
        else if (Build.MODEL.contains("AMP8000"))
            return 9;
        else if (Build.MODEL.contains("AMP8200Pro-X"))
            return 12;
        else
            return -1;
    }
}
