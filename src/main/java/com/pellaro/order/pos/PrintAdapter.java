/*
 * Binds bill items into rows of a receipt list, inflating the layout id given to the constructor
 * for every row. Position 0 is always drawn as a header built from string resources, so the list's
 * item at index 0 is never shown. Every other row shows the title, unit price, count and
 * rounded-up line total, with numbers formatted for the "fa" locale. A preference flag read on
 * each bind decides whether the header and the rows include the barcode.
 */
package com.pellaro.order.pos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.database.model.ItemBill;
import com.pellaro.order.util.SpHelper;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PrintAdapter extends RecyclerView.Adapter<PrintAdapter.PrintViewHolder> {

    private final List<ItemBill> billReceipts;
    private final Context context;
    private final int layout;

    public PrintAdapter(List<ItemBill> billReceipts, Context context, int layout) {
        this.billReceipts = billReceipts;
        this.context = context;
        this.layout = layout;
    }

    @NonNull
    @Override
    public PrintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layout, parent, false);
        return new PrintViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrintViewHolder holder, int position) {
        holder.bind(billReceipts.get(position), position);
    }

    @Override
    public int getItemCount() {
        return billReceipts.size();
    }

    /**
     * Gives the line total rounded up. Price 333 at count 0.5 is 166.5 and becomes 167; price 1000
     * at count 2 stays 2000.
     */
    private long getCustomPrice(long price, double countWithDecimal) {
        return (long) Math.ceil(price * countWithDecimal);
    }

    class PrintViewHolder extends RecyclerView.ViewHolder {

        TextView tvPrintTitleRow, tvPrintCountRow, tvPrintPriceRow;

        public PrintViewHolder(@NonNull View itemView) {
            super(itemView);

            tvPrintTitleRow = itemView.findViewById(R.id.tvPrintTitleRow);
            tvPrintCountRow = itemView.findViewById(R.id.tvPrintCountRow);
            tvPrintPriceRow = itemView.findViewById(R.id.tvPrintPriceRow);
        }

        @SuppressLint("SetTextI18n")
        void bind(ItemBill br, int position) {
            // Key 36 is read on every bind, so a changed setting shows on the next rebind without
            // building a new adapter.
            boolean showBarcode = SpHelper.getBoolean(tvPrintCountRow.getContext(), 36, false);
            // The font is loaded through the constructor's context on each bind and applied to
            // header and item rows alike.
            Typeface yekan = ResourcesCompat.getFont(context, R.font.font);
            // first row is the header
            if (position == 0) {
                if(showBarcode) {
                    tvPrintTitleRow.setText(R.string.print_item_list_title_barcode);
                } else {
                    tvPrintTitleRow.setText(R.string.print_item_list_title);
                }
                tvPrintCountRow.setText(R.string.count);
                tvPrintPriceRow.setText(R.string.total_in_currency);
            } else {
                String itemTitle = br.getTitle();
                String itemFlavor = br.getDescription();

                if (itemFlavor != null && !itemFlavor.isEmpty()) {
                    itemTitle = itemTitle + "";
                }

                if(showBarcode) {
                    // The title spans lines: the item title with a trailing dash, then the unit
                    // price, then, when the flag is on, the barcode in parentheses.
                    tvPrintTitleRow.setText(itemTitle + " - " + "\n" + NumberFormat.getInstance(new Locale("fa")).format(br.getCustom_price()) + " " + "\n" + " (" + br.getBarcode() + ")");
                }else {
                    tvPrintTitleRow.setText(itemTitle + " - " + "\n" + NumberFormat.getInstance(new Locale("fa")).format(br.getCustom_price()));
                }
                tvPrintCountRow.setText(getCount(tvPrintCountRow, br.getCount()));
                // The line total goes through getCustomPrice, so it is rounded up, while the unit
                // price shown in the title is printed exactly.
                tvPrintPriceRow.setText(NumberFormat.getInstance(new Locale("fa")).format(getCustomPrice(br.getCustom_price(), br.getCount())));
            }
            tvPrintTitleRow.setTypeface(yekan);
            tvPrintCountRow.setTypeface(yekan);
            tvPrintPriceRow.setTypeface(yekan);
        }

        /**
         * Whole counts use the number_int format and fractional ones use number_double_3. A count
         * of 3.0 shows as 3, while 1.25 goes through the three-decimal format.
         */
        private String getCount(TextView tvPrintCountRow, double countWithDecimal) {
            // countWithDecimal % 1 is zero for every whole value, including zero and negatives.
            if (countWithDecimal % 1 == 0) {
                return String.format(tvPrintCountRow.getContext().getString(R.string.number_int), Math.round(countWithDecimal));
            } else {
                return String.format(tvPrintCountRow.getContext().getString(R.string.number_double_3), countWithDecimal);
            }
        }
    }
}
