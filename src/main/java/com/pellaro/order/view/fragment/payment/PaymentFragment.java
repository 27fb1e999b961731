/*
 * Shows a bill's totals and its loyalty customer in a bottom sheet, and passes the bill on to
 * whichever payment screen the user picks. onCreate takes the bill from the arguments, and
 * onCreateView seeds the activity-scoped PaymentViewModel from it. Each payment button goes
 * through onItemClick, which first copies the view model's edited values back into the same bill
 * with getLoyalBill and then recomputes its amounts. The bill is then sent on: tablets show a
 * child dialog fragment, while phones navigate from the paymentFragmentMobile destination. A flag
 * in SharedViewModel, observed in onResume, closes the sheet once the bill view reports closed.
 */
package com.pellaro.order.view.fragment.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.DialogOffCreditBinding;
import com.pellaro.order.databinding.FragmentPaymentBinding;
import com.pellaro.order.model.ApiResult;
import com.pellaro.order.model.FactorAmount;
import com.pellaro.order.model.FinishTransactionDto;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.util.MathUtil;
import com.pellaro.order.util.PosUtil;
import com.pellaro.order.util.PrintUtils;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.util.TimeUtils;
import com.pellaro.order.util.UiUtil;
import com.pellaro.order.view.activity.MainActivity;
import com.pellaro.order.view.fragment.CustomerFragment;
import com.pellaro.order.view.fragment.CustomerHistoryFragment;
import com.pellaro.order.view.fragment.payment.online.CustomerOnlineFragment;
import com.pellaro.order.viewmodel.PaymentViewModel;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The single bill field is the working copy that every follow-up screen gets through a bundle, so
 * changes made here travel with it.
 */
public class PaymentFragment extends BottomSheetDialogFragment {

    private static final String TAG = "PaymentFragment";

    /**
     * Type codes are handed to onItemClick by the button listeners, and its switch runs the one
     * branch whose case matches.
     */
    private final int
            TYPE_POS = 0,
            TYPE_CASH = 1,
            TYPE_HYBRID = 2,
            TYPE_ELSE = 3,
            TYPE_QR = 4,
            TYPE_SHARE = 5,
            PAYMENT_ALL = 0;

    /**
     * These continue the type numbering from 6 to 9, so no two codes collide in onItemClick's
     * switch.
     */
    private static final int TYPE_CASH_LESS = 6;
    private static final int TYPE_COUPON = 7;
    private static final int TYPE_ONLINE_FACTOR = 8;
    private static final int TYPE_MOBILE_WALLET_FACTOR = 9;


