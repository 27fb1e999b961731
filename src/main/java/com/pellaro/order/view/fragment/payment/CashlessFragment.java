/*
 * Shows the passed bill's final amount in a bottom sheet and, on confirm, records it as paid with
 * no cash part and no card part before handing it to BaseDevice.finishTrx. The sheet closes on
 * cancel, or when the app-wide isBillViewClosed flag becomes true through
 * SharedViewModel.setIsBillViewClosed.
 */
package com.pellaro.order.view.fragment.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.FragmentCashlessBinding;
import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that settles the bill passed under "bill" without cash or card: the confirm button
 * finishes it as a non-cash payment (payment type 4).
 */
public class CashlessFragment extends BottomSheetDialogFragment {
    private FragmentCashlessBinding binding;
    private SharedViewModel sharedViewModel;
    private Bill bill;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashless, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments bill stays null, and onViewCreated reads it at once.
            bill = (Bill) bundle.getSerializable("bill");
        }
        // The application-wide instance, so this sheet observes the same flag that the device code
        // posts to.
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a true value dismisses; false is ignored, and the observer lives only as long as
        // the view.
        sharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });
        AttachUtilKt.updateLifecycleObserver(binding.btnConfirm, getLifecycle());

        binding.tvAmount.setText(String.valueOf(bill.getFinal_amount()));
        binding.btnConfirm.setOnClickListener((View v) -> {
            binding.btnConfirm.startAnimation();
            // Type 4 with cash and pos both 0 puts none of the amount on cash or card: a final
            // amount of 50,000 stays 50,000 with both parts 0.
            bill.setPaymentType(4);
            bill.setCash(0);
            bill.setPos(0);
            // The shared view model and the view's owner go to finishTrx; the observer above
            // dismisses this sheet once isBillViewClosed turns true.
            BaseDevice.getInstance().finishTrx(getActivity(), bill, sharedViewModel, getViewLifecycleOwner());
        });
        binding.btnCancel.setOnClickListener((View v) -> dismiss());
    }
}
