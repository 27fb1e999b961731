/*
 * Hosts receipt printing. It reads the factor, bill and request object from its intent extras.
 * Half a second after creation it hands them to the current BaseDevice, choosing print or
 * printViaFishPrinter by print_type.
 */
package com.pellaro.order.pos;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityPrintBinding;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

public class PrintActivity extends AppCompatActivity {

    private ActivityPrintBinding binding;
    private FactorsReportSerializer factor;
    private int printType = 2;
    private Bill bill;
    private SendBillToServerRequest bsr;
    private static final String TAG = PrintActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_print);
        Bundle bundle =getIntent().getExtras();
        if (bundle != null) {
            factor = (FactorsReportSerializer) bundle.getSerializable("factor");
            // With no extras, printType keeps its default of 2. With extras but no print_type key,
            // getInt yields 0, which matches neither branch, so nothing prints.
            printType = bundle.getInt("print_type");
            bill = (Bill) bundle.getSerializable("bill");
            bsr = (SendBillToServerRequest) bundle.getSerializable("bsr");
        }
        // The Handler is created in onCreate on the main thread, so the device print call also
        // runs on the UI thread, 500 ms later.
        new Handler().postDelayed(() -> {
            if (printType == 2) {
                BaseDevice.getInstance().print(this, binding, factor, bill, bsr);
            } else if (printType == 3) {
                BaseDevice.getInstance().printViaFishPrinter(this, binding, factor, bill, bsr);
            }
        },500);
    }
}
