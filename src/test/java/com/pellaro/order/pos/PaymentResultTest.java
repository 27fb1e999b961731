/*
 * Covers what follows a card payment. finishTrx shows the print question, and either answer saves
 * the bill with payment_state 2 and gets it to the stub server. A Sepehr result on a P3 finishes
 * the stored bill only for code "00". A T1 result with resultType true closes the wait dialog and
 * clears activeBill. Every test logs in first, and teardown resets the static device pick and
 * activeBill.
 */
package com.pellaro.order.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.view.fragment.payment.PosNotRespondFragment;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;

import server.StubServer;

/**
 * A finished card payment asks whether to print; either answer saves the bill as paid and hands it
 * to TrxRun, which sends it to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultTest {
    /**
     * The payment action that makes a P3 pick P3_Sepehr, as in DevicePickTest.
     */
    private static final String SEPEHR = "com.dml.sima7.sepehr.activity.Intent_SwipeCardActivity";
    private Application app;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        StubServer.reset();
        PellaroUtil.saveLogin(app, new PellaroApiClient(app).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
    }

    @After
    public void tearDown() {
        BaseDevice.invalidate();
        // activeBill is static, so it would carry over into the next test.
        BaseDevice.activeBill = null;
    }

    @Test
    public void printAnswerOpensPrintActivityAndSendsTheBill() throws InterruptedException {
        MainActivity main = finishAndAnswer(R.id.btn_dialog_positive);

        Intent print = shadowOf(main).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        // Print type 2 is the device-printer path that PrintTest exercises.
        assertEquals(2, print.getIntExtra("print_type", 0));
        assertNotNull(print.getSerializableExtra("factor"));
    }

    @Test
    public void skipAnswerSendsTheBillWithoutPrinting() throws InterruptedException {
        MainActivity main = finishAndAnswer(R.id.btn_dialog_negative);

        // Answering skip starts no activity, though finishAndAnswer has already checked that the
        // bill was saved and sent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sepehrResultFinishesTheStoredBillOnlyOnApproval() {
        // Model P3 plus an activity answering SEPEHR makes getInstance pick P3_Sepehr.
        ShadowBuild.setModel("P3");
        ComponentName sepehr = new ComponentName("sepehr.app", "sepehr.app.SwipeActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sepehr);
        IntentFilter filter = new IntentFilter(SEPEHR);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sepehr, filter);
        BaseDevice.invalidate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // pay starts the Sepehr activity for a result, carrying the SEPEHR action.
        main.pay(storedBill());
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SEPEHR, request.getAction());

        // An OK result with code "51" is not an approval. The value under key 1 stays set, the
        // wait dialog closes, and no print question appears.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("resultCode", "51"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SpHelper.getString(app, 1, null));
        // the wait dialog that pay() showed is closed, and no print question follows
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A cancelled result with no data is expected to show the invalid-reply toast.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("پاسخ نامعتبر", ShadowToast.getTextOfLatestToast());

        // Code "00" approves. The value under key 1 is cleared, terminalNo is stored under key 9,
        // and the print question appears.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("resultCode", "00").putExtra("terminalNo", "T-9"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SpHelper.getString(app, 1, null));
        assertEquals("T-9", SpHelper.getString(app, 9, null));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive));
    }

    @Test
    public void approvedResultFinishesTheActiveBillAndClosesTheWaitDialog() throws InterruptedException {
        ShadowBuild.setModel("T1");
        BaseDevice.invalidate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.pay(storedBill());
        shadowOf(Looper.getMainLooper()).idle();
        // The wait dialog is found by its class's simple name, used as its fragment tag.
        PosNotRespondFragment wait = (PosNotRespondFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PosNotRespondFragment.class.getSimpleName());
        assertTrue(wait.getDialog().isShowing());

        BaseDevice.getInstance().handleTrx(main, main, new Intent().putExtra("resultType", true), SharedViewModel.getInstance(app));
        // Waits up to 40 × 50 ms, about 2 seconds. A DialogFragment's getDialog returns null once
        // it is dismissed.
        for (int i = 0; i < 40 && wait.getDialog() != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(wait.getDialog());
        assertNull(BaseDevice.activeBill);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive));
    }

    /**
     * Shows the print question for a fresh stored bill and clicks the given button. It then checks
     * that the bill is saved with payment_state 2 at once. Finally it waits up to 200 × 50 ms,
     * about 10 seconds, for an order with this bill's uuid to reach the stub server.
     */
    private MainActivity finishAndAnswer(int button) throws InterruptedException {
        Bill bill = storedBill();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BaseDevice.getInstance().finishTrx(main, bill, SharedViewModel.getInstance(app), main);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(button).performClick();
        assertEquals(2, AppDataBase.getInstance(app).getBillDao().getBill(bill.id).payment_state);
        for (int i = 0; i < 200 && StubServer.orders().stream().noneMatch(o -> bill.uuid.equals(o.get("uuid").getAsString())); i++)
            Thread.sleep(50);
        assertTrue(StubServer.orders().stream().anyMatch(o -> bill.uuid.equals(o.get("uuid").getAsString())));
        return main;
    }

    /**
     * An open bill of one Espresso, paid by card.
     */
    private Bill storedBill() {
        AppDataBase db = AppDataBase.getInstance(app);
        Item item = new Item();
        item.id = 1;
        item.title = "Espresso";
        item.price = 50000;
        db.getItemDao().insert(Collections.singletonList(item));
        Bill bill = new Bill();
        // nanoTime makes the uuid unique, so the order search matches only this bill and not one
        // left by an earlier call.
        bill.uuid = "u-" + System.nanoTime();
        bill.paymentType = 2;
        bill.pos = 50000;
        bill.amount = 50000;
        bill.final_amount = 50000;
        bill.active = true;
        // The insert returns the new row id, and later lookups use it.
        bill.id = (int) db.getBillDao().insert(bill);
        db.getItemBillDao().insert(new ItemBill(1, bill.id, "Espresso", 0, 0L, 1, 50000, "", 0, ""));
        return bill;
    }
}
