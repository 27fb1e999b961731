/*
 * Checks MainActivity's order screen after a login saved through PellaroUtil: opening it stores
 * the stub's items in the database, and the order button opens the payment sheet with the active
 * bill as its argument. setUp resets the stub before the login so each test sees the same items.
 */
package com.pellaro.order.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    private Context context;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        StubServer.reset();
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
    }

    @Test
    public void openingOrderScreenSyncsItems() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();

        // Only item 5 is waited for; items 1 and 2 are then read directly, relying on the same
        // sync having stored them.
        for (int i = 0; i < 200 && AppDataBase.getInstance(context).getItemDao().getItem(5) == null; i++)
            Thread.sleep(50);
        assertEquals("Espresso", AppDataBase.getInstance(context).getItemDao().getItem(1).getTitle());
        assertEquals("6260000000028", AppDataBase.getInstance(context).getItemDao().getItem(2).getBarCode());
        assertNotNull(AppDataBase.getInstance(context).getItemDao().getItem(5));
    }

    @Test
    public void fabOrderOpensPaymentSheetWithActiveBill() {
        Bill bill = new Bill();
        // active marks this as the bill the order button passes on; its id is compared with the
        // sheet's argument.
        bill.active = true;
        bill.final_amount = 45000;
        int id = (int) AppDataBase.getInstance(context).getBillDao().insert(bill);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.fabOrder).performClick();
        // Runs the main looper's pending work so the navigation has settled before the destination
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
        NavBackStackEntry entry = nav.getCurrentBackStackEntry();
        assertEquals(R.id.paymentFragmentMobile, entry.getDestination().getId());
        // Only the id is compared; the bill arrives as a Serializable under the key bill.
        assertEquals(id, ((Bill) entry.getArguments().getSerializable("bill")).getId());
    }
}
