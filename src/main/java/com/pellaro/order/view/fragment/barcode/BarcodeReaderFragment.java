/*
 * Opens a barcode scanner whenever the view is created and looks the scanned value up in the local
 * item table. For the first matching item it shows an edit dialog; with no match it offers to open
 * the assign screen with the barcode. Scanner results come back through barCodeScannerLauncher to
 * onQrCodeScannerResponse and then decode. Cancelling the scanner navigates up, while cancelling
 * either dialog scans again. In the item dialog, the count field previews store stock through
 * validate, and done sends the view model only the change from the opening bill count, which is
 * kept in initial_count_bill.
 */
package com.pellaro.order.view.fragment.barcode;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.databinding.DialogItemBarcodeAssignBinding;
import com.pellaro.order.databinding.FragmentBarcodeReaderBinding;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.AndroidUtilities;
import com.pellaro.order.util.GlideApp;
import com.pellaro.order.util.StringUtil;
import com.pellaro.order.viewmodel.BarcodeViewModel;
import com.pellaro.order.webservice.PellaroApiClient;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.github.g00fy2.quickie.QRResult;
import io.github.g00fy2.quickie.ScanCustomCode;
import io.github.g00fy2.quickie.config.BarcodeFormat;
import io.github.g00fy2.quickie.config.ScannerConfig;

import java.util.ArrayList;
import java.util.List;

public class BarcodeReaderFragment extends Fragment {
    private static final String TAG = BarcodeReaderFragment.class.getSimpleName();
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 1234;
    private FragmentBarcodeReaderBinding binding;
    private BarcodeViewModel mViewModel;
    /**
     * Bill count shown when the item dialog opened. setUpInHoldView sets it each time, and
     * validate and the done handler use it as their baseline.
     */
    private double initial_count_bill = 0;

