/*
 * Lets the user pick an item from a searchable local list and attach to it the barcode passed in
 * the fragment arguments under the key "barcode". Each change to the search box calls
 * BarcodeViewModel.search again and swaps the observed LiveData, so the adapter only receives
 * results for the latest query. Tapping a row opens a dialog filled from that Item. Confirming
 * sends the item id, the barcode and the typed count to the web service. On a successful reply the
 * item is saved to the local database, and the screen is left after two seconds.
 */
package com.pellaro.order.view.fragment.barcode;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pellaro.order.ApplicationLoader;
import com.pellaro.order.R;
import com.pellaro.order.component.WrapContentLinearLayoutManager;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.databinding.DialogItemBarcodeAssignBinding;
import com.pellaro.order.databinding.FragmentAssignItemBarcodeBinding;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.util.GlideApp;
import com.pellaro.order.util.RecyclerTouchListener;
import com.pellaro.order.util.SpHelper;
import com.pellaro.order.view.adapter.BarcodeSearchItemsRecyclerAdapter;
import com.pellaro.order.viewmodel.BarcodeViewModel;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.BaseSerializer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignItemBarcodeFragment extends Fragment {
    private static final String TAG = AssignItemBarcodeFragment.class.getSimpleName();
    private FragmentAssignItemBarcodeBinding binding;
    private BarcodeViewModel mViewModel;
    private BarcodeSearchItemsRecyclerAdapter mAdapter;
    /**
     * Stays empty when the fragment has no arguments, and is sent to the server and stored on the
     * item exactly as received.
     */
    private String barcode = "";
    /**
     * The adapter is built with this list, and the row tap handler reads the tapped Item from it
     * by position.
     */
    private final List<Item> itemList = new ArrayList<>();
    /**
     * Holds the LiveData of the most recent search so its observers can be removed before the next
     * search replaces it.
     */
    private LiveData<List<Item>> searchResult;
    private InputMethodManager mInputMethodManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assign_item_barcode, container, false);
        // Scoped to this fragment, so the view model is shared by every search made while the
        // fragment lives.
        mViewModel = new ViewModelProvider(this).get(BarcodeViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            barcode = getArguments().getString("barcode");
        }
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        mAdapter = new BarcodeSearchItemsRecyclerAdapter(itemList);
        binding.rvBarcodeItem.setAdapter(mAdapter);
        binding.rvBarcodeItem.setLayoutManager(new WrapContentLinearLayoutManager(view.getContext()));
        // Starts with an empty query so the list is already being observed before anything is
        // typed.
        showSearchData("");

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Reads the whole box text rather than the changed range; both branches pass the
                // same string, since empty text sends "" either way.
                String newText = binding.edtSearch.getText().toString();
                if (!newText.equals("")) {
                    showSearchData(newText);
                } else {
                    showSearchData("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.imgViewArrowBackSearch.setOnClickListener(v -> {
            // While the soft keyboard accepts text, back goes through the activity's
            // OnBackPressedDispatcher and the keyboard is then hidden with the arrow's window
            // token; otherwise the activity's onBackPressed is called directly.
            if (mInputMethodManager.isAcceptingText()) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                getActivity().onBackPressed();
            }
        });

        binding.rvBarcodeItem.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), (itemView, position) -> {
            try {
                // Any exception while building the dialog, such as a position outside itemList, is
                // passed to captureError and printed instead of crashing the screen.
                setUpInHoldView(itemView, itemList.get(position));
            } catch (Exception e) {
                PellaroUtil.captureError(e);
                e.printStackTrace();
            }
        }));
    }

    /**
     * The observer is bound to the view lifecycle and is removed when the view is destroyed or a
     * new search starts. A null result keeps the list already shown.
     */
    private void showSearchData(String query) {
        if (searchResult != null)
            searchResult.removeObservers(getViewLifecycleOwner());
        searchResult = mViewModel.search(query);
        searchResult.observe(getViewLifecycleOwner(), items -> {
            if (null != items) {
                mAdapter.setData(items);
            }
        });
    }

    /**
     * Builds and shows the assign dialog for one item: title, data binding model, count field,
     * price field and image. It then wires the done and cancel buttons. Nothing is sent or saved
     * until done is pressed.
     */
    private void setUpInHoldView(@NonNull View view, Item item) {
        final DialogItemBarcodeAssignBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                R.layout.dialog_item_barcode_assign, null, false);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(view.getContext());
        alertBuilder.setView(mBinding.getRoot());
        mBinding.tvItemInformationTitle.setText(item.getTitle());
        mBinding.setModel(item);
        mBinding.executePendingBindings();
        AttachUtilKt.updateLifecycleObserver(mBinding.btnAssignDone, getLifecycle());

       // binding for not limited item
        mBinding.tvCountItemBill.setEnabled(item.isLimited());
        // Unlimited items get a disabled count field that shows a fixed text label instead of a
        // number.
        if (!item.isLimited())
            mBinding.tvCountItemBill.setText("نامحدود");

        // A known-price item shows its price read-only. An unknown-price item is editable and
        // shows its price; if the price is -1 it shows the custom price, and if both are -1 it
        // shows nothing. For example, price -1 and custom price 250 shows 250 through the
        // number_int format.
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

        // The image address is BASE_URL followed by the item's image path. A failed load shows the
        // placeholder drawable, and all results are cached on disk.
        GlideApp.with(view.getContext()).load(PellaroApiClient.BASE_URL + item.getImage())
                .apply(new RequestOptions().error(R.drawable.ic_item_placeholder))
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.imgViewItemInformation);
        AlertDialog baseAlertDialog = alertBuilder.create();
        baseAlertDialog.show();
        mBinding.btnAssignDone.setOnClickListener(v -> {
            // Limited items add the typed count to their stored count, with empty text counting as
            // 0, so a count of 10 and a typed 3 gives 13. The Item is changed in memory here, but
            // only the success path writes it to the database.
            if(item.isLimited())
                item.setCount(item.getCount() + Integer.parseInt(mBinding.tvCountItemBill.getText().toString().equals("") ? "0" : mBinding.tvCountItemBill.getText().toString()));
            item.setBarCode(barcode);
            // Hides the buttons and shows the progress layout until a reply or failure arrives.
            mBinding.layoutController.setVisibility(View.GONE);
            mBinding.layoutProgress.setVisibility(View.VISIBLE);
            PellaroApiClient webService = new PellaroApiClient(view.getContext());
            // Sends the auth token, the int read from SpHelper with 20 (default 0), the item id,
            // the barcode and the typed count. The count goes through safeConvertStringToInt, so
            // text that does not parse is sent as 0.
            webService.getServiceInterface().ASSIGN_BARCODE_TO_ITEM_CALL(PellaroUtil.getAuthToken(view.getContext()),
                    SpHelper.getInt(ApplicationLoader.applicationContext, 20, 0), item.getId(), barcode,
                    safeConvertStringToInt(mBinding.tvCountItemBill.getText().toString())).enqueue(new Callback<BaseSerializer>() {
                @Override
                public void onResponse(Call<BaseSerializer> call, Response<BaseSerializer> response) {
                    // Only an HTTP success with a body whose getSuccess is true shows the success
                    // layout. The three other reply outcomes show the failed layout and, after
                    // 2000 ms, dismiss the dialog and go back.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().getSuccess()) {
                                mBinding.layoutProgress.setVisibility(View.GONE);
                                mBinding.layoutResultSuccess.setVisibility(View.VISIBLE);
                                // After 2000 ms on the main looper, the dialog is dismissed and
                                // the changed item is written to the database. A database error is
                                // reported and printed, and the back navigation still runs.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    baseAlertDialog.dismiss();
                                    try {
                                        AppDataBase.getInstance(ApplicationLoader.applicationContext).getItemDao().update(item);
                                    } catch (Exception e) {
                                        PellaroUtil.captureError(e);
                                        e.printStackTrace();
                                    }
                                    // The screen may have been left during the delay.
                                    if (getActivity() != null)
                                        getActivity().onBackPressed();
                                }, 2000);
                            } else {
                                mBinding.layoutController.setVisibility(View.GONE);
                                mBinding.layoutResultFailed.setVisibility(View.VISIBLE);
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    baseAlertDialog.dismiss();
                                    if (getActivity() != null)
                                        getActivity().onBackPressed();
                                }, 2000);
                            }
                        } else {
                            mBinding.layoutController.setVisibility(View.GONE);
                            mBinding.layoutResultFailed.setVisibility(View.VISIBLE);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                baseAlertDialog.dismiss();
                                if (getActivity() != null)
                                    getActivity().onBackPressed();
                            }, 2000);
                        }
                    } else {
                        mBinding.layoutController.setVisibility(View.GONE);
                        mBinding.layoutResultFailed.setVisibility(View.VISIBLE);
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            baseAlertDialog.dismiss();
                            if (getActivity() != null)
                                getActivity().onBackPressed();
                        }, 2000);
                    }
                }

                @Override
                public void onFailure(Call<BaseSerializer> call, Throwable t) {
                    // A network failure only swaps the layouts; no delayed dismiss or back
                    // navigation is scheduled here.
                    mBinding.layoutController.setVisibility(View.GONE);
                    mBinding.layoutResultFailed.setVisibility(View.VISIBLE);
                }
            });
        });
        mBinding.btnAssignCancel.setOnClickListener(v -> baseAlertDialog.dismiss());
    }

    /**
     * Parses s as an int; any failure, such as empty text, a decimal or a value outside int range,
     * is passed to captureError and gives 0. For example "12" gives 12 and "" gives 0.
     */
    private int safeConvertStringToInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            PellaroUtil.captureError(e);
            return 0;
        }
    }
}
