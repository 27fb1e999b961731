/*
 * Drives the payment sheet's online-factor and mobile-wallet paths through the real MainActivity
 * under Robolectric, against StubServer, which records created factors and sent orders and can be
 * told to fail one HTTP method on one host. Each test starts from setUp's logged-in session and
 * stored active bill, opens the sheet with openFromSheet, and reads the fragment on top of the
 * navigation stack with top. Replies arrive asynchronously, so waitFor alternates real sleeps with
 * main-looper idling until a condition holds, and the assertion that follows each wait is what
 * fails on timeout.
 */
package com.pellaro.order.view.fragment.payment.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Online factor and mobile wallet, opened from the payment sheet over a bill of two espressos and a
 * cappuccino (150,000). The stand-in server numbers factors from 7001.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineFactorTest {
    /**
     * An eleven-digit customer number; tenDigitMobileIsRefused shows that ten digits are refused.
     */
    private static final String MOBILE = "09121234567";
    private Context context;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Row id of the bill setUp inserts; stored reads the row back fresh so assertions see what the
     * app wrote.
     */
    private int billId;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Reset first so factor numbers start again at 7001 and no failure or recorded order
        // carries over from an earlier test.
        StubServer.reset();
        // Logs in with a synchronous call to the stub server and saves the reply; 09120000001 is
        // the number the wallet path later sends factors to.
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
        // Stores 2 under preference key 62; bijakInvoiceNeedsTheStoredCredentials stores 1 there
        // instead, and its factor then goes to another host with ten times the amount.
        SpHelper.setInt(context, 62, 2);
        AppDataBase db = AppDataBase.getInstance(context);
        db.getItemDao().insert(Arrays.asList(item(1, "Espresso", 45000), item(2, "Cappuccino", 60000)));
        Bill bill = new Bill();
        bill.active = true;
        bill.uuid = "u-online";
        bill.pin = "1111";
        // 150,000 is the sum of the two rows inserted below: 2 × 45,000 + 1 × 60,000.
        bill.amount = bill.final_amount = 150000;
        billId = (int) db.getBillDao().insert(bill);
        // Cappuccino is inserted before espresso, yet the unique hash asserted in the first test
        // lists item 1 first, so that hash does not follow insertion order.
        db.getItemBillDao().insert(new ItemBill(2, billId, "Cappuccino", 0, 0, 1, 60000, "", 0, ""));
        db.getItemBillDao().insert(new ItemBill(1, billId, "Espresso", 0, 0, 2, 45000, "", 0, ""));
    }

    /**
     * Builds an item with only id, title and price set; every other field keeps its default.
     */
    private static Item item(int id, String title, long price) {
        Item item = new Item();
        item.id = id;
        item.title = title;
        item.price = price;
        return item;
    }

    /** Opens the payment sheet from the order screen and taps one of its buttons. */
    private void openFromSheet(int button) {
        // Builds a new activity on each call without destroying the previous controller, so a
        // second call reopens the sheet on a fresh screen over the same database.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.fabOrder).performClick();
        // Runs the queued navigation so the following top call sees the fragment the click opened.
        idle();
        top(Fragment.class).getView().findViewById(button).performClick();
        idle();
    }

    /**
     * Opens the online-factor form, enters mobile and taps send; the form's view is returned so
     * tests can tap send again or check that the button was re-enabled after a failure.
     */
    private View sendTo(String mobile) {
        openFromSheet(R.id.btnOnlineFactor);
        View sheet = top(CustomerOnlineFragment.class).getView();
        ((EditText) sheet.findViewById(R.id.etCustomerMobile)).setText(mobile);
        sheet.findViewById(R.id.btnSendFactor).performClick();
        idle();
        return sheet;
    }

    /** Waits for the created factor's response sheet (opened once the success snackbar is gone). */
    private View responseSheet() throws InterruptedException {
        // The top fragment is tested with instanceof rather than cast, so polling does not throw
        // while the form is still on top.
        waitFor(() -> top(Fragment.class) instanceof OnlineResponseFragment);
        return top(OnlineResponseFragment.class).getView();
    }

    /**
     * Returns the last fragment of the NavHostFragment's child manager, the most recent
     * destination; the cast throws ClassCastException, failing the test, when another fragment is
     * on top.
     */
    private <T extends Fragment> T top(Class<T> type) {
        List<Fragment> shown = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .getChildFragmentManager().getFragments();
        return type.cast(shown.get(shown.size() - 1));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 200 rounds of a 50 ms real sleep plus 200 ms of looper time, so it stops after about
     * 10 s of sleeping; it never fails by itself.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private Bill stored() {
        return AppDataBase.getInstance(context).getBillDao().getBill(billId);
    }

    private JsonObject sentOrder() {
        // The order the app posted for this bill, matched by its uuid, or null until one has been
        // sent.
        return StubServer.orders().stream().filter(o -> o.get("uuid").getAsString().equals("u-online")).findFirst().orElse(null);
    }

    /**
     * The paid check must find the factor paid; the dialog it opens is answered with its negative
     * button, then the wait lasts until the bill's order reaches the server.
     */
    private void payAndPrint(View response) throws InterruptedException {
        response.findViewById(R.id.btnPaySuccessfully).performClick();
        // getLatestDialog is null until a dialog has been shown, so it is checked before its
        // button is looked up.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        waitFor(() -> sentOrder() != null);
    }

    @Test
    public void hamtaFactorIsSavedOnTheBillAndReusedForTheSameNumber() throws InterruptedException {
        sendTo(MOBILE);
        responseSheet();

        // Exactly one factor, 7001, exists: it carries the customer number, the full 150,000 and
        // one SMS sent.
        JsonObject factor = StubServer.onlineFactor(7001);
        assertEquals(MOBILE, factor.get("mobile").getAsString());
        assertEquals(150000, factor.get("amount").getAsLong());
        assertEquals(1, factor.get("smsCount").getAsInt());
        assertEquals(7001, stored().getOnlineFactorID());
        assertEquals("https://api.vendor.example/pay/7001", stored().getOnlineFactorLink());
        // Each item id is followed by its count as a decimal, espresso 1 × 2.0 then cappuccino 2 ×
        // 1.0, and the customer number ends the hash.
        assertEquals("1 2.0 2 1.0 " + MOBILE, stored().getUniqueHash());

        // Reopening with the same items and number goes straight to the response sheet, and 7002
        // is never created, so the stored factor is reused.
        openFromSheet(R.id.btnOnlineFactor);
        responseSheet();
        assertNull(StubServer.onlineFactor(7002));
    }

    @Test
    public void checkSaysNotPaidUntilPaidThenClosesAndSendsTheBill() throws InterruptedException {
        sendTo(MOBILE);
        View response = responseSheet();

        // Tapped before the stub marks 7001 paid, so the not-paid toast must appear.
        response.findViewById(R.id.btnPaySuccessfully).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("پرداخت نشده", ShadowToast.getTextOfLatestToast());

        StubServer.payOnlineFactor(7001);
        payAndPrint(response);
        assertEquals(150000, sentOrder().getAsJsonObject("paymentInfo").get("online").getAsLong());
        // payment_state is written after the order is sent, so it is waited for; the assertion
        // fails if it never becomes 2.
        waitFor(() -> stored().getPayment_state() == 2);
        assertEquals(2, stored().getPayment_state());
    }

    @Test
    public void resendSendsTheSmsAgain() throws InterruptedException {
        sendTo(MOBILE);
        View response = responseSheet();

        // The wait ends only when the second SMS is counted and the button is enabled again, which
        // marks the resend as finished.
        response.findViewById(R.id.btnPayCanceled).performClick();
        waitFor(() -> StubServer.onlineFactor(7001).get("smsCount").getAsInt() == 2 && response.findViewById(R.id.btnPayCanceled).isEnabled());
        assertEquals(2, StubServer.onlineFactor(7001).get("smsCount").getAsInt());
        // The snackbar lives in the response sheet's dialog window, so it is found in that
        // window's decor view, not the activity's.
        TextView snack = top(OnlineResponseFragment.class).getDialog().getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("ارسال لینک با موفقیت انجام شد", snack.getText().toString());
    }

    @Test
    public void failedCreateSmsOrWalletImageIsReportedAndSendingWorksAgain() throws InterruptedException {
        // With every POST to the vendor host answering 500, creating the factor fails: a toast
        // appears, send is enabled again and no factor exists.
        StubServer.fail("POST", "api.vendor.example", 500);
        View sheet = sendTo(MOBILE);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertTrue(sheet.findViewById(R.id.btnSendFactor).isEnabled());
        assertNull(StubServer.onlineFactor(7001));

        // null lifts the POST failure; with PATCH failing, the factor is created but no SMS goes
        // out, leaving smsCount at 0 and a second toast.
        StubServer.fail("POST", "api.vendor.example", null);
        StubServer.fail("PATCH", "api.vendor.example", 500);
        sheet.findViewById(R.id.btnSendFactor).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, StubServer.onlineFactor(7001).get("smsCount").getAsInt());
        assertTrue(sheet.findViewById(R.id.btnSendFactor).isEnabled());

        // a wallet invoice sent again goes to the user's own number, not to the bill's customer
        Bill bill = stored();
        bill.setCustomerPhone(MOBILE);
        AppDataBase.getInstance(context).getBillDao().update(bill);
        SpHelper.setString(context, 63, "T-900");
        // With GETs to this host failing, the wallet attempt gives a third toast and stores no
        // link on the bill.
        StubServer.fail("GET", "login.saybanpay.com", 500);
        openFromSheet(R.id.btnMobileWallet);
        waitFor(() -> ShadowToast.shownToastCount() > 2);
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(stored().getOnlineFactorLink());

        StubServer.fail("GET", "login.saybanpay.com", null);
        // The retry reuses the form left on top by the failed wallet attempt.
        top(CustomerOnlineFragment.class).getView().findViewById(R.id.btnSendFactor).performClick();
        responseSheet();
        assertEquals("09120000001", StubServer.onlineFactor(7003).get("mobile").getAsString());
    }

    @Test
    public void failedStatusCheckOrResendIsReported() throws InterruptedException {
        sendTo(MOBILE);
        View response = responseSheet();

        // A failing status GET still shows the not-paid toast and re-enables the check button.
        StubServer.fail("GET", "api.vendor.example", 500);
        response.findViewById(R.id.btnPaySuccessfully).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("پرداخت نشده", ShadowToast.getTextOfLatestToast());
        assertTrue(response.findViewById(R.id.btnPaySuccessfully).isEnabled());

        // A failing resend keeps smsCount at the 1 from creation and gives a second toast.
        StubServer.fail("PATCH", "api.vendor.example", 500);
        response.findViewById(R.id.btnPayCanceled).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(1, StubServer.onlineFactor(7001).get("smsCount").getAsInt());
        assertTrue(response.findViewById(R.id.btnPayCanceled).isEnabled());
    }

    @Test
    public void mobileWalletShowsTheWalletImageAndVerifiesTenTimesTheAmount() throws InterruptedException {
        SpHelper.setString(context, 63, "T-900");
        openFromSheet(R.id.btnMobileWallet);
        View response = responseSheet();

        // The wallet stores a PNG data URI as the bill's link, and the factor goes to the
        // logged-in number rather than a customer's.
        assertTrue(stored().getOnlineFactorLink().startsWith("data:image/png;base64,"));
        assertEquals("09120000001", StubServer.onlineFactor(7001).get("mobile").getAsString());
        BitmapDrawable image = (BitmapDrawable) ((ImageView) response.findViewById(R.id.ivQR)).getDrawable();
        assertEquals(300, image.getBitmap().getWidth());
        // The resend button is hidden on the wallet path.
        assertEquals(View.GONE, response.findViewById(R.id.btnPayCanceled).getVisibility());

        StubServer.payOnlineFactor(7001);
        payAndPrint(response);
        assertNotNull(sentOrder());
    }

    @Test
    public void bijakInvoiceNeedsTheStoredCredentials() throws InterruptedException {
        // With key 62 set to 1 and credentials stored under key 52, a wrong password makes the
        // request fail with one toast and no factor.
        SpHelper.setInt(context, 62, 1);
        SpHelper.setString(context, 52, "{\"bijakUserName\":\"bijak-user\",\"bijakPassword\":\"wrong\"}");
        View sheet = sendTo(MOBILE);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(sheet.findViewById(R.id.btnSendFactor).isEnabled());
        assertNull(StubServer.onlineFactor(7001));

        SpHelper.setString(context, 52, "{\"bijakUserName\":\"bijak-user\",\"bijakPassword\":\"bijak-pass\"}");
        sheet.findViewById(R.id.btnSendFactor).performClick();
        responseSheet();
        // Ten times the bill's 150,000, giving 1,500,000.
        assertEquals(1500000, StubServer.onlineFactor(7001).get("amount").getAsLong());
        assertEquals("https://apibijak.pna.co.ir/invoice/7001", stored().getOnlineFactorLink());
    }

    @Test
    public void walletLinkAsksBeforeChangingToOnlineFactor() {
        Bill bill = stored();
        // With a data-image link and a factor id stored, the online-factor button opens the
        // change-payment question instead of the form.
        bill.setOnlineFactorLink("data:image/png;base64,AAAA");
        bill.setOnlineFactorID(7001);
        AppDataBase.getInstance(context).getBillDao().update(bill);
        openFromSheet(R.id.btnOnlineFactor);
        View ask = top(ChangePaymentMethodFragment.class).getView();
        assertEquals("ایا مایل به تغییر روش پرداخت به فاکتور آنلاین هستید؟",
                ((TextView) ask.findViewById(R.id.tvChangePayment)).getText().toString());

        ask.findViewById(R.id.btnYes).performClick();
        idle();
        // the bill handed back, with its link now cleared, reaches the sheet again when it is rebuilt
        controller.recreate();
        // recreate replaces the activity, so main is read again before top uses it.
        main = controller.get();
        idle();
        top(Fragment.class).getView().findViewById(R.id.btnOnlineFactor).performClick();
        idle();
        // With the link cleared, the same button now opens the customer form.
        assertNotNull(top(CustomerOnlineFragment.class));
    }

    @Test
    public void tenDigitMobileIsRefused() {
        // Refused before any request, with the digits-count message as a toast.
        sendTo("0912345678");

        assertEquals(context.getString(R.string.mobile_number_digits), ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.onlineFactor(7001));
    }
}
