/*
 * A bottom sheet sends a bill as an online invoice, either to a customer number typed into its
 * form or, in wallet mode, to the user's own number. Before each request it hashes the bill
 * together with the target number. If the bill already has a link and its stored hash matches, it
 * opens OnlineResponseFragment with that link instead of creating a new invoice. A new invoice is
 * requested through viewModel.sendOnlineFactor; after a success the bill is updated and saved,
 * then handed to OnlineResponseFragment. Wallet mode hides the form and sends at once from
 * onViewCreated, and the button repeats that request.
 */
package com.pellaro.order.view.fragment.payment.online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.FragmentCustomerOnlineBinding;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.Tools;
import com.pellaro.order.util.UiUtil;
import com.pellaro.order.viewmodel.OnlineFactorViewModel;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.response.syncItem.DatumOnline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CustomerOnlineFragment extends BottomSheetDialogFragment {
    private FragmentCustomerOnlineBinding binding;
    private OnlineFactorViewModel viewModel;
    private SharedViewModel sharedViewModel;

    private Bill bill;
    private boolean isMobileWallet;
    /**
     * This holds the last hash of the bill combined with a target number; equality with
     * bill.getUniqueHash() is the only test for reusing a stored link.
     */
    private String uniqueHash = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_customer_online,
                container,
                false);
        viewModel = new ViewModelProvider(this).get(OnlineFactorViewModel.class);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bill = (Bill) bundle.getSerializable("bill");
            // getBoolean returns false when the key is missing, so an absent flag means customer
            // mode.
            isMobileWallet = bundle.getBoolean("is_mobile_wallet");
        }
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expand the bottom sheet fully once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                if (dialog == null) {
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The form is pre-filled from the bill, so the number, name and description of an earlier
        // send appear again.
        binding.etCustomerMobile.setText(bill.getCustomerPhone());
        binding.etCustomerFullname.setText(bill.getCustomerName());
        binding.etCustomerDescription.setText(bill.getDescription());
        // At open time the check uses the bill's stored phone, not the field contents; a match
        // opens the response sheet at once while this sheet stays underneath.
        uniqueHash = viewModel.calculateOnlineFactorHash(bill, bill.getCustomerPhone());
        // Only customer mode runs this early check; wallet mode hashes with the user's own number
        // further down.
        if (!isMobileWallet) {
            if (bill.getOnlineFactorLink() != null) {
                if (uniqueHash.equals(bill.getUniqueHash())) {
                    checkedSavedLinkBefore();
                }
            }
        }

        if (isMobileWallet) {


            binding.txtInptLytDescription.setEnabled(false);
            binding.txtInptLytFullName.setEnabled(false);
            binding.txtInptLytMobile.setEnabled(false);

            binding.txtInptLytDescription.setVisibility(View.INVISIBLE);
            binding.txtInptLytFullName.setVisibility(View.INVISIBLE);
            binding.txtInptLytMobile.setVisibility(View.INVISIBLE);

            // The input layouts are INVISIBLE, not GONE, so they still take space; constraining
            // all four edges of the button to the parent centres it in the sheet.
            ConstraintLayout.LayoutParams cp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            cp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            cp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            cp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            cp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.btnSendFactor.setLayoutParams(cp);
            String mobileNumber = PellaroUtil.getUserName(getActivity());

            uniqueHash = viewModel.calculateOnlineFactorHash(bill, mobileNumber);
            if (bill.getOnlineFactorLink() != null) {
                if (uniqueHash.equals(bill.getUniqueHash())) {
                    checkedSavedLinkBefore();
                    // Returning here ends onViewCreated, so no new invoice is requested when the
                    // stored link was made for this bill and the user's number.
                    return;
                }
            }
            // In wallet mode the description and full name are sent as empty strings.
            createOnlineFactor(mobileNumber, "", "", bill.getPin());
        }

        // In wallet mode the button sends again to the user's own number, as the first request did.
        binding.btnSendFactor.setOnClickListener((View v) -> {
            // The fields are read at click time, so edits made after the sheet opened are used.
            String mobileNumber = isMobileWallet ? PellaroUtil.getUserName(getActivity()) : binding.etCustomerMobile.getText().toString();
            String description = isMobileWallet ? "" : binding.etCustomerDescription.getText().toString();
            String customerFullName = isMobileWallet ? "" : binding.etCustomerFullname.getText().toString();
            // If the number in the field differs from the one the stored link was made for, the
            // hash differs and a new invoice is created instead of reopening the old link.
            uniqueHash = viewModel.calculateOnlineFactorHash(bill, mobileNumber);
            if (bill.getOnlineFactorLink() != null) {
                if (uniqueHash.equals(bill.getUniqueHash())) {
                    checkedSavedLinkBefore();
                    return;
                }
            }

            createOnlineFactor(mobileNumber, description, customerFullName, bill.getPin());
        });
        sharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });
    }

    /**
     * The request runs only for a number that passes checkNumberIsMobile. The button animates
     * until a non-null response arrives, and a null response leaves it animating. The bill's
     * existing online factor ID and daily ID are sent along with its final amount and items.
     */
    private void createOnlineFactor(String mobileNumber, String description, String customerFullName, String pin) {

        if (pin.isEmpty()) {
            PellaroUtil.getActivePin(getActivity());
        }
        // An invalid number stops here without a request; checkNumberIsMobile has already shown
        // the reason and shaken the field.
        if (checkNumberIsMobile(mobileNumber)) {
            Tools.hideSoftKeyboard(getActivity());
            binding.btnSendFactor.startAnimation();
            viewModel.sendOnlineFactor(
                    customerFullName,
                    mobileNumber,
                    description,
                    bill.getFinal_amount(),
                    getBillItems(bill.getId()),
                    isMobileWallet,
                    bill.getOnlineFactorID(),
                    bill.getDailyID()
            ).observe(getViewLifecycleOwner(), bijakCreateInvoiceResponse -> {
                if (bijakCreateInvoiceResponse != null) {
                    UiUtil.revertAnimation(binding.btnSendFactor, getActivity().getDrawable(R.drawable.button_bg));
                    if (bijakCreateInvoiceResponse.isStatusCode()) {

                        Tools.hideSoftKeyboard(getActivity());
                        PellaroUtil
                                .rtlSnackBar(binding.getRoot(),
                                        "ارسال لینک با موفقیت انجام شد").addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                                    @Override
                                    public void onDismissed(Snackbar transientBottomBar, int event) {
                                        super.onDismissed(transientBottomBar, event);
                                        // store the new invoice on the bill and show its link
                                        Bundle bundle = new Bundle();
                                        bill.setOnlineFactorID(bijakCreateInvoiceResponse.getInvoiceDetail().getInvoiceNumber());
                                        bill.setOnlineFactorLink(bijakCreateInvoiceResponse.getInvoiceLink());
                                        bill.setCustomerName(customerFullName);
                                        // The hash takes the number as an explicit argument and is
                                        // computed before the phone field is set, then stored so a
                                        // later check with the same bill and number can recognise
                                        // this link.
                                        String uniqueHash = viewModel.calculateOnlineFactorHash(bill, mobileNumber);

                                        bill.setCustomerPhone(mobileNumber);
                                        bill.setUniqueHash(uniqueHash);
                                        // The bill is saved before the response sheet opens, so
                                        // later opens of this bill see the new link and hash.
                                        viewModel.updateBill(bill);

                                        bundle.putSerializable("bill", bill);
                                        bundle.putBoolean("is_mobile_wallet", isMobileWallet);
                                        OnlineResponseFragment onlineResponseFragment = new OnlineResponseFragment();
                                        onlineResponseFragment.setArguments(bundle);
                                        onlineResponseFragment.show(getParentFragmentManager(), "OnlineResponseFragment");
                                    }

                                });
                    } else {
                        // On failure the server's invoice description is shown; the "" + prefix
                        // turns a null description into the text "null" instead of throwing.
                        Toast.makeText(getActivity(), "" + bijakCreateInvoiceResponse.getInvoiceDescription(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * This reopens the response sheet for the link already stored on the bill, with no network
     * call. A freshly created fragment has no tag yet, so getTag() passes null as the tag.
     */
    private void checkedSavedLinkBefore() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);
        bundle.putInt("invoice_number", bill.getOnlineFactorID());
        bundle.putString("invoice_url", bill.getOnlineFactorLink());
        bundle.putBoolean("is_mobile_wallet", isMobileWallet);
        OnlineResponseFragment onlineResponseFragment = new OnlineResponseFragment();
        onlineResponseFragment.setArguments(bundle);
        onlineResponseFragment.show(getParentFragmentManager(), onlineResponseFragment.getTag());

    }

    /**
     * The bill's items are read from the local database through the item DAO on the calling
     * thread, which here is the click or view-creation path.
     */
    private List<DatumOnline> getBillItems(int billId) {
        return AppDataBase.getInstance(getActivity()).getItemDao().getFactorDataOnline(billId);
    }

    /**
     * A number is accepted only if it is non-null, starts with "09" and has exactly 11 characters.
     * For example, "09123456789" passes, a 10-character "0912345678" gets the digit-count toast,
     * "9123456789" gets the must-start-with-09 toast, and "" gets the not-entered toast. A null
     * number returns false with no toast or vibration.
     */
    private boolean checkNumberIsMobile(String mobileNumber) {
        if (mobileNumber == null) {
            return false;
        }
        if (mobileNumber.length() > 0) {
            if (mobileNumber.startsWith("09")) {
                if (mobileNumber.length() == 11) {
                    return true;
                } else {
                    Toast.makeText(getActivity(), R.string.mobile_number_digits, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), R.string.mobile_start_09, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.mobile_not_entered, Toast.LENGTH_SHORT).show();
        }
        UiUtil.vibrateViewError(binding.etCustomerMobile);
        return false;
    }
}
