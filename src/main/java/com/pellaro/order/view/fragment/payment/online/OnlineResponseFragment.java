/*
 * A bottom sheet shows an online invoice link as an image and lets the user confirm payment or
 * resend the link. In wallet mode the stored link is a data URI whose base64 payload is decoded
 * into the image and the resend button is hidden; otherwise the link text is drawn as a QR code.
 * Confirming asks viewModel.checkFactor for the payment status, and only PAYED leads on to
 * close_factor. close_factor clears the link from the bill, builds a server request through
 * PosUtil, sends it and then opens the print dialog. The sheet also dismisses itself when the
 * shared bill-view-closed flag turns true.
 */
package com.pellaro.order.view.fragment.payment.online;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.FragmentBijakResponseBinding;
import com.pellaro.order.model.FinishTransactionDto;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.util.PosUtil;
import com.pellaro.order.util.PrintUtils;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.util.TimeUtils;
import com.pellaro.order.util.Tools;
import com.pellaro.order.util.UiUtil;
import com.pellaro.order.viewmodel.OnlineFactorViewModel;
import com.pellaro.order.viewmodel.SharedViewModel;
import com.pellaro.order.webservice.serializer.request.SendBillToServerRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.glxn.qrgen.android.QRCode;

import org.jetbrains.annotations.NotNull;

