/*
 * Opens a loopback UDP socket on the port a component is expected to use and stores that address
 * in settings. It triggers the send and reads one JSON datagram. A type 3 request carrying the
 * factor's uuid is expected at the printer; a type 4 request carrying the bill's uuid is expected
 * at the PC POS.
 */
package com.pellaro.order.pos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pellaro.order.database.model.Bill;
import com.pellaro.order.util.PosUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The network receipt printer (UDP port 4002) and the PC POS (UDP port 2222), both listening on
 * this machine, the address the settings give.
 */
@RunWith(RobolectricTestRunner.class)
public class UdpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BaseDevice.invalidate();
    }

    @Test
    public void printTypeThreeSendsTheRequestToTheReceiptPrinter() throws IOException {
        // Stores the loopback address under key 65.
        SpHelper.setString(app, 65, "127.0.0.1");
        SendBillToServerRequest bsr = new Gson().fromJson(PrintTest.BSR, SendBillToServerRequest.class);
        // The socket is bound before the activity starts, because a datagram sent to an unbound
        // port is dropped.
        try (DatagramSocket printer = new DatagramSocket(4002, InetAddress.getLoopbackAddress())) {
            Intent intent = new Intent(app, PrintActivity.class).putExtra("factor", PosUtil.getFactorsReportSerializer(bsr))
                    .putExtra("print_type", 3).putExtra("bsr", bsr);
            Robolectric.buildActivity(PrintActivity.class, intent).setup();
            // Advances the looper clock 1500 ms so the delayed send runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

            JsonObject sent = receive(printer);
            // The type matches the print type in the intent.
            assertEquals(3, sent.get("type").getAsInt());
            assertEquals("u-1207", sent.getAsJsonObject("factor").get("uuid").getAsString());
        }
    }

    @Test
    public void rkTabletPaySendsTheBillToThePcPos() throws IOException {
        // Model rk3568_r picks RKTablet, as in DevicePickTest.
        ShadowBuild.setModel("rk3568_r");
        BaseDevice.invalidate();
        // Stores the loopback address under key 66.
        SpHelper.setString(app, 66, "127.0.0.1");
        Bill bill = new Bill();
        bill.uuid = "u-88";
        bill.pos = 90000;
        try (DatagramSocket pcPos = new DatagramSocket(2222, InetAddress.getLoopbackAddress())) {
            Robolectric.buildActivity(MainActivity.class).setup().get().pay(bill);

            JsonObject sent = receive(pcPos);
            assertEquals(4, sent.get("type").getAsInt());
            assertEquals("u-88", sent.getAsJsonObject("bill").get("uuid").getAsString());
        }
    }

    private static JsonObject receive(DatagramSocket socket) throws IOException {
        // After 10 seconds without a packet, receive throws SocketTimeoutException, so the test
        // fails instead of hanging.
        socket.setSoTimeout(10000);
        // 65536 bytes holds any UDP payload, so nothing is cut off.
        DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
        socket.receive(packet);
        // Only the received length is decoded, since the rest of the buffer is unused zeros.
        return new Gson().fromJson(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), JsonObject.class);
    }
}
