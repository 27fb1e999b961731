/*
 * Drives LoginActivity under Robolectric against StubServer. A token already stored skips the form
 * and opens MainActivity on the order screen; a correct login stores the token and business data
 * and opens MainActivity; a wrong password shows the server's message, starts nothing and stores
 * no token. The login reply arrives after the click returns, so the form tests poll, idling the
 * main looper up to 200 times at 50 ms.
 */
package com.pellaro.order.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        StubServer.reset();
    }

    @Test
    public void storedTokenOpensOrderScreen() {
        // Only the stored token is set up; the activity must move on by itself while setup runs it
        // through its lifecycle.
        SpHelper.setString(context, 3, "stored-token");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so MainActivity is built from it by hand to
        // check the screen it opens on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertEquals(R.id.orderFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void loginStoresTokenAndOpensMain() throws InterruptedException {
        LoginActivity login = submit("09120000001", "1234");

        Intent next = null;
        // getNextStartedActivity also takes the recorded intent off the queue, so the loop keeps
        // the first one found.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PellaroUtil.getAuthToken(context).isEmpty());
        assertEquals(20, PellaroUtil.getBusinessID(context));
        // the business sync stores the shop settings meanwhile
        for (int i = 0; i < 200 && PellaroUtil.getBusinessTitle(context).isEmpty(); i++)
            Thread.sleep(50);
        assertEquals("Stand-in Cafe", PellaroUtil.getBusinessTitle(context));
        assertEquals(2, PellaroUtil.getOnlineFactorType(context));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws InterruptedException {
        LoginActivity login = submit("09120000001", "0000");

        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("نام کاربری یا رمز عبور اشتباه است", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", PellaroUtil.getAuthToken(context));
    }

    /**
     * setup brings the activity to the resumed state before the fields are filled; the click
     * starts the login and returns before its reply.
     */
    private LoginActivity submit(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }
}
