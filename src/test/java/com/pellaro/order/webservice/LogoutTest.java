/*
 * Checks how rejected authentication is handled: an expired token is refreshed and the call
 * retried, while a 401 with key 12 removed, or a 403 from the local server, logs the user out.
 * setUp logs in against StubServer and then overwrites key 3 with an expired value;
 * assertLoggedOut confirms a logout by polling until MainActivity finishes and LoginActivity
 * starts in a cleared task.
 */
package com.pellaro.order.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Sync;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.activity.LoginActivity;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StubServer.reset();
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
        SpHelper.setString(context, 3, "expired-token");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        // The call, made with the expired value, still succeeds, and the saved token has changed
        // afterwards.
        assertTrue(new PellaroApiClient(context).getServiceInterface()
                .ASSIGN_BARCODE_TO_ITEM_CALL(PellaroUtil.getAuthToken(context), 20, 4, "555", 1).execute().body().getSuccess());
        assertNotEquals("expired-token", PellaroUtil.getAuthToken(context));
    }

    @Test
    public void expiredTokenWithoutRefreshTokenLogsOut() {
        // With key 12 removed, the 401 cannot be recovered by a refresh and must end in logout.
        SpHelper.removeItem(context, 12);
        SpHelper.setString(context, 2, "http://127.0.0.1:8080/");
        Sync sync = new Sync();
        sync.name = "item";
        // A nonzero last-sync value lets the final check show that logout resets it to 0.
        sync.lastSync = 5;
        AppDataBase.getInstance(context).getSyncDao().insert(sync);

        // the order screen's item sync is answered 401
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertLoggedOut(main);
        assertNull(SpHelper.getString(context, 3, null));
        assertNull(SpHelper.getString(context, 2, null));
        assertNull(SpHelper.getString(context, 12, null));
        assertEquals(0, AppDataBase.getInstance(context).getSyncDao().getLastSync("item"));
    }

    @Test
    public void forbiddenLocalServerAnswerLogsOut() throws Exception {
        // Port 0 lets the system choose a free port, read back below to build the URL.
        HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", exchange -> {
            // Every request gets 403; a length of -1 means the response has no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        local.start();
        SpHelper.setString(context, 2, "http://127.0.0.1:" + local.getAddress().getPort() + "/");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The caller still receives the 403 itself, and the logout happens alongside.
        assertEquals(403, LocalApiClient.getInstance(main).getServiceInterface().LOGIN().execute().code());
        assertLoggedOut(main);
        local.stop(0);
    }

    /** The login screen opens as the only task, once the logout's second has passed. */
    private static void assertLoggedOut(MainActivity main) {
        // Gives the shadow activity manager one running task topped by MainActivity, so code
        // listing running tasks finds it.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // Up to 100 rounds of a 50 ms sleep and 100 ms of looper time, well over the second the
        // logout waits.
        for (int i = 0; i < 100 && !main.isFinishing(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The helper declares no checked exception, so an interrupt becomes a test
                // failure.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(main.isFinishing());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK makes the login screen the only activity in its task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
