/*
 * Adapter that renders one search-result row per Item and fills its title and barcode text views.
 * It never replaces its list, so row positions always index the list the caller passed in.
 */
package com.pellaro.order.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.databinding.RowItemForSearchBinding;

import java.util.List;

/**
 * Search results of the barcode assign screen. setData refills the list given to the constructor,
 * so the caller's list keeps matching the rows it taps.
 */
public class BarcodeSearchItemsRecyclerAdapter extends RecyclerView.Adapter<BarcodeSearchItemsRecyclerAdapter.ViewHolder> {
    /**
     * Shared with the caller and refilled in place, never reassigned.
     */
    private final List<Item> items;

    public BarcodeSearchItemsRecyclerAdapter(List<Item> items) {
        this.items = items;
    }

    public void setData(List<Item> data) {
        // Clearing comes before adding, so passing this same list object back would leave it empty
        // and show zero rows.
        items.clear();
        items.addAll(data);
        // Rebinds every visible row at once, with no item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_for_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Item item = items.get(position);
        holder.binding.tvSearchItemTitle.setText(item.getTitle());
        holder.binding.tvSearchItemBarcode.setText(item.getBarCode());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowItemForSearchBinding binding;

        ViewHolder(RowItemForSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
