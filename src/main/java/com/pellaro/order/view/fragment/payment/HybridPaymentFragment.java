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
import com.pellaro.order.databinding.FragmentPaymentHybridBinding;
import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.util.PosUtil;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for a bill paid partly in cash. The cashier types the cash part, and the rest of the
 * final amount is charged to the card reader. With nothing left for the card the bill is finished
 * as a cash payment.
 */
public class HybridPaymentFragment extends BottomSheetDialogFragment {
    private FragmentPaymentHybridBinding binding;
    private SharedViewModel sharedViewModel;
    private Bill bill;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_hybrid, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bill = (Bill) bundle.getSerializable("bill");
        }
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });
        AttachUtilKt.updateLifecycleObserver(binding.btnPay, getLifecycle());

        binding.tvAmount.setText(String.valueOf(bill.getFinal_amount()));
        binding.btnPay.setOnClickListener((View v) -> {
            String input = binding.etCash.getText().toString();
            // An empty field means no cash part, so the whole amount goes to the card reader.
            long cash = Math.min(input.isEmpty() ? 0 : Long.parseLong(input), bill.getFinal_amount());
            long pos = bill.getFinal_amount() - cash;
            bill.setCash(cash);
            bill.setPos(pos);
            if (pos == 0) {
                binding.btnPay.startAnimation();
                bill.setPaymentType(1);
                BaseDevice.getInstance().finishTrx(getActivity(), bill, sharedViewModel, getViewLifecycleOwner());
                return;
            }
            bill.setPaymentType(3);
            // The sheets close before the card reader takes over, as for a card payment.
            PosUtil.finishTrx(sharedViewModel);
            PosUtil.startPaymentPos((MainActivity) getActivity(), bill);
        });
        binding.btnCancel.setOnClickListener((View v) -> dismiss());
    }
}
