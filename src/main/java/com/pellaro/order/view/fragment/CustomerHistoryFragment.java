/*
 * Requests one page of a customer's past bills when the view is created and shows them in a
 * vertical list, or shows a not-found label when the page is empty. The customer id comes from the
 * fragment arguments, and the token and business id come from PellaroUtil. Replies with a false
 * success flag are routed into onFailure, so every error, from the network or the server, ends as
 * a toast and leaves the list unset.
 */
package com.pellaro.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.order.R;
import com.pellaro.order.databinding.FragmentCustomerHistoryBinding;
import com.pellaro.order.databinding.RowTransactionHistoryBinding;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.pellaro.order.webservice.serializer.response.TransactionHistory;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet listing the bills of the customer passed under "customer_id" (the first page),
 * as the server has them.
 */
public class CustomerHistoryFragment extends BottomSheetDialogFragment {
    /**
     * Caps the list at 20 bills; no later page is ever requested.
     */
    private static final int PAGE_SIZE = 20;

    private FragmentCustomerHistoryBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_history, container, false);
        binding.rvTransactions.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws NullPointerException when the fragment has no arguments. A bundle without this
        // key gives 0, and the request then asks for customer 0.
        long customerId = getArguments().getLong("customer_id");
        // No date range: every bill of the customer, first page only.
        new PellaroApiClient(getActivity()).getServiceInterface().GET_CUSTOMER_TRANSACTION_HISTORY(
                PellaroUtil.getAuthToken(getActivity()), PellaroUtil.getBusinessID(getActivity()), customerId,
                null, null, 1, PAGE_SIZE).enqueue(new Callback<TransactionHistory>() {
            @Override
            public void onResponse(Call<TransactionHistory> call, Response<TransactionHistory> response) {
                // Skips the reply when the sheet is no longer attached, because the toast and
                // token lookups need the activity.
                if (getActivity() == null) return;
                TransactionHistory history = response.body();
                if (history == null || !history.getSuccess()) {
                    // Sends server refusals through the same toast path as network errors.
                    onFailure(call, new Exception(history == null ? response.message() : history.getMessage()));
                    return;
                }
                // Shows the label only when the list is empty: zero bills make it visible, and one
                // or more hide it.
                binding.tvNotExists.setVisibility(history.getData().isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter is built per reply, holding the server's list directly.
                binding.rvTransactions.setAdapter(new TransactionAdapter(history.getData()));
            }

            @Override
            public void onFailure(Call<TransactionHistory> call, Throwable t) {
                if (getActivity() == null) return;
                // A null message is shown as the text "null".
                Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Being static, the adapter keeps no reference to the fragment. Each row is filled through the
     * layout's data-binding variable.
     */
    private static class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
        private final List<SendBillToServerRequest> transactions;

        TransactionAdapter(List<SendBillToServerRequest> transactions) {
            this.transactions = transactions;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_transaction_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // executePendingBindings applies the new bill now instead of on the next frame, so a
            // recycled row never briefly shows the previous bill.
            holder.binding.setTransaction(transactions.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final RowTransactionHistoryBinding binding;

            ViewHolder(RowTransactionHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