public class OnlineResponseFragment extends BottomSheetDialogFragment {
    private FragmentBijakResponseBinding binding;
    private OnlineFactorViewModel viewModel;
    private SharedViewModel sharedViewModel;
    private Bill bill;
    /**
     * getBoolean returns false when the key is missing, so a missing flag means the QR-code path.
     */
    private boolean isMobileWallet;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bijak_response,
                container,
                false);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bill = (Bill) bundle.getSerializable("bill");
            isMobileWallet = bundle.getBoolean("is_mobile_wallet");
        }
        sharedViewModel = SharedViewModel.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(this).get(OnlineFactorViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel.getIsBillViewClosed().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                dismiss();
            }
        });
        binding.btnPaySuccessfully.setOnClickListener((View v) -> {
            sendToServer();
        });
        binding.btnPayCanceled.setOnClickListener((View v) -> {
            binding.btnPayCanceled.startAnimation();
            // The resend uses the invoice number stored on the bill; the animation started here is
            // reverted only when resendLink receives a non-null response.
            resendLink(bill.getOnlineFactorID());
        });

        Bitmap bitmap = null;

        if (isMobileWallet) {
            // the wallet link is a data URI; decode the base64 image after the comma
            String wallet = bill.getOnlineFactorLink().substring(bill.getOnlineFactorLink().indexOf(",") + 1);

            byte[] decodedImg = Base64.decode(wallet, Base64.DEFAULT);
            // BitmapFactory returns null when the bytes are not a decodable image, and
            // setImageBitmap(null) then leaves the view empty.
            bitmap = BitmapFactory.decodeByteArray(decodedImg, 0, decodedImg.length);
            // In wallet mode only the paid check is offered.
            binding.btnPayCanceled.setVisibility(View.GONE);
        } else {
            // QRGen encodes the link text into a QR bitmap at its default size; FIT_CENTER below
            // scales it into the view while keeping its aspect ratio.
            bitmap = QRCode.from(bill.getOnlineFactorLink()).bitmap();

        }


        binding.ivQR.setImageBitmap(bitmap);
        binding.ivQR.setScaleType(ImageView.ScaleType.FIT_CENTER);

        AttachUtilKt.updateLifecycleObserver(binding.btnPaySuccessfully, getLifecycle());
        AttachUtilKt.updateLifecycleObserver(binding.btnPayCanceled, getLifecycle());
    }

    private void resendLink(int onlineFactorID) {
        // A null response is skipped and leaves the button animating; success shows a snackbar,
        // and failure toasts the server's invoice description.
        viewModel.resendFactorSMS(onlineFactorID).observe(getViewLifecycleOwner(), bijakCreateInvoiceResponse -> {
            if (bijakCreateInvoiceResponse != null) {
                UiUtil.revertAnimation(binding.btnPayCanceled, getActivity().getDrawable(R.drawable.button_bg_light));
                if (bijakCreateInvoiceResponse.isStatusCode()) {
                    Tools.hideSoftKeyboard(getActivity());
                    PellaroUtil
                            .rtlSnackBar(binding.getRoot(),
                                    "ارسال لینک با موفقیت انجام شد");
                } else {
                    Toast.makeText(getActivity(), "" + bijakCreateInvoiceResponse.getInvoiceDescription(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void sendToServer() {
        binding.btnPaySuccessfully.startAnimation();
        // The check sends the invoice number, final amount and wallet flag. A null status is
        // ignored and the button keeps animating. ERROR and NOT_PAYED give the same toast and
        // revert the button, and any status outside the switch does nothing.
        viewModel.checkFactor(bill.getOnlineFactorID(), bill.getFinal_amount(), isMobileWallet).observe(getViewLifecycleOwner(),
                status -> {
                    if (status != null) {
                        switch (status) {
                            case ERROR:
                                AndroidUtilities.showToastOnUiThread("پرداخت نشده", Toast.LENGTH_LONG);
                                UiUtil.revertAnimation(binding.btnPaySuccessfully,
                                        getResources().getDrawable(R.drawable.button_bg));
                                break;
                            case PAYED:
                                UiUtil.revertAnimation(binding.btnPaySuccessfully, getResources().getDrawable(R.drawable.button_bg));
                                // The button is reverted before close_factor, so it is already
                                // static while the request is built and sent.
                                close_factor();
                                break;
                            case NOT_PAYED:
                                AndroidUtilities.showToastOnUiThread("پرداخت نشده", Toast.LENGTH_LONG);
                                UiUtil.revertAnimation(binding.btnPaySuccessfully,
                                        getResources().getDrawable(R.drawable.button_bg));
                                break;
                        }
                    }
                });
    }

    private void close_factor() {
        bill.setPayment_state(2);
        bill.setSync_state(3);
        // Clearing the link makes CustomerOnlineFragment's non-null link check fail for this bill,
        // so a later send creates a new invoice instead of reopening this one.
        bill.setOnlineFactorLink(null);
        bill.setOnlineFactorID(0);

        // FinishTransactionDto is filled by position from the bill's amounts, identifiers and
        // metadata, plus the current time in seconds and two floats read from SpHelper keys 21 and
        // 22, which default to 0.
        SendBillToServerRequest request = PosUtil.prepareBillForServer(
                new FinishTransactionDto(bill.getFinal_amount(),
                        bill.getCustomerID(),
                        false,
                        4,
                        "پرداخت آنلاین است",
                        0L,
                        0L,
                        bill.getId(),
                        bill.getTerminalID(),
                        null,
                        null,
                        null,
                        null,
                        bill.getRrn(),
                        null,
                        null,
                        null,
                        TimeUtils.getCurrentTimeInSecond(),
                        bill.getOff(),
                        bill.getTax(),
                        bill.getAmount(),
                        bill.getFinal_amount(),
                        bill.getFactor_type(),
                        bill.getSerial(),
                        bill.getDescription(),
                        bill.getUuid(),
                        bill.getKey(),
                        0L,
                        "",
                        false,
                        null,
                        SpHelper.getFloat(getActivity(), 21, 0f),
                        SpHelper.getFloat(getActivity(), 22, 0f)), bill, getActivity());

        UiUtil.revertAnimation(binding.btnPaySuccessfully,
                getActivity().getDrawable(R.drawable.button_bg));
        // A non-null result with a false flag toasts its message, but the print dialog opens for
        // every non-null result, whether or not the send succeeded.
        PosUtil.sendAfterPayPrintFactor(request, getActivity()).observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                if (!result.getResult()) {
                    Toast.makeText(getActivity(), "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The print dialog receives the report built from the same request, the bill
                // already closed above, and the shared view model.
                PrintUtils.showPrintDialog(getActivity(), PosUtil.getFactorsReportSerializer(request), bill, request,
                        2,
                        sharedViewModel);
            }
        });
    }
}
