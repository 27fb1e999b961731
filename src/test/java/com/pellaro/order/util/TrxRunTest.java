/*
 * Runs TrxRun against StubServer after a real login call whose reply was saved with
 * PellaroUtil.saveLogin, then checks what it writes back: paid bills the server accepts get
 * sync_state 2 while a refused one stays at 3, a cancelled bill's online factor is deleted on the
 * server and cleared locally, and close records keep the server's answer. Results land after run
 * returns, so each test polls with waitFor instead of asserting at once. StubServer.reset comes
 * before the login so every test starts from the stub's seeded data.
 */
package com.pellaro.order.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.CloseHistory;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LoginRequestSerializer;
import com.pellaro.order.webservice.serializer.request.onlinefactor.CreateOnlineFactorRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrxRunTest {
    private Context context;
    private AppDataBase db;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StubServer.reset();
        // execute makes the login call synchronously; saving its body gives later calls, such as
        // getAuthToken below, a token.
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
        db = AppDataBase.getInstance(context);
        // item 99 is known here but not on the server, which refuses bills that hold it
        db.getItemDao().insert(Arrays.asList(item(1), item(99)));
    }

    @Test
    public void acceptedBillsAreMarkedSyncedAndRefusedOnesKept() {
        int first = paidBill(1, "uuid-1");
        int refused = paidBill(99, "uuid-2");
        int second = paidBill(1, "uuid-3");
        // Counted before run so the last assertion checks only the orders this run adds.
        int orders = StubServer.orders().size();

        new TrxRun(context).run();

        // sync_state 2 marks an accepted bill; both accepted bills are polled since they are sent
        // around the refused one.
        waitFor(() -> db.getBillDao().getBill(first).sync_state == 2 && db.getBillDao().getBill(second).sync_state == 2);
        assertNotNull(db.getBillDao().getBill(first).sync_date);
        // The refused bill keeps its starting state 3 and is not among the two new orders on the
        // stub.
        assertEquals(3, db.getBillDao().getBill(refused).sync_state);
        assertEquals(orders + 2, StubServer.orders().size());
    }

    @Test
    public void cancelledBillsOnlineFactorIsDeleted() throws Exception {
        // The factor is created on the stub first so its deletion can be seen there; 20 is the
        // business id the stub's login gives, as LoginActivityTest checks.
        int factorId = new PellaroApiClient(context).getServiceInterface().POST_CREATE_ONLINE_FACTOR(PellaroUtil.getAuthToken(context), 20,
                        new CreateOnlineFactorRequest(45000, "", "Sara", "09121234567", "", 1, new ArrayList<>(), 1))
                .execute().body().getOnlineFactor().getId();
        Bill bill = new Bill();
        bill.payment_state = 2;
        bill.cancel = true;
        bill.onlineFactorID = factorId;
        bill.onlineFactorLink = "https://api.vendor.example/pay/" + factorId;
        int id = (int) db.getBillDao().insert(bill);

        new TrxRun(context).run();

        // The cleared link is the sign the delete finished; the factor id is reset to 0 along with
        // it.
        waitFor(() -> db.getBillDao().getBill(id).onlineFactorLink == null);
        assertEquals(0, db.getBillDao().getBill(id).onlineFactorID);
        assertNull(StubServer.onlineFactor(factorId));
    }

    @Test
    public void closeRecordsKeepTheServersAnswer() {
        // Two unsent records differing only in cashier PIN: afterwards only the 9999 one is still
        // unsent, now with syncStatus 1, and the stub holds one more close.
        db.getCloseHistoryDao().insert(close("1111"));
        db.getCloseHistoryDao().insert(close("9999"));
        int closes = StubServer.closes().size();

        new TrxRun(context).run();

        waitFor(() -> db.getCloseHistoryDao().getAllUnSendBills().size() == 1
                && db.getCloseHistoryDao().getAllUnSendBills().get(0).syncStatus == 1);
        assertEquals("9999", db.getCloseHistoryDao().getAllUnSendBills().get(0).cashierPIN);
        assertEquals(closes + 1, StubServer.closes().size());
    }

    private static Item item(int id) {
        Item item = new Item();
        item.id = id;
        item.title = "item " + id;
        return item;
    }

    /**
     * Builds a bill already paid (payment_state 2) and not yet synced (sync_state 3) with one line
     * of the given item; the uuid tells the bills apart on the server.
     */
    private int paidBill(int itemId, String uuid) {
        Bill bill = new Bill();
        bill.payment_state = 2;
        bill.sync_state = 3;
        bill.uuid = uuid;
        bill.amount = bill.final_amount = 45000;
        int id = (int) db.getBillDao().insert(bill);
        db.getItemBillDao().insert(new ItemBill(itemId, id, "item " + itemId, 0, 0L, 1, 45000, "", 0, ""));
        return id;
    }

    private static CloseHistory close(String pin) {
        CloseHistory close = new CloseHistory();
        close.cashierPIN = pin;
        close.startTime = 1000;
        close.closeTime = 2000;
        return close;
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds, running the main looper's
     * pending tasks after each sleep so callbacks queued there can reach the database; fails if
     * the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
