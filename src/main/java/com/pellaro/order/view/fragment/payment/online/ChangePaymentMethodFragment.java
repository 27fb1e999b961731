/*
 * A bottom sheet asks whether to switch the payment method for the bill passed under the "bill"
 * argument. After its first layout it forces itself fully expanded. It dismisses itself whenever
 * the shared bill-view-closed flag becomes true. Yes dismisses the sheet and hands the same bill
 * to the previous navigation back-stack entry under the saved-state key "bill22". No only
 * dismisses. The bill argument is expected to be present, because onViewCreated reads it without a
 * null check.
 */
package com.pellaro.order.view.fragment.payment.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.FragmentChangePaymentMethodBinding;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.viewmodel.OnlineFactorViewModel;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

public class ChangePaymentMethodFragment extends BottomSheetDialogFragment {
    private FragmentChangePaymentMethodBinding binding;
    private OnlineFactorViewModel viewModel;
    private SharedViewModel sharedViewModel;
    private Bill bill;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_change_payment_method,
                container,
                false);
        viewModel = new ViewModelProvider(this).get(OnlineFactorViewModel.class);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bill = (Bill) bundle.getSerializable("bill");
        }
        // The shared view model comes from the application-level getInstance call that the other
        // two sheets in this package also make, rather than from a ViewModelProvider.
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expand the bottom sheet fully once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // The listener removes itself first so the sheet is expanded only on the first
                // layout pass; left registered, it would force the sheet back to expanded after
                // every later relayout.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog == null) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                // design_bottom_sheet is the container that the Material BottomSheetDialog wraps
                // the content in, and its BottomSheetBehavior controls the expanded or collapsed
                // state.
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // and if the flag is already true, LiveData delivers it at once and the sheet closes
        // immediately.
        sharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });

        AttachUtilKt.updateLifecycleObserver(binding.btnYes, getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnNo, getLifecycle());

        // A link starting with "data" is the data-URI form that OnlineResponseFragment decodes in
        // wallet mode; every other link, such as a plain URL, gets the other prompt.
        if (bill.getOnlineFactorLink().startsWith("data")) {
            binding.tvChangePayment.setText("ایا مایل به تغییر روش پرداخت به فاکتور آنلاین هستید؟");
        } else {
            binding.tvChangePayment.setText("ایا مایل به تغییر روش پرداخت به کیف پول هستید؟");
        }

        // The result goes into the SavedStateHandle of the previous back-stack entry, so the
        // destination below this sheet can observe "bill22" and react to the unchanged bill.
        binding.btnYes.setOnClickListener((View v) -> {
            dismiss();
            final NavHostFragment navHostFragment =
                    (NavHostFragment) getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.fragment);
            navHostFragment.getNavController()
                    .getPreviousBackStackEntry()
                    .getSavedStateHandle()
                    .set("bill22", bill);
        });
        binding.btnNo.setOnClickListener((View v) -> {
            dismiss();
        });
    }
}
