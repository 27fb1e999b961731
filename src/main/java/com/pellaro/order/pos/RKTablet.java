/*
 * Handles a tablet that pays by passing the bill to a PC POS over the local network. pay starts a
 * thread that reads the PC's IP, checks that the PC is reachable, and wraps the bill in a
 * UDPSerializer. It sends that as a single JSON datagram to port 2222 and then closes the socket.
 * pay returns false at once, before the send happens, and reports problems only through toasts.
 * Serial and terminal are null, and the print methods return without printing.
 */
package com.pellaro.order.pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.databinding.ActivityReportPrintBinding;
import com.pellaro.order.model.UDPSerializer;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.util.Tools;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;
import com.google.gson.Gson;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class RKTablet extends BaseDevice {

    @Override
    public void initialize(Context context) {

    }

    @Override
    public void printCashReport(Activity activity, ActivityReportPrintBinding binding, String date, String time, String lastPaymentDate, String lastPaymentTime, long total, long fishAmount, long pos, long creditCharge, long creditPayment) {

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
        return "RKTABLET";
    }

    @Override
    public boolean pay(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Bill bill, ActivityResultLauncher<Intent> t1ActivityLauncher) {
        // sends the bill to the PC POS over UDP
        Thread sendThread = new Thread() {
            @Override
            public void run() {
                super.run();
                DatagramSocket socket = null;

                try {
                    socket = null;
                    // A null IP ends the thread with a toast and leaves the activity open, unlike
                    // the unreachable case below, which also finishes it.
                    String hostName = PellaroUtil.getPCPosIP(activity);
                    if (hostName == null) {
                        AndroidUtilities.showToastOnUiThread("آیپی پرینتر وارد نشده است",Toast.LENGTH_LONG);
                        return;
                    }

                    if (!Tools.checkLocalPrinterStatus(hostName)) {
                        AndroidUtilities.showToastOnUiThread("اتصال به پرینتر امکان پذیر نمی باشد",Toast.LENGTH_LONG);
                        activity.finish();
                        return;
                    }

                    // Gson serializes the whole wrapper, bill included, into the datagram text.
                    UDPSerializer udpSerializer = new UDPSerializer(4, false, bill, null);
                    String json = new Gson().toJson(udpSerializer);
                    // The host must be a dotted IPv4 with four numeric parts; otherwise the parse
                    // throws and a toast says so. The byte cast keeps the low 8 bits, so 192
                    // becomes -64 but is sent as the same octet.
                    String[] ip = hostName.split("\\.");
                    InetAddress address = InetAddress.getByAddress(new byte[]{(byte) Integer.parseInt(ip[0]), (byte) Integer.parseInt(ip[1]), (byte) Integer.parseInt(ip[2]), (byte) Integer.parseInt(ip[3])});
                    // Local port 5600 is bound on every send. If that port is still taken, for
                    // example by a send from an earlier pay still in flight, the constructor
                    // throws and the catch shows the connection toast.
                    socket = new DatagramSocket(5600);
                    // The whole JSON must fit in one datagram. It is encoded with the platform
                    // default charset, which is UTF-8 on Android.
                    DatagramPacket packet = new DatagramPacket(json.getBytes(), json.getBytes().length, address, 2222);
                    // Enabling broadcast lets the send succeed when the configured host is a
                    // broadcast address.
                    socket.setBroadcast(true);
                    socket.send(packet);

                } catch (Exception e) {
                    e.printStackTrace();
                    AndroidUtilities.showToastOnUiThread("اتصال به پرینتر امکان پذیر نمی باشد",Toast.LENGTH_LONG);
                } finally {
                    // Runs on success, on failure and on the early returns above. On those early
                    // returns and on a failed bind the socket is still null and nothing is closed.
                    try {
                        if (socket != null)
                            socket.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        sendThread.start();
        // False regardless of outcome, because the send happens later on its own thread.
        return false;
    }

    @Override
    public boolean print(Activity activity, ActivityPrintBinding binding, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest sendBillToServerRequest) {
        return false;
    }

    @Override
    public void releasePrinter() {

    }

    @Override
    public void handleIntentResponse(LifecycleOwner viewLifecycleOwner, SharedViewModel sharedViewModel, Activity activity, Intent intent) {

    }
}