    /**
     * Assigned in onCreateView; every later method reads views through it.
     */
    private FragmentPaymentBinding binding;
    /**
     * Comes from ViewModelProvider with the activity as owner, so other fragments of the same
     * activity get this same instance.
     */
    private PaymentViewModel viewModel;
    /**
     * Set from the arguments in onCreate, and replaced when a returned bill arrives under the
     * "bill22" key.
     */
    private Bill bill;
    private SharedViewModel mSharedViewModel;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all data
     * comes in through the arguments.
     */
    public PaymentFragment() { }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after the dialog exists, so getDialog() can be read here to set the window's
        // animation style.
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments must hold a "bill", because setLoyaltyData reads its fields without a null
        // check.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bill = (Bill) bundle.getSerializable("bill");
        }

        mSharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the bill and the view model lets the layout read both; setLoyaltyData has to run
        // before the view is returned so the bound fields start from the bill's values.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setBill(bill);
        binding.setVm(viewModel);
        setLoyaltyData();
        // Outside taps may cancel the sheet at first; the POS branch of onItemClick later turns
        // this off.
        getDialog().setCanceledOnTouchOutside(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers the layout hook, the button listeners and the result observer once for each
        // view.
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so the sheet is expanded
                        // once and not forced open again on every later layout pass.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Expand the bottom sheet once it has been laid out
                        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                        if (dialog != null) {
                            // A detached fragment has no activity, so the expansion is skipped.
                            if (getActivity() == null) return;
                            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                            if (bottomSheet != null) {
                                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }
                    }
                });

        // Each button sends its own type code and itself to onItemClick, which then picks the
        // branch.
        binding.btnHistoryTransaction.setOnClickListener(view1 -> showCustomerHistory());

        binding.btnPos.setOnClickListener(view1 -> onItemClick(TYPE_POS, binding.btnPos));
        binding.btnCash.setOnClickListener(view1 -> onItemClick(TYPE_CASH, binding.btnCash));
        binding.btnHybrid.setOnClickListener(view1 -> onItemClick(TYPE_HYBRID, binding.btnHybrid));
        binding.btnElse.setOnClickListener(view1 -> onItemClick(TYPE_ELSE, binding.btnElse));
        binding.btnCashless.setOnClickListener(view1 -> onItemClick(TYPE_CASH_LESS, binding.btnCashless));
        binding.btnCoupon.setOnClickListener(view1 -> onItemClick(TYPE_COUPON, binding.btnCoupon));
        binding.btnOnlineFactor.setOnClickListener(view1 -> onItemClick(TYPE_ONLINE_FACTOR, binding.btnOnlineFactor));
        binding.btnMobileWallet.setOnClickListener(view1 -> onItemClick(TYPE_MOBILE_WALLET_FACTOR, binding.btnMobileWallet));

        AttachUtilKt.updateLifecycleObserver(binding.btnPos, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnCash, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnHybrid, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnElse, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnQr, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnCashless, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnCoupon, this.getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnOnlineFactor, this.getLifecycle());

        // Type 0 hides the online-factor button but keeps its space (INVISIBLE); types 1 and 2
        // show it with different labels; any other value leaves it as the layout set it.
        switch (PellaroUtil.getOnlineFactorType(getActivity())) {
            case 0: {
                binding.btnOnlineFactor.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                binding.btnOnlineFactor.setText("بیجک");
                binding.btnOnlineFactor.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                binding.btnOnlineFactor.setText("فاکتور آنلاین");
                binding.btnOnlineFactor.setVisibility(View.VISIBLE);
                break;
            }
        }

        // Looks up the NavController through the host fragment R.id.fragment and listens on the
        // current back-stack entry's saved-state handle, where a screen that pops back can leave a
        // bill under "bill22".
        NavController navController = ((NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
        navController
                .getCurrentBackStackEntry()
                .getSavedStateHandle()
                .getLiveData("bill22")
                .observe(getViewLifecycleOwner(), returnedBill -> {
                    // The returned bill replaces the field, and both branches clear its online
                    // factor link and set its ID to 0, so it goes into the next attempt without a
                    // link.
                    if (returnedBill != null) {
                        bill = (Bill) returnedBill;
                        if (bill.getOnlineFactorLink() != null && bill.getOnlineFactorLink().startsWith("data")) {
                            bill.setOnlineFactorLink(null);
                            bill.setOnlineFactorID(0);
                        } else {
                            bill.setOnlineFactorLink(null);
                            bill.setOnlineFactorID(0);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so each observer here is registered again each time the fragment
        // comes back.
        super.onResume();
        // Only pro users see the button that opens the customer screen.
        binding.fabAddCustomer.setVisibility(ApplicationLoader.isUserPro(getActivity()) ? View.VISIBLE : View.GONE);
        // When the bill view reports closed, phones pop this destination before the dialog is
        // dismissed. Tablets only dismiss. An earlier resume's observer is replaced.
        mSharedViewModel.getIsBillViewClosed().removeObservers(getViewLifecycleOwner());
        mSharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), isBillViewClosed -> {
            if (isBillViewClosed) {
                if (!AndroidUtilities.isTablet(getActivity()))
                    NavHostFragment.findNavController(this).navigateUp();
                this.dismiss();
            }
        });
        // In landscape the dialog window gets a fixed width of 800 pixels and full height.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            int width = 800;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setLayout(width, height);
        }
        binding.fabAddCustomer.setOnClickListener((view -> showLoyaltyFragment()));

        // A positive customer ID shows the loyalty controls and hides the QR container. An ID of 0
        // or below does the reverse. A null ID leaves the views as they are; for example, a value
        // of 42 shows the credit and history buttons.
        viewModel.getCustomerID().observe(getViewLifecycleOwner(), id -> {
            if (id != null) {
                if (id > 0) {
                    binding.loyalInfoContainer.setVisibility(View.VISIBLE);
                    binding.ivQR.setVisibility(View.INVISIBLE);
                    binding.qrContainer.setVisibility(View.INVISIBLE);
                    binding.btnCredit.setVisibility(View.VISIBLE);
                    binding.btnHistoryTransaction.setVisibility(View.VISIBLE);
                    binding.ivCard.setVisibility(View.VISIBLE);
                    binding.chipCustomer.setVisibility(View.VISIBLE);
                } else {
                    binding.loyalInfoContainer.setVisibility(View.INVISIBLE);
                    binding.ivQR.setVisibility(View.INVISIBLE);
                    binding.qrContainer.setVisibility(View.VISIBLE);
                    binding.btnCredit.setVisibility(View.INVISIBLE);
                    binding.ivCard.setVisibility(View.INVISIBLE);
                    binding.btnHistoryTransaction.setVisibility(View.INVISIBLE);
                    binding.chipCustomer.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Closing the customer chip hands the current bill to refreshViewModel.
        binding.btnCredit.setOnClickListener(view -> useCredit());
        binding.chipCustomer.setOnCloseIconClickListener((view) -> {
            viewModel.refreshViewModel(bill);
        });
    }

    /**
     * The checks run in a set order. An extra discount above 0 blocks credit and shows the
     * no-limitation dialog. A credit of 0 shows a toast and shakes the button. Otherwise credit
     * use is toggled, and what was spent is stored on the bill.
     */
    private void useCredit() {
        if (viewModel.safeNumber(viewModel.getExtraOff()) > 0) {
            showNoLimitationDialog();
            return;
        }

        long customerCredit = viewModel.safeNumber(viewModel.getCustomerCredit());
        if (customerCredit == 0) {
            Toast.makeText(getActivity(), R.string.msg_credit_zero, Toast.LENGTH_SHORT).show();
            UiUtil.vibrateViewError(binding.btnCredit);
            return;
        }
        // The value is flipped rather than set, so a second tap turns credit use off again.
        viewModel.getUsingCredit().setValue(!viewModel.safeBoolean(viewModel.getUsingCredit()));
        viewModel.useCredit(customerCredit);

        if (customerCredit == 0) {
            Toast.makeText(getActivity(), R.string.msg_credit_zero, Toast.LENGTH_SHORT).show();
            UiUtil.vibrateViewError(binding.btnCredit);
        }
        // The credit spent is the customer's credit minus the number now in the credit label. If
        // the label reads 30,000 of a 50,000 credit, 20,000 is stored, and onItemClick later
        // subtracts it from the final amount.
        bill.setCreditLoyalty(viewModel.safeNumber(viewModel.getCustomerCredit()) - viewModel.safeNumberFromStringInput(viewModel.getCreditLabel()));
    }

    /**
     * Shown when credit is tried while an extra discount is set. The transparent background lets
     * the layout's own shape show, and the window wraps its content.
     */
    private void showNoLimitationDialog() {
        Dialog dialog = new Dialog(getActivity());
        DialogOffCreditBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.dialog_off_credit, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogBinding.btnDialogCancel.setOnClickListener((view) -> dialog.dismiss());
    }

    /**
     * Opens the customer screen with the current bill: as a child dialog on tablets, or through a
     * navigation action on phones.
     */
    private void showLoyaltyFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);
        if (AndroidUtilities.isTablet(getActivity())) {
            CustomerFragment customerFragment = new CustomerFragment();
            customerFragment.setArguments(bundle);
            customerFragment.show(getChildFragmentManager(), CustomerFragment.class.getSimpleName());
        } else {
            ((NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController()
                    .navigate(R.id.action_paymentFragmentMobile_to_customerFragment, bundle);
        }
    }

    /**
     * Collects a credit description for the "else" payment type. Phones stretch the dialog to full
     * width, and the soft keyboard is forced open so typing can start at once.
     */
    private void showDescriptionDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_factor_description);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        if (!AndroidUtilities.isTablet(getActivity()))
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        CircularProgressButton btnSend = dialog.findViewById(R.id.btnBillDesc);
        TextInputEditText etDescription = dialog.findViewById(R.id.etBillDesc);

        AttachUtilKt.updateLifecycleObserver(btnSend, this.getLifecycle());

        // Prefills any description the bill already has, so reopening the dialog edits it instead
        // of starting empty.
        etDescription.setText(bill.getCreditDescription());
        btnSend.setOnClickListener((view) -> {
            // The text goes into the bill before it is saved, because both the save call and
            // sendFactorToServer read it from the bill.
            bill.setCreditDescription(etDescription.getText().toString());
            viewModel.saveFactorCreditDescription(bill.getId(), bill.getCreditDescription(), bill.getFinal_amount());
            AndroidUtilities.hideKeyboard(etDescription);
            sendFactorToServer(btnSend);
            dialog.dismiss();
        });
    }

    /**
     * Marks the bill with payment state 2 and sync state 3, and builds a FinishTransactionDto from
     * the bill's amounts, identifiers and credit description. It also adds two float settings read
     * with a default of 0. The request that PosUtil prepares is sent, and its LiveData result is
     * observed on the fragment's view lifecycle, so it still arrives after the description dialog
     * is dismissed.
     */
    private void sendFactorToServer(CircularProgressButton btnSend) {
        btnSend.startAnimation();
        bill.setPayment_state(2);
        bill.setSync_state(3);
        FinishTransactionDto finishTransactionDto = new FinishTransactionDto(0L, bill.getCustomerID(), false, 5, "پرداخت اعتباری است", 0L, 0L,
                bill.getId(), bill.getTerminalID(), null, null, null, null, bill.getRrn(),
                null, null, null, TimeUtils.getCurrentTimeInSecond(), bill.getOff(), bill.getTax(), bill.getAmount(), bill.getFinal_amount(), bill.getFactor_type(), bill.getSerial(),
                bill.getDescription(), bill.getUuid(), bill.getKey(), bill.getFinal_amount(), bill.getCreditDescription(), false, null,
                SpHelper.getFloat(getActivity(), 21, 0f), SpHelper.getFloat(getActivity(), 22, 0f));

        SendBillToServerRequest req = PosUtil.prepareBillForServer(finishTransactionDto, bill, getActivity());
        PosUtil.sendAfterPayPrintFactor(req, getActivity()).observe(getViewLifecycleOwner(), new Observer<ApiResult<Boolean>>() {
            @Override
            public void onChanged(ApiResult<Boolean> booleanApiResult) {
                // A null result is ignored. A failed result shows its message and still opens the
                // print dialog. Concatenating with "" turns a null message into the text "null"
                // rather than passing null.
                if (booleanApiResult != null) {
                    if (!booleanApiResult.getResult())
                        Toast.makeText(getActivity(), "" + booleanApiResult.getMessage(), Toast.LENGTH_SHORT).show();
                    //Handle print
                    PrintUtils.showPrintDialog(getActivity(), PosUtil.getFactorsReportSerializer(req), bill, req, 2, mSharedViewModel);
                }
            }
        });
    }

    private void onItemClick(int type, CircularProgressButton btn) {
        // Writes the view model's current values into the bill first, so every payment screen gets
        // the customer, discount and credit choice the user last set.
        bill = getLoyalBill();

        // The amounts are recalculated for this bill ID, which replaces what getLoyalBill just
        // copied.
        FactorAmount factorAmount = MathUtil.calcFactorAmount(getActivity(), bill.getId(), null);
        bill.setAmount(factorAmount.getAmount());
        bill.setFinal_amount(factorAmount.getFinalAmount());
        // With credit in use, the final amount is reduced by creditLoyalty and clamped at 0. A
        // final of 120,000 with 150,000 credit gives 0, and with 20,000 credit it gives 100,000.
        if (bill.isUseCredit()) {
            bill.setFinal_amount(Math.max(0, factorAmount.getFinalAmount() - bill.getCreditLoyalty()));
        }

        NavController navController = null;
        // On phones, a tap that comes when this sheet is no longer the current destination, such
        // as a second quick tap after navigating, returns early. NavController.navigate throws
        // IllegalArgumentException for an action the current destination lacks. On tablets
        // navController stays null, and only the phone branches use it.
        if (!AndroidUtilities.isTablet(getActivity())) {
            navController =
                    ((NavHostFragment) getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.fragment)).getNavController();

            if (navController.getCurrentDestination().getId() != R.id.paymentFragmentMobile)
                return;
        }

        // A nonzero value from settings key 39 blocks the hybrid, cash, else and QR types with a
        // snackbar. POS, cashless, coupon, online factor and mobile wallet do not check it.
        int activationStatus = SpHelper.getInt(getActivity(), 39, 0);
        switch (type) {
            case TYPE_POS:
                // Outside taps can no longer cancel the sheet while the POS payment starts.
                getDialog().setCanceledOnTouchOutside(false);
                // Setting the flag to true runs the onResume observer, which closes this sheet.
                // Resetting it after 200 ms stops LiveData from replaying true to an observer
                // registered later, which would close that sheet at once.
                mSharedViewModel.setIsBillViewClosed(true);
                new Handler(Looper.getMainLooper()).postDelayed(() -> mSharedViewModel.setIsBillViewClosed(false), 200);
                // The POS path pays the whole final amount by card, with payment type 2.
                bill.setPaymentType(2);
                bill.setPos(bill.getFinal_amount());
                PosUtil.startPaymentPos((MainActivity) getActivity(), bill);
                break;

            case TYPE_HYBRID:
                if (activationStatus != 0) {
                    PellaroUtil.rtlSnackBar(binding.getRoot(), getString(R.string.msg_payment_error));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bill", bill);

                // Tablets open the next step as a child dialog over this sheet; phones move
                // through a navigation action that carries the same bundle.
                if (AndroidUtilities.isTablet(getActivity())) {
                    HybridPaymentFragment hybridPaymentFragment = new HybridPaymentFragment();
                    hybridPaymentFragment.setArguments(bundle);
                    hybridPaymentFragment.show(getChildFragmentManager(), HybridPaymentFragment.class.getSimpleName());
                } else {
                    navController.navigate(R.id.action_paymentFragmentMobile_to_hybridPaymentFragmentMobile, bundle);
                }
                break;

            case TYPE_CASH:
                if (activationStatus != 0) {
                    PellaroUtil.rtlSnackBar(binding.getRoot(), getString(R.string.msg_payment_error));
                    return;
                }
                Bundle cashBundle = new Bundle();
                cashBundle.putSerializable("bill", bill);

                if (AndroidUtilities.isTablet(getActivity())) {
                    PayCashFragment payCashFragment = new PayCashFragment();
                    payCashFragment.setArguments(cashBundle);
                    payCashFragment.show(getChildFragmentManager(), PaymentFragment.class.getSimpleName());
                } else {
                    navController.navigate(R.id.action_paymentFragmentMobile_to_payCashFragmentMobile, cashBundle);
                }
                break;

            case TYPE_ELSE:
                if (activationStatus != 0) {
                    PellaroUtil.rtlSnackBar(binding.getRoot(), getString(R.string.msg_payment_error));
                    return;
                }
                showDescriptionDialog();
                break;

            case TYPE_QR:
                if (activationStatus != 0) {
                    PellaroUtil.rtlSnackBar(binding.getRoot(), getString(R.string.msg_payment_error));
                    return;
                }
                break;

            case TYPE_CASH_LESS:
                Bundle cashLessBundle = new Bundle();
                cashLessBundle.putSerializable("bill", bill);

                if (AndroidUtilities.isTablet(getActivity())) {
                    CashlessFragment cashlessFragment = new CashlessFragment();
                    cashlessFragment.setArguments(cashLessBundle);
                    cashlessFragment.show(getChildFragmentManager(), CashlessFragment.class.getSimpleName());
                } else {
                    navController.navigate(R.id.action_paymentFragmentMobile_to_cashlessFragment, cashLessBundle);
                }

                break;

            case TYPE_COUPON:
                Bundle couponBundle = new Bundle();
                couponBundle.putSerializable("bill", bill);

                if (AndroidUtilities.isTablet(getActivity())) {
                    CouponOtpFragment couponOtpFragment = new CouponOtpFragment();
                    couponOtpFragment.setArguments(couponBundle);
                    couponOtpFragment.show(getChildFragmentManager(), CouponOtpFragment.class.getSimpleName());
                } else {
                    navController.navigate(R.id.action_paymentFragmentMobile_to_couponOtpFragment, couponBundle);
                }

                break;

            case TYPE_ONLINE_FACTOR:
                // A bill whose non-empty online factor link starts with "data" goes to the
                // change-payment-method screen instead. A null or empty link goes straight on.
                if (bill.getOnlineFactorLink() != null && !bill.getOnlineFactorLink().isEmpty()) {
                    if (bill.getOnlineFactorLink().startsWith("data")) {
                        showChangePaymentMethodDialog(bill);
                        return;
                    }
                }

                // The is_mobile_wallet flag tells CustomerOnlineFragment which mode to run; both
                // modes use the same phone action.
                Bundle onlineFactorBundle = new Bundle();
                onlineFactorBundle.putSerializable("bill", bill);
                onlineFactorBundle.putBoolean("is_mobile_wallet", false);
                if (AndroidUtilities.isTablet(getActivity())) {
                    CustomerOnlineFragment customerOnlineFragment = new CustomerOnlineFragment();
                    customerOnlineFragment.setArguments(onlineFactorBundle);
                    customerOnlineFragment.show(getChildFragmentManager(), CustomerOnlineFragment.class.getSimpleName());
                } else {
                    navController.navigate(R.id.action_paymentFragmentMobile_to_customerBijak, onlineFactorBundle);
                }
                break;

            case TYPE_MOBILE_WALLET_FACTOR:
                // The reverse of the online-factor check: a non-empty link that does not start
                // with "data" goes to the change screen, while a "data" link or no link goes on.
                if (bill.getOnlineFactorLink() != null && !bill.getOnlineFactorLink().isEmpty()) {
                    if (!bill.getOnlineFactorLink().startsWith("data")) {
                        showChangePaymentMethodDialog(bill);
                        return;
                    }
                }

                Bundle mobileWalletBundle = new Bundle();
                mobileWalletBundle.putSerializable("bill", bill);
                mobileWalletBundle.putBoolean("is_mobile_wallet", true);
                if (AndroidUtilities.isTablet(getActivity())) {
                    CustomerOnlineFragment customerOnlineFragment = new CustomerOnlineFragment();
                    customerOnlineFragment.setArguments(mobileWalletBundle);
                    customerOnlineFragment.show(getChildFragmentManager(), CustomerOnlineFragment.class.getSimpleName());
                } else {
                    navController.navigate(R.id.action_paymentFragmentMobile_to_customerBijak, mobileWalletBundle);
                }
                break;
        }
    }

    /**
     * Has the same phone destination guard as onItemClick. Tablets show CustomerOnlineFragment
     * with only the bill, without the is_mobile_wallet key, while phones navigate to the
     * change-payment-method screen.
     */
    private void showChangePaymentMethodDialog(Bill bill) {
        if (!AndroidUtilities.isTablet(getActivity())) {
            NavController navController =
                    ((NavHostFragment) getActivity().getSupportFragmentManager()
                            .findFragmentById(R.id.fragment)).getNavController();

            if (navController.getCurrentDestination().getId() != R.id.paymentFragmentMobile)
                return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("bill", bill);
        if (AndroidUtilities.isTablet(getActivity())) {
            CustomerOnlineFragment customerOnlineFragment = new CustomerOnlineFragment();
            customerOnlineFragment.setArguments(bundle);
            customerOnlineFragment.show(getChildFragmentManager(), CustomerOnlineFragment.class.getSimpleName());
        } else {
            ((NavHostFragment) this.getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment))
                    .getNavController()
                    .navigate(R.id.action_paymentFragmentMobile_to_changePaymentMethodFragment, bundle);
        }
    }

    /**
     * Changes the field bill in place and returns that same object, so the caller's assignment in
     * onItemClick keeps the reference unchanged.
     */
    private Bill getLoyalBill() {
        bill.setAmount(viewModel.safeNumberFromStringInput(viewModel.getAmount()));
        bill.setFinal_amount(viewModel.safeNumber(viewModel.getFinalAmount()));
        bill.setExtraOff(viewModel.safeNumber(viewModel.getExtraOff()));
        bill.setUseCredit(viewModel.safeBoolean(viewModel.getUsingCredit()));
        //Customer may be changed during payment
        bill.setCustomerID(viewModel.safeNumber(viewModel.getCustomerID()));
        return bill;
    }

    private void setLoyaltyData() {
        // Runs each time the view is created, so the view model is reseeded from the bill,
        // dropping edits made in an earlier view.
        viewModel.getCustomerCredit().setValue(bill.getCustomerCredit());
        viewModel.getCustomerID().setValue(bill.getCustomerID());
        viewModel.getFinalAmount().setValue(bill.getFinal_amount());
        viewModel.getAmount().setValue(String.valueOf(bill.getAmount()));
        viewModel.getOff().setValue(bill.getOff());
        viewModel.getExtraOff().setValue(bill.getExtraOff());
        viewModel.getOffType().setValue(bill.getOffType());
        // Credit use always starts off.
        viewModel.getUsingCredit().setValue(false);
        viewModel.getMobile().setValue(bill.getCustomerPhone());
        viewModel.getName().setValue(bill.getCustomerName());
        // The credit label starts as the full credit, so useCredit works out a spend of 0 until
        // the label changes.
        viewModel.getCreditLabel().setValue(String.valueOf(viewModel.getCustomerCredit().getValue()));
        viewModel.getTax().setValue(bill.getTax());
    }

    /**
     * Always opens as a child dialog, on tablets and phones alike. It reads the bill's customer
     * ID, which only takes the view model's value once a payment button has run getLoyalBill.
     */
    private void showCustomerHistory() {
        CustomerHistoryFragment customerHistoryFragment = new CustomerHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("customer_id", bill.getCustomerID());
        customerHistoryFragment.setArguments(bundle);
        customerHistoryFragment.show(this.getChildFragmentManager(), CustomerHistoryFragment.class.getSimpleName());
    }

}
