/*
 * Decodes a JSON array from the fragment arguments into Factor objects with Gson and shows each
 * one as a chip labelled with the customer name and price. Parsing happens in onCreateView, so the
 * list is rebuilt whenever the view is recreated; nothing is fetched or refreshed afterwards.
 */
package com.pellaro.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellaro.order.R;
import com.pellaro.order.component.WrapContentLinearLayoutManager;
import com.pellaro.order.databinding.FragmentOnlineFactorsListBinding;
import com.pellaro.order.databinding.RowChipFactorBinding;
import com.pellaro.order.webservice.serializer.response.Factor;

import java.util.List;

/**
 * Lists the merchant's open orders handed over as JSON in the "online_factors" argument.
 */
public class OnlineFactorsListFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnlineFactorsListBinding binding = FragmentOnlineFactorsListBinding.inflate(inflater, container, false);
        // requireArguments() throws IllegalStateException when there are no arguments. The
        // anonymous TypeToken subclass keeps the generic List<Factor> type, so Gson builds Factor
        // elements rather than plain maps.
        List<Factor> factors = new Gson().fromJson(requireArguments().getString("online_factors"),
                new TypeToken<List<Factor>>() {
                }.getType());
        binding.rvOnlineFactors.setLayoutManager(new WrapContentLinearLayoutManager(inflater.getContext()));
        binding.rvOnlineFactors.setAdapter(new FactorsAdapter(factors));
        return binding.getRoot();
    }

    /**
     * Static adapter over the decoded list, which it keeps as given.
     */
    private static class FactorsAdapter extends RecyclerView.Adapter<FactorsAdapter.ViewHolder> {
        private final List<Factor> factors;

        FactorsAdapter(List<Factor> factors) {
            this.factors = factors;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_chip_factor, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Factor factor = factors.get(position);
            // The label is the customer name, " - ", and then the price formatted with the
            // number_int string resource. String.format uses the device's default locale, so the
            // digits follow that locale.
            holder.binding.chipFactor.setText(factor.getCustomerName() + " - "
                    + String.format(holder.itemView.getContext().getString(R.string.number_int), factor.getPrice()));
        }

        @Override
        public int getItemCount() {
            return factors.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final RowChipFactorBinding binding;

            ViewHolder(RowChipFactorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
