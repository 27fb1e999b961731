/*
 * Logs in against the stub server and clears MerchantDevice's saved instance. It then starts
 * MainActivity and waits for updateMerchant's LiveData to deliver the factor list. With the order
 * screen showing, handleRefresh should open the online-factors list with one row per factor.
 * Calling it again from that list should push nothing new.
 */
package com.pellaro.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.pellaro.order.webservice.serializer.response.Factor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MerchantZinooTest {

    @Test
    public void openFactorsOpenTheListFromTheOrderScreenOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubServer.reset();
        // A real login call through the API client against the stub server; its body is saved as
        // the current login.
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
        SpHelper.setInt(context, 38, 2);
        SpHelper.setString(context, 64, "zinoo-token-1");
        // the merchant is chosen once per process: forget an earlier test's choice
        Field instance = MerchantDevice.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MerchantDevice merchant = MerchantDevice.getInstance(main);

        AtomicReference<List<Factor>> factors = new AtomicReference<>();
        // observeForever needs no lifecycle, so the callback fires as soon as a value is posted.
        merchant.updateMerchant(main).observeForever(factors::set);
        // Waits up to 200 × 50 ms, about 10 seconds, idling the main looper each time so posted
        // values get delivered.
        for (int i = 0; i < 200 && factors.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The stub server's reply carries two factors.
        assertEquals(2, factors.get().size());

        merchant.handleRefresh(main, factors.get());
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
        assertEquals(R.id.onlineFactorsListFragment, nav.getCurrentDestination().getId());
        RecyclerView list = main.findViewById(R.id.rvOnlineFactors);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out the RecyclerView makes it create child views; without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.chipFactor)).getText().toString().startsWith("Ali Rostami"));

        // away from the order screen the new factors open nothing
        merchant.handleRefresh(main, factors.get());
        shadowOf(Looper.getMainLooper()).idle();
        // One pop reaching orderFragment shows that the second call pushed no second list.
        nav.popBackStack();
        assertEquals(R.id.orderFragment, nav.getCurrentDestination().getId());
    }
}
