package com.pellaro.order.pos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

/**
 * BaseDevice.getInstance picks the device class from Build.MODEL and, on a P3, from the payment
 * app installed.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class DevicePickTest {
    private final String model;
    private final String paymentAction;
    private final Class<?> device;

    public DevicePickTest(String model, String paymentAction, Class<?> device) {
        this.model = model;
        this.paymentAction = paymentAction;
        this.device = device;
    }

    /**
     * Names cases such as "P3 com.tech.pay" or "T1 null".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static List<Object[]> models() {
        // Four rows share model P3 and differ only in the payment action, or in having none, which
        // picks P3_NonPayment.
        return Arrays.asList(new Object[][]{
                {"T1", null, T1.class}, {"K9", null, K9.class}, {"KS8223", null, Szzt.class},
                {"rk3568_r", null, RKTablet.class}, {"i9100/W", null, Urovo_I9100.class}, {"i9000S", null, Urovo_I9000.class},
                {"P3", "com.tech.pay", P3_Efarda.class}, {"P3", "ir.co.pna.pos.view.cart.IAPCActivity", P3_PNA.class},
                {"P3", "com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity", P3_Sepehr.class}, {"P3", null, P3_NonPayment.class},
                {"A75", null, A75.class}, {"AMP8000", null, AMP8000.class}, {"AMP8200Pro-X", null, AMP8200.class},
                {"Pixel 7", null, MobileDevice.class}});
    }

    @After
    public void tearDown() {
        // Drops the chosen device, so the next case picks again from its own model.
        BaseDevice.invalidate();
    }

    @Test
    public void getInstancePicksTheDeviceOfTheModel() {
        ShadowBuild.setModel(model);
        // An implicit activity intent only resolves to filters that list CATEGORY_DEFAULT, so the
        // filter adds it.
        if (paymentAction != null) {
            ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            ComponentName payApp = new ComponentName("pay.app", "pay.app.PayActivity");
            packageManager.addActivityIfNotPresent(payApp);
            IntentFilter filter = new IntentFilter(paymentAction);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packageManager.addIntentFilterForActivity(payApp, filter);
        }
        // Drops any earlier pick after the model and package are in place, so getInstance decides
        // from them.
        BaseDevice.invalidate();

        assertEquals(device, BaseDevice.getInstance().getClass());
    }
}
