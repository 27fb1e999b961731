/*
 * Opens the payment sheet the way the order screen does and checks each path: cash and the credit
 * path behind the else button reach StubServer as orders, hybrid hands the card part to
 * BaseDevice, the credit toggle changes the payable, a stored setting blocks cash, and a customer
 * can be created or their history listed. setUp only builds the bill; tests may set fields on it
 * before openSheet stores it, opens MainActivity and clicks the order button. tearDown clears
 * BaseDevice's static state so a device or bill from one test does not reach the next.
 */
package com.pellaro.order.view.fragment.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.view.fragment.CustomerHistoryFragment;
import com.pellaro.order.viewmodel.PaymentViewModel;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.google.gson.JsonObject;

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

import java.util.Collections;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * The payment sheet as the order screen opens it, over a bill of two espressos (90,000) whose
 * amounts are unset, as the app's own bills are.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {
    private Context context;
    private MainActivity main;
    /**
     * Built in setUp and only inserted by openSheet, which writes the new id back into it for
     * stored().
     */
    private Bill bill;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StubServer.reset();
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
        Item espresso = new Item();
        espresso.id = 1;
        espresso.title = "Espresso";
        espresso.price = 45000;
        AppDataBase.getInstance(context).getItemDao().insert(Collections.singletonList(espresso));
        bill = new Bill();
        bill.active = true;
        bill.uuid = "u-pay";
    }

    @After
    public void tearDown() {
        // BaseDevice keeps static state between tests; both calls undo what the hybrid test sets
        // up.
        BaseDevice.invalidate();
        BaseDevice.activeBill = null;
    }

    private PaymentFragment openSheet() {
        // Stored here rather than in setUp so customer fields set by a test reach the database.
        bill.id = (int) AppDataBase.getInstance(context).getBillDao().insert(bill);
        AppDataBase.getInstance(context).getItemBillDao().insert(new ItemBill(1, bill.id, "Espresso", 0, 0, 2, 45000, "", 0, ""));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fabOrder).performClick();
        idle();
        return (PaymentFragment) top();
    }

    private Fragment top() {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The last fragment in the host's child manager is the one most recently added, which
        // after a click is the screen or sheet just opened.
        return host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    private NavController nav() {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike the other files' helper this one does not assert; it gives up after 200 tries and the
     * caller's next assertion shows the timeout.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private void answerPrintDialog() {
        // The print prompt's negative button lets the payment go on without printing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_negative).performClick();
        idle();
    }

    private JsonObject sentOrder() {
        // Finds the order the stub received for this bill by its uuid, or null if none has arrived
        // yet.
        return StubServer.orders().stream().filter(o -> o.get("uuid").getAsString().equals("u-pay")).findFirst().orElse(null);
    }

    private Bill stored() {
        return AppDataBase.getInstance(context).getBillDao().getBill(bill.id);
    }

    @Test
    public void cashPaymentIsSavedPaidAndAcceptedByServer() throws InterruptedException {
        click(openSheet().getView(), R.id.btnCash);
        View cash = top().getView();
        click(cash, R.id.btn_pay_successfully);
        // The wait layout already shows while the print prompt is still open, before the order is
        // sent.
        assertEquals(View.VISIBLE, cash.findViewById(R.id.layoutWait).getVisibility());
        answerPrintDialog();

        waitFor(() -> stored().sync_state == 2);
        assertEquals(2, stored().sync_state);
        assertEquals(2, stored().payment_state);
        // The whole 90000 is recorded as cash, both in the stored bill and in the order's
        // paymentInfo.
        assertEquals(90000, stored().cash);
        assertEquals(90000, sentOrder().getAsJsonObject("paymentInfo").get("cash").getAsLong());
    }

    @Test
    public void hybridHandsTheRestToTheCardReader() {
        // BaseDevice is reset after the model change so it does not keep a device chosen before
        // it.
        ShadowBuild.setModel("T1");
        BaseDevice.invalidate();
        click(openSheet().getView(), R.id.btnHybrid);
        View hybrid = top().getView();
        ((EditText) hybrid.findViewById(R.id.etCash)).setText("30000");
        click(hybrid, R.id.btnPay);

        // Payment type 3 splits the total: the 30000 entered as cash and the remaining 90000 -
        // 30000 = 60000 handed to the card reader.
        assertEquals(3, BaseDevice.activeBill.getPaymentType());
        assertEquals(30000, BaseDevice.activeBill.getCash());
        assertEquals(60000, BaseDevice.activeBill.getPos());
    }

    @Test
    public void sheetShowsTheBillAmountAndCreditTogglesThePayableAndZeroCreditIsRefused() {
        // Customer 501 with 50000 credit: turning credit on shows 90000 - 50000 = 40000 payable,
        // and turning it off restores 90000.
        bill.customerID = 501;
        bill.customerCredit = 50000;
        View sheet = openSheet().getView();
        PaymentViewModel vm = new ViewModelProvider(main).get(PaymentViewModel.class);
        assertEquals("90000", ((TextView) sheet.findViewById(R.id.tvActualAmount)).getText().toString());
        assertEquals("90000", ((TextView) sheet.findViewById(R.id.tvLoyalAmount)).getText().toString());

        click(sheet, R.id.btnCredit);
        assertEquals("40000", ((TextView) sheet.findViewById(R.id.tvLoyalAmount)).getText().toString());
        click(sheet, R.id.btnCredit);
        assertEquals(90000L, (long) vm.getFinalAmount().getValue());

        // With the credit set to 0 the toggle is refused: usingCredit stays false and a toast
        // explains why.
        vm.getCustomerCredit().setValue(0L);
        click(sheet, R.id.btnCredit);
        assertFalse(vm.getUsingCredit().getValue());
        assertEquals(context.getString(R.string.msg_credit_zero), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activationStatusBlocksCash() {
        // Key 39 set to 1 blocks cash: the sheet stays the destination and shows its snackbar
        // inside the sheet's own dialog window.
        SpHelper.setInt(context, 39, 1);
        PaymentFragment sheet = openSheet();
        click(sheet.getView(), R.id.btnCash);

        assertEquals(R.id.paymentFragmentMobile, nav().getCurrentDestination().getId());
        TextView snack = sheet.getDialog().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(context.getString(R.string.msg_payment_error), snack.getText().toString());
    }

    @Test
    public void elseSendsACreditPaymentWithItsDescription() throws InterruptedException {
        click(openSheet().getView(), R.id.btnElse);
        // The description dialog's text is sent as creditDescription, with the full 90000 as
        // credit.
        Dialog description = ShadowDialog.getLatestDialog();
        ((EditText) description.findViewById(R.id.etBillDesc)).setText("paid next week");
        description.findViewById(R.id.btnBillDesc).performClick();
        idle();
        answerPrintDialog();

        waitFor(() -> sentOrder() != null);
        JsonObject paymentInfo = sentOrder().getAsJsonObject("paymentInfo");
        assertEquals(90000, paymentInfo.get("credit").getAsLong());
        assertEquals("paid next week", paymentInfo.get("creditDescription").getAsString());
    }

    @Test
    public void newCustomerIsCreatedAndShownOnTheSheet() throws InterruptedException {
        // The add-customer button shows only for a pro business; the test alone makes it one.
        SpHelper.setBoolean(context, 80, true);
        View sheet = openSheet().getView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.fabAddCustomer).getVisibility());
        click(sheet, R.id.fabAddCustomer);
        View customer = top().getView();
        ((EditText) customer.findViewById(R.id.etMobile)).setText("09129998877");
        ((EditText) customer.findViewById(R.id.etName)).setText("New Guest");
        click(customer, R.id.btnSubmit);

        PaymentViewModel vm = new ViewModelProvider(main).get(PaymentViewModel.class);
        // Polls until the id passes 502; the stub gives the new customer 503, and the sheet then
        // shows the name and mobile entered.
        waitFor(() -> vm.getCustomerID().getValue() > 502);
        assertEquals(503L, (long) vm.getCustomerID().getValue());
        assertEquals("New Guest", ((TextView) sheet.findViewById(R.id.tvLoyalName)).getText().toString());
        assertEquals("09129998877", ((TextView) sheet.findViewById(R.id.tvLoyalNumber)).getText().toString());
    }

    @Test
    public void historyListsTheCustomersBills() throws InterruptedException {
        bill.customerID = 501;
        PaymentFragment sheet = openSheet();
        click(sheet.getView(), R.id.btnHistoryTransaction);

        // The history opens as a child fragment of the sheet, tagged with its class's simple name.
        RecyclerView rows = sheet.getChildFragmentManager().findFragmentByTag(CustomerHistoryFragment.class.getSimpleName())
                .getView().findViewById(R.id.rvTransactions);
        waitFor(() -> rows.getChildCount() > 0);
        // the stand-in's two seeded bills of customer 501
        assertEquals(2, rows.getAdapter().getItemCount());
        // The first row's second child shows that bill's amount as plain digits.
        assertEquals("105000", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
