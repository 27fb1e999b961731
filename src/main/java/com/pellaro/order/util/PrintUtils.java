/*
 * Shows a modal print-or-skip choice at the end of a payment. Both branches hand the bill and its
 * server request to PosUtil.handleTrx; the print branch first launches PrintActivity with the same
 * data. The class keeps no state, and each call builds its own dialog.
 */
package com.pellaro.order.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.pos.PrintActivity;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

public class PrintUtils {

    /**
     * Asks whether to print the receipt. Yes starts PrintActivity with the factor, the print type,
     * the bill and the request; either answer then saves the payment, runs the transaction work
     * and closes the bill (PosUtil.handleTrx). The dialog can't be dismissed without an answer.
     */
    public static void showPrintDialog(Activity activity, FactorsReportSerializer factor, Bill bill, SendBillToServerRequest request, int printType, SharedViewModel sharedViewModel) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_alert_dialog);
        // With back and outside taps disabled, handleTrx is reached only through one of the two
        // buttons, never by closing the dialog.
        dialog.setCancelable(false);
        // A transparent window background means only the layout's own drawing is visible, not the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Called after show() so that the full-width, content-height size is applied to the window
        // the dialog has already created.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvDialog = dialog.findViewById(R.id.tv_dialog_text);
        AppCompatButton btnPrint = dialog.findViewById(R.id.btn_dialog_positive);
        AppCompatButton btnSkip = dialog.findViewById(R.id.btn_dialog_negative);
        tvDialog.setText("فاکتور چاپ شود؟");
        btnPrint.setText("چاپ");
        btnSkip.setText("بدون چاپ");

        btnPrint.setOnClickListener(v -> {
            // Dismissing first keeps a second tap from launching printing or handleTrx again.
            dialog.dismiss();
            Intent intent = new Intent(activity, PrintActivity.class);
            intent.putExtra("factor", factor);
            intent.putExtra("print_type", printType);
            intent.putExtra("bill", bill);
            intent.putExtra("bsr", request);
            activity.startActivity(intent);
            // startActivity only queues the launch, so handleTrx runs right away and does not wait
            // for printing to finish.
            PosUtil.handleTrx(bill, request, activity, sharedViewModel);
        });
        btnSkip.setOnClickListener(v -> {
            dialog.dismiss();
            PosUtil.handleTrx(bill, request, activity, sharedViewModel);
        });
    }
}