    /**
     * Created in a field initializer so registration happens before the fragment starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<ScannerConfig> barCodeScannerLauncher =
            registerForActivityResult(new ScanCustomCode(), this::onQrCodeScannerResponse);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_reader, container, false);
        mViewModel = new ViewModelProvider(this).get(BarcodeViewModel.class);
        // The scanner launches from onCreateView, so it opens on every view creation, before the
        // camera permission check in onViewCreated runs.
        gotoScan();
        return binding.getRoot();
    }

    private void onQrCodeScannerResponse(QRResult qrResult) {
        try {
            // A user cancel shows a toast and navigates up. A success passes the raw value to
            // decode. Other result types are ignored, and exceptions are only printed.
            if (qrResult instanceof QRResult.QRUserCanceled) {
                Log.i(TAG, "onQrCodeScannerResponse: canceled " + qrResult);
                AndroidUtilities.showToastOnUiThread("اسکن لغو شد", Toast.LENGTH_LONG);
                NavHostFragment.findNavController(this).navigateUp();
            } else if (qrResult instanceof QRResult.QRSuccess) {
                QRResult.QRSuccess qrResultSuccess = (QRResult.QRSuccess) qrResult;
                decode(qrResultSuccess.getContent().getRawValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without camera permission, a rationale dialog is shown when the platform asks for one,
        // and in that case no request is made; otherwise the permission is requested.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(getActivity()).setMessage("برای خواندن بارکد نیاز است که اجازه ی دسترسی بدهید. ").create().show();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any DialogFragments tagged "scan_results" or "format_selector" when the
        // fragment pauses.
        closeMessageDialog();
        closeFormatsDialog();
    }

    public void closeMessageDialog() {
        closeDialog("scan_results");
    }

    public void closeFormatsDialog() {
        closeDialog("format_selector");
    }

    /**
     * Looks the tag up in the activity's fragment manager and dismisses the dialog if one is
     * found; an unknown tag does nothing.
     */
    public void closeDialog(String dialogName) {
        DialogFragment fragmentDialog = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(dialogName);
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
        }
    }

    private void decode(String barcode) {
        // Queries the database on the calling thread. When several items share the barcode, only
        // the first one is edited.
        List<Item> itemList = AppDataBase.getInstance(getActivity()).getItemDao().findItemByBarcode(barcode);
        if (itemList != null && !itemList.isEmpty()) {
            setUpInHoldView(itemList.get(0), barcode);
        } else {
            // With no match, a custom dialog shows the scanned barcode with a continue button,
            // which opens the assign screen, and a retry button, which scans again.
            final Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.custom_alert_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            Window window = dialog.getWindow();
            // Makes the dialog window full width, as tall as its content and centred.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            TextView tvDialog = dialog.findViewById(R.id.tv_dialog_text);
            AppCompatButton btnContinue = dialog.findViewById(R.id.btn_dialog_positive);
            AppCompatButton btnCancel = dialog.findViewById(R.id.btn_dialog_negative);

            btnContinue.setText(R.string.continueDialog);
            btnCancel.setText(R.string.again);

            tvDialog.setText(barcode);

            btnContinue.setOnClickListener(v -> {
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("barcode", barcode);
                // Navigates through the NavHostFragment with id fragment. The "barcode" key in the
                // bundle is the one AssignItemBarcodeFragment reads.
                NavHostFragment navHostFragment = (NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment);
                NavController navController = navHostFragment.getNavController();
                navController.navigate(R.id.action_barcodeReaderFragment_to_assignItemBarcodeFragment, bundle);
            });
            btnCancel.setOnClickListener(v -> {
                dialog.dismiss();
                gotoScan();
            });
            // Back or a tap outside scans again too.
            dialog.setOnCancelListener(d -> gotoScan());
        }
    }

    private void gotoScan() {
        // Accepts every barcode format, vibrates on a successful scan and shows a torch toggle.
        ScannerConfig.Builder builder = new ScannerConfig.Builder();
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.FORMAT_ALL_FORMATS);
        barCodeScannerLauncher.launch(builder
                .setBarcodeFormats(formats)
                .setHapticSuccessFeedback(true)
                .setShowTorchToggle(true)
                .build());
    }

    private void setUpInHoldView(Item item, String barcode) {
        final DialogItemBarcodeAssignBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.dialog_item_barcode_assign, null, false);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setView(mBinding.getRoot());
        mBinding.tvItemInformationTitle.setText(item.getTitle());
        mBinding.setModel(item);
        mBinding.executePendingBindings();
        // Store count at dialog opening; validate previews stock changes against it.
        double initial_count_store = item.getCount();
        // Prefills the bill count with the factor count, or leaves it empty when that count is 0.
        // The baseline is parsed back from this text, so empty text or a parse error gives 0.
        mBinding.tvCountItemBill.setText("" + (item.getFactor_count() == 0 ? "" : item.getFactor_count()));
        try {
            initial_count_bill = Double.parseDouble(mBinding.tvCountItemBill.getText().toString().equals("") ? "0" : mBinding.tvCountItemBill.getText().toString());
        } catch (Exception e) {
            PellaroUtil.captureError(e);
            initial_count_bill = 0;
        }
        if (item.isUnknownPrice()) {
            mBinding.etItemInformationPrice.setEnabled(true);
            if (item.getPrice() == -1) {
                if (item.getCustom_price() == -1) {
                    mBinding.etItemInformationPrice.setText("");
                } else {
                    mBinding.etItemInformationPrice.setText(String.format(mBinding.etItemInformationPrice.getContext().
                            getString(R.string.number_int), item.getCustom_price()));
                }
            } else {
                mBinding.etItemInformationPrice.setText(String.format(mBinding.etItemInformationPrice.getContext().
                        getString(R.string.number_int), item.getPrice()));
            }
        } else {
            mBinding.etItemInformationPrice.setEnabled(false);
            mBinding.etItemInformationPrice.setText(String.format(mBinding.etItemInformationPrice.getContext().
                    getString(R.string.number_int), item.getPrice()));
        }
        GlideApp.with(getActivity()).load(PellaroApiClient.BASE_URL + item.getImage())
                .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.imgViewItemInformation);
        // Back or a tap outside scans again, as cancel does.
        alertBuilder.setOnCancelListener(d -> gotoScan());
        AlertDialog baseAlertDialog = alertBuilder.create();
        baseAlertDialog.show();

        mBinding.etItemInformationPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.etItemInformationPrice.removeTextChangedListener(this);
                // The count field is enabled only while the price text is longer than one
                // character. The watcher detaches itself while it runs.
                mBinding.tvCountItemBill.setEnabled(s.toString().length() > 1);
                mBinding.etItemInformationPrice.addTextChangedListener(this);
            }
        });

        mBinding.tvCountItemBill.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached during validate so the preview update cannot trigger this watcher
                // again.
                mBinding.tvCountItemBill.removeTextChangedListener(this);
                validate(mBinding, initial_count_store, initial_count_bill, item);
                mBinding.tvCountItemBill.addTextChangedListener(this);
            }
        });

        // Empty text, "0" and a lone decimal point are rejected. Otherwise only the difference
        // from the opening bill count is sent: opening 3 and typed 5 adds 2, while typed 1 removes
        // 2. An equal count adds 0.
        mBinding.btnAssignDone.setOnClickListener(v -> {
            validate(mBinding, initial_count_store, initial_count_bill, item);
            String tvCount_text = mBinding.tvCountItemBill.getText().toString();
            if (tvCount_text.equals("") || tvCount_text.equals("0") || tvCount_text.equals(".")) {
                Toast.makeText(getActivity(), "تعداد وارد شده نامعتبر است", Toast.LENGTH_SHORT).show();
            } else {
                // Sets the barcode on the item and updates it through the view model before the
                // bill change is sent.
                item.setBarCode(barcode);
                mViewModel.updateItem(item);
                if (initial_count_bill > (Double.parseDouble(tvCount_text))) {
                    double remove_value = initial_count_bill - (Double.parseDouble(tvCount_text));
                    // delete item
                    mViewModel.removeItemFromFactor(item, remove_value, mBinding.etDialogItemDescription.getText().toString());
                } else {
                    double add_value = (Double.parseDouble(tvCount_text)) - initial_count_bill;
                    // add item
                    mViewModel.addItemToFactor(item, add_value, mBinding.etDialogItemDescription.getText().toString());
                }
                // Clears the binding model, closes the dialog and returns to the previous screen.
                mBinding.setModel(null);
                baseAlertDialog.dismiss();
                NavHostFragment.findNavController(this).navigateUp();
            }
        });

        // Scans again, then clears the model and dismisses the dialog. Because dismiss does not
        // fire the cancel listener, only one scan is launched.
        mBinding.btnAssignCancel.setOnClickListener(v -> {
            gotoScan();
            mBinding.setModel(null);
            baseAlertDialog.dismiss();
        });
    }

    /**
     * Previews store stock for limited items only. Raising the bill count above the baseline
     * lowers the store count by the difference, and lowering it raises the store count. For
     * example, store 10 and bill 3 with 5 typed shows 8, and with 1 typed shows 12. Unlimited
     * items leave the store text unchanged.
     */
    private void validate(DialogItemBarcodeAssignBinding mBinding, double initial_count_store, double initial_count_bill, Item item) {
        double tvCount_value;
        // A lone decimal point, as typed before its digits, counts as empty.
        if (mBinding.tvCountItemBill.getText().toString().equals("") || mBinding.tvCountItemBill.getText().toString().equals(".")) {
            tvCount_value = 0;
        } else {
            tvCount_value = Double.parseDouble(mBinding.tvCountItemBill.getText().toString());
        }
        if (item.isLimited()) {
            if (tvCount_value > initial_count_bill) {
                double diff = tvCount_value - initial_count_bill;
                double currentStore_value = initial_count_store - diff;
                mBinding.tvItemCountStore.setText(StringUtil.convertRegularTextToWithIndicator(currentStore_value));
            } else {
                double diff = initial_count_bill - tvCount_value;
                double currentStore_value = initial_count_store + diff;
                mBinding.tvItemCountStore.setText(StringUtil.convertRegularTextToWithIndicator(currentStore_value));
            }
        }
    }
}
