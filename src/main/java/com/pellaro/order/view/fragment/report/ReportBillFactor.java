/*
 * Holds the figures of one shift report, fixed at construction, and turns them into a printable
 * view on demand. toViewT1 inflates the T1 report layout and writes all the figures into its one
 * text view, one figure per line, with amounts formatted for the Persian locale.
 */
package com.pellaro.order.view.fragment.report;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.pellaro.order.databinding.DialogReportPrintT1Binding;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Draws the cash report of a shift as a view for the printer: its period, the last payment and
 * the totals by payment kind. The view keeps its layout width when added to a container.
 */
public class ReportBillFactor {
    /**
     * start, end and the last payment's date and time are printed exactly as given, with no
     * parsing or formatting.
     */
    private final String start;
    private final String end;
    private final String lastPaymentDate;
    private final String lastPaymentTime;
    /**
     * Amounts are whole longs and are printed only through the locale's NumberFormat below.
     */
    private final long totalPayment;
    private final long cashPayment;
    private final long creditChargePayment;
    private final long posPayment;
    private final long creditPayment;

    public ReportBillFactor(String start, String end, String lastPaymentDate, String lastPaymentTime, long totalPayment, long cashPayment, long creditChargePayment, long posPayment, long creditPayment) {
        this.start = start;
        this.end = end;
        this.lastPaymentDate = lastPaymentDate;
        this.lastPaymentTime = lastPaymentTime;
        this.totalPayment = totalPayment;
        this.cashPayment = cashPayment;
        this.creditChargePayment = creditChargePayment;
        this.posPayment = posPayment;
        this.creditPayment = creditPayment;
    }

    public View toViewT1(Activity activity) {
        // The throwaway FrameLayout gives inflate a parent for resolving the root's layout params,
        // while false keeps the view detached so the caller can add it elsewhere.
        DialogReportPrintT1Binding binding = DialogReportPrintT1Binding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        // Locale "fa" makes format use that locale's digits and grouping, so 1250000 comes out
        // grouped in thousands rather than as a bare digit run.
        NumberFormat number = NumberFormat.getInstance(new Locale("fa"));
        // The fixed line order is start, end, last payment date and time joined by a space, the
        // total, then cash, credit charge, card reader and credit, in constructor order.
        binding.tvReport.setText("از: " + start + "\n" + "تا: " + end
                + "\n" + "آخرین پرداخت: " + lastPaymentDate + " " + lastPaymentTime
                + "\n" + "جمع کل: " + number.format(totalPayment)
                + "\n" + "نقدی: " + number.format(cashPayment)
                + "\n" + "شارژ اعتبار: " + number.format(creditChargePayment)
                + "\n" + "کارتخوان: " + number.format(posPayment)
                + "\n" + "اعتباری: " + number.format(creditPayment));
        return binding.getRoot();
    }
}
