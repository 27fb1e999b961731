/*
 * Drives the barcode reader through MainActivity, feeding the scanner activity's result back by
 * hand with Robolectric. A known barcode opens a count dialog for that item's line in the active
 * bill; an unknown one leads to assigning it to an item, which is sent to StubServer and saved
 * only once accepted, after a result delay. setUp logs in, grants the camera permission and waits
 * until the order screen has synced the stub's items, since scans look them up in the database.
 * navigateToReader first returns to the order screen, so scans can follow one another in one test.
 */
package com.pellaro.order.view.fragment.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.ItemBill;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.github.g00fy2.quickie.QRScannerActivity;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BarcodeReaderFragmentTest {
    private Context context;
    private AppDataBase db;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        StubServer.reset();
        PellaroUtil.saveLogin(context, new PellaroApiClient(context).getServiceInterface()
                .LOGIN_REQUEST_CALL(new LoginRequestSerializer("09120000001", "1234")).execute().body());
        // Granted before the reader opens so it starts the scanner activity, which scan then picks
        // up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        db = AppDataBase.getInstance(context);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the order screen syncs the server's items when it opens
        waitFor(() -> db.getItemDao().getItem(5) != null);
    }

    @Test
    public void scannedCountIsSetOnActiveBill() {
        // This barcode belongs to item 1; the entered count replaces the line's count rather than
        // adding to it, as the second scan setting 1 shows.
        setCount(scan("6260000000011"), "3");
        assertEquals(3, line(1).count, 0);

        setCount(scan("6260000000011"), "1");
        assertEquals(1, line(1).count, 0);

        View dialog = scan("6260000000011");
        // A count of 0 is refused with a toast and the line keeps 1.
        setCount(dialog, "0");
        assertEquals("تعداد وارد شده نامعتبر است", ShadowToast.getTextOfLatestToast());
        assertEquals(1, line(1).count, 0);

        // a count begun with its decimal point
        setCount(dialog, ".");
        // A second toast is shown and the count stays 1.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(1, line(1).count, 0);
    }

    @Test
    public void cancelledScanNavigatesUp() {
        navigateToReader();
        // Cancelling the scanner sends the reader back to the order screen.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.orderFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void unknownBarcodeIsSavedOnceServerAccepts() {
        // 777 is unknown; searching Water leaves item 4 as the only row.
        View dialog = assign("777", "Water");
        click(dialog, R.id.btnAssignDone);
        waitFor(() -> dialog.findViewById(R.id.layoutResultSuccess).getVisibility() == View.VISIBLE);
        // While the success layout shows, the barcode is not yet stored; it is written only after
        // the delay, which two seconds of looper time pass.
        assertEquals("", db.getItemDao().getItem(4).getBarCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("777", db.getItemDao().getItem(4).getBarCode());
    }

    @Test
    public void leavingDuringTheResultDelayStillSavesTheBarcode() {
        View dialog = assign("777", "Water");
        click(dialog, R.id.btnAssignDone);
        waitFor(() -> dialog.findViewById(R.id.layoutResultSuccess).getVisibility() == View.VISIBLE);
        // Closing the dialog and pressing back during the delay still lets the save happen; back
        // from the assign screen lands on the reader.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("777", db.getItemDao().getItem(4).getBarCode());
        assertEquals(R.id.barcodeReaderFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void refusedAssignmentSavesNothing() {
        // Item 99 exists only locally, so the stub refuses it, the failure layout shows and its
        // barcode stays null, unlike the empty string item 4 starts with.
        Item ghost = new Item();
        ghost.id = 99;
        ghost.title = "Ghost";
        db.getItemDao().insert(Collections.singletonList(ghost));
        View dialog = assign("888", "Ghost");
        click(dialog, R.id.btnAssignDone);
        waitFor(() -> dialog.findViewById(R.id.layoutResultFailed).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, db.getItemDao().getItem(99).getBarCode());
    }

    /** Scans an unknown barcode, continues to the assign screen, searches and taps the only row. */
    private View assign(String barcode, String query) {
        scan(barcode);
        Dialog unknown = ShadowDialog.getLatestDialog();
        // The unknown-barcode dialog's positive button leads to the assign screen.
        click(unknown.findViewById(android.R.id.content), R.id.btn_dialog_positive);
        assertEquals(R.id.assignItemBarcodeFragment, nav().getCurrentDestination().getId());
        RecyclerView rv = main.findViewById(R.id.rvBarcodeItem);
        // Waiting for the full list first means the search filters loaded rows, so the single row
        // left is the match.
        waitFor(() -> rv.getAdapter().getItemCount() > 1);
        ((EditText) main.findViewById(R.id.edtSearch)).setText(query);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Under Robolectric the list has no size until measured and laid out, so it would have no
        // child to tap.
        rv.measure(0, 0);
        rv.layout(0, 0, 400, 800);
        tap(rv, rv.getChildAt(0));
        // Returns the content of the dialog the tap opened, where the assignment is confirmed.
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.content);
    }

    private View scan(String barcode) {
        navigateToReader();
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(QRScannerActivity.EXTRA_RESULT_VALUE, barcode));
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no alert dialog has ever been shown; otherwise the latest one, which is an
        // earlier dialog if this scan opened none.
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null : ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.content);
    }

    private void navigateToReader() {
        // With inclusive false the pop stops at the order screen and keeps it, so its search icon
        // is there to click.
        if (nav().getCurrentDestination().getId() != R.id.orderFragment)
            nav().popBackStack(R.id.orderFragment, false);
        main.findViewById(R.id.img_view_search_items).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setCount(View dialog, String count) {
        ((EditText) dialog.findViewById(R.id.tvCountItemBill)).setText(count);
        click(dialog, R.id.btnAssignDone);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down and, 10 ms later, an up at the same point just inside the row's top-left
     * corner, as one touch on the row.
     */
    private static void tap(RecyclerView rv, View row) {
        long t = SystemClock.uptimeMillis();
        float x = row.getX() + 1, y = row.getY() + 1;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ItemBill line(int itemId) {
        return db.getItemBillDao().getItemBill(db.getBillDao().getActiveBill().getId(), itemId);
    }

    private NavController nav() {
        return ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
    }

    /**
     * Polls up to 200 times at 50 ms, idling the main looper after each sleep, and fails if the
     * condition never holds.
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
