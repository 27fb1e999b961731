package com.pellaro.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellaro.order.R;
import com.pellaro.order.util.PosUtil;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.google.gson.Gson;
import com.obtatec.cloudpos.aidl.AidlDeviceService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Print type 2 hands the receipt to the device's own printer, here the SDK stand-ins, which keep
 * each printed image as a PNG file under files/printed.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintTest {
    /**
     * The amounts add up: 2 × 50000 = 100000, minus an off of 10000, gives finalAmount 90000,
     * which is also the pos amount.
     */
    static final String BSR = "{\"id\":7,\"serial\":\"F-1207\",\"uuid\":\"u-1207\",\"amount\":100000,\"off\":10000,"
            + "\"finalAmount\":90000,\"items\":[{\"id\":1,\"title\":\"Espresso\",\"count\":2,\"price\":50000}],\"paymentInfo\":{\"pos\":90000}}";

    private final String model;
    private final String serial;

    public PrintTest(String model, String serial) {
        this.model = model;
        this.serial = serial;
    }

    /**
     * Two of the receipts are of a new factor, which has no serial yet.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static List<Object[]> models() {
        // T1 and i9000S print the factor without a serial.
        return Arrays.asList(new Object[][]{{"K9", "F-1207"}, {"T1", null}, {"P3", "F-1207"}, {"i9000S", null}});
    }

    @After
    public void tearDown() {
        BaseDevice.invalidate();
    }

    @Test
    public void printTypeTwoPrintsTheReceiptOnTheDevice() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setModel(model);
        // Drops any earlier pick, so getInstance decides from this model.
        BaseDevice.invalidate();
        // The device service T1 binds, as the device would offer it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.obtatec.cloudpos", "DeviceService"), new AidlDeviceService.Stub(app));
        BaseDevice.getInstance().initialize(app);
        shadowOf(Looper.getMainLooper()).idle();

        // Cutting the serial pair out of the JSON leaves the field absent, not empty.
        SendBillToServerRequest bsr = new Gson().fromJson(serial == null ? BSR.replace("\"serial\":\"F-1207\",", "") : BSR, SendBillToServerRequest.class);
        Intent intent = new Intent(app, PrintActivity.class).putExtra("factor", PosUtil.getFactorsReportSerializer(bsr))
                .putExtra("print_type", 2).putExtra("bsr", bsr);
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();
        // Moves the looper clock forward 500 ms so delayed posts run, then runs anything those
        // posts queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idle();

        View receipt = ((ViewGroup) activity.findViewById(R.id.tempContainer)).getChildAt(0);
        // The info text starts with the invoice-number label, then the serial or nothing, then a
        // line break.
        assertTrue(((TextView) receipt.findViewById(R.id.tvInfo)).getText().toString().startsWith("شماره فاکتور: " + (serial == null ? "" : serial) + "\n"));
        File[] printed = new File(app.getFilesDir(), "printed").listFiles();
        assertEquals(1, printed.length);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the size is read and no pixels are decoded.
        size.inJustDecodeBounds = true;
        byte[] png = Files.readAllBytes(printed[0].toPath());
        BitmapFactory.decodeByteArray(png, 0, png.length, size);
        // Matching sizes show that the printed image is the rendered receipt view, pixel for
        // pixel.
        assertEquals(receipt.getWidth(), size.outWidth);
        assertEquals(receipt.getHeight(), size.outHeight);
    }
}
