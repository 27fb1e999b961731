package com.pellaro.order.pos;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.databinding.FragmentPrintFishPrinterBinding;
import com.pellaro.order.databinding.FragmentPrintP3Binding;
import com.pellaro.order.databinding.FragmentPrintT1Binding;
import com.pellaro.order.databinding.FragmentPrintUrovoBinding;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.TimeUtils;
import com.pellaro.order.webservice.serializer.response.factorReport.FactorsReportSerializer;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Draws the receipt of a factor as a view, in the layout and paper width of each printer: the
 * business title, factor serial and date, the item lines and the amounts. The view keeps its
 * layout width when added to a container.
 */
public class FragmentPrintSample {
    private final FactorsReportSerializer factor;

    public FragmentPrintSample(FactorsReportSerializer factor) {
        this.factor = factor;
    }

    public View toViewT1(Activity activity) {
        FragmentPrintT1Binding binding = FragmentPrintT1Binding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        return fill(activity, binding.getRoot(), binding.tvTitle, binding.tvInfo, binding.rvItems, R.layout.factor_row_print_t1, binding.tvAmounts);
    }

    public View toViewP3(Activity activity) {
        FragmentPrintP3Binding binding = FragmentPrintP3Binding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        return fill(activity, binding.getRoot(), binding.tvTitle, binding.tvInfo, binding.rvItems, R.layout.factor_row_print_p3, binding.tvAmounts);
    }

    public View toViewUROVO(Activity activity) {
        FragmentPrintUrovoBinding binding = FragmentPrintUrovoBinding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        return fill(activity, binding.getRoot(), binding.tvTitle, binding.tvInfo, binding.rvItems, R.layout.factor_row_print_urovo, binding.tvAmounts);
    }

    public View toViewFishPrinter(Activity activity) {
        FragmentPrintFishPrinterBinding binding = FragmentPrintFishPrinterBinding.inflate(activity.getLayoutInflater(), new FrameLayout(activity), false);
        return fill(activity, binding.getRoot(), binding.tvTitle, binding.tvInfo, binding.rvItems, R.layout.factor_sample_fish_printer_row, binding.tvAmounts);
    }

    /**
     * The date is the factor's creation time as yyyy/MM/dd HH:mm in Persian digits. A new factor has
     * no serial until the server gives it one, and then the number is left out.
     */
    private View fill(Activity activity, View root, TextView tvTitle, TextView tvInfo, RecyclerView rvItems, int rowLayout, TextView tvAmounts) {
        NumberFormat number = NumberFormat.getInstance(new Locale("fa"));
        String date = new SimpleDateFormat("yyyy/MM/dd HH:mm", new Locale("fa"))
                .format(new Date(TimeUtils.makeTimeToMS(factor.getFactorCreateTime())));
        tvTitle.setText(PellaroUtil.getBusinessTitle(activity));
        tvInfo.setText("شماره فاکتور: " + (factor.getSerial() == null ? "" : factor.getSerial()) + "\n" + "تاریخ: " + date);

        // PrintAdapter draws position 0 as the header, so a placeholder goes first.
        List<ItemBill> rows = new ArrayList<>();
        rows.add(null);
        rows.addAll(factor.getItemBills());
        rvItems.setLayoutManager(new LinearLayoutManager(activity));
        rvItems.setAdapter(new PrintAdapter(rows, activity, rowLayout));

        tvAmounts.setText("جمع کل: " + number.format(factor.getAmount())
                + "\n" + "تخفیف: " + number.format(factor.getOff())
                + "\n" + "مالیات: " + number.format(factor.getTax())
                + "\n" + "قابل پرداخت: " + number.format(factor.getFinalAmount()));
        return root;
    }
}
