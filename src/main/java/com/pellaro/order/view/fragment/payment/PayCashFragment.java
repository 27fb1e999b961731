/*
 * Asks the cashier to confirm a cash receipt for the passed bill. On yes it fills in the bill's
 * payment fields in memory, swaps to the wait layout and passes the bill to BaseDevice.finishTrx.
 * The sheet closes on cancel, or through the app-wide isBillViewClosed flag once that flag turns
 * true.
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
import com.pellaro.order.databinding.FragmentPayCashBinding;
import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that asks whether the bill passed under "bill" was paid in cash. A yes records the
 * whole final amount as cash and finishes the transaction, showing the wait layout meanwhile.
 */
public class PayCashFragment extends BottomSheetDialogFragment {
    private FragmentPayCashBinding binding;
    private SharedViewModel sharedViewModel;
    private Bill bill;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_cash, container, false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Without arguments bill stays null, and onViewCreated reads it at once.
            bill = (Bill) bundle.getSerializable("bill");
        }
        // The application-wide instance, so the flag observed below is the one the device code
        // posts to.
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Closed with the payment sheet once the transaction has finished.
        sharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });
        AttachUtilKt.updateLifecycleObserver(binding.btnPaySuccessfully, getLifecycle());

        // The question text embeds the raw final amount as a plain number, without digit grouping.
        binding.tvIsPayed.setText("آیا مبلغ " + bill.getFinal_amount() + " ریال به صورت نقدی دریافت شد؟");
        binding.btnPaySuccessfully.setOnClickListener((View v) -> {
            // The question layout is hidden and the wait layout shown while finishTrx runs, until
            // the flag closes the sheet.
            binding.layoutPay.setVisibility(View.GONE);
            binding.layoutWait.setVisibility(View.VISIBLE);
            // Type 1 with the whole final amount as cash and 0 on the card: a final amount of
            // 85,000 gives cash 85,000 and pos 0.
            bill.setPaymentType(1);
            bill.setCash(bill.getFinal_amount());
            bill.setPos(0);
            BaseDevice.getInstance().finishTrx(getActivity(), bill, sharedViewModel, getViewLifecycleOwner());
        });
        // Cancelling before confirming leaves the bill's fields untouched, since they are set only
        // in the confirm handler.
        binding.btnPayCanceled.setOnClickListener((View v) -> dismiss());
    }
}
