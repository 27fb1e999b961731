/*
 * Runs the order screen. It binds OrderViewModel's live figures to the layout, wires the pay,
 * barcode and refresh controls, and starts an item sync as soon as the view exists. Paying reads
 * the active bill from the local database, fills in its amounts through MathUtil and hands it to
 * the payment destination in a Bundle under "bill", the key every payment sheet reads back.
 * Swipe-refresh runs the same sync plus a merchant update, and the spinner stops only when that
 * update's LiveData emits.
 */
package com.pellaro.order.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pellaro.order.R;
import com.pellaro.order.database.AppDataBase;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.database.model.Item;
import com.pellaro.order.database.model.Sync;
import com.pellaro.order.databinding.FragmentOrderBinding;
import com.pellaro.order.model.FactorAmount;
import com.pellaro.order.pos.MerchantDevice;
import com.pellaro.order.util.MathUtil;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.viewmodel.OrderViewModel;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.LastSyncRequestSerializer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The order screen: active cashier, factor count and the active bill on fabOrder, which opens the
 * payment sheet. Items are synced when it opens and on swipe-refresh.
 */
public class OrderFragment extends Fragment {
    private static final String TAG = OrderFragment.class.getSimpleName();
    private FragmentOrderBinding binding;
    private OrderViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves the view unattached; the fragment returns the root and the framework adds
        // it to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        // Without a lifecycle owner the layout's LiveData bindings to vm would show their first
        // values and never update.
        binding.setLifecycleOwner(this);
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.fabOrder.setOnClickListener(view1 -> openPayment());
        binding.imgViewSearchItems.setOnClickListener(view1 -> openBarcodeReader());
        // Only the landscape layout has the barcode button.
        if (binding.btnSearchBarcode != null)
            binding.btnSearchBarcode.setOnClickListener(view1 -> openBarcodeReader());
        binding.orderSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        // Runs on each view creation, so returning to this screen from the back stack syncs again.
        syncItems();
    }

    /**
     * Opens the payment sheet with the active bill, its amounts calculated from its lines as the
     * sheet's payment buttons do; without one there is nothing to pay.
     */
    private void openPayment() {
        Bill bill = AppDataBase.getInstance(getActivity()).getBillDao().getActiveBill();
        if (bill == null)
            return;
        // Amounts are recomputed from the bill's current lines at tap time, so the sheet gets
        // their present total rather than whatever was last stored on the bill.
        FactorAmount factorAmount = MathUtil.calcFactorAmount(getActivity(), bill.getId(), null);
        bill.setAmount(factorAmount.getAmount());
        bill.setFinal_amount(factorAmount.getFinalAmount());
        Bundle bundle = new Bundle();
        // Bill is passed as Serializable, so the sheet receives its own copy and its changes reach
        // this fragment only through the database.
        bundle.putSerializable("bill", bill);
        NavHostFragment.findNavController(this).navigate(R.id.action_orderFragment_to_paymentFragmentMobile, bundle);
    }

    private void openBarcodeReader() {
        NavHostFragment.findNavController(this).navigate(R.id.action_orderFragment_to_barcodeReaderFragment);
    }

    private void refresh() {
        syncItems();
        MerchantDevice merchantDevice = MerchantDevice.getInstance(getActivity());
        // Observed with the view's owner, so the observer is dropped with the view; the spinner is
        // cleared only here, since syncItems never touches it.
        merchantDevice.updateMerchant(getActivity()).observe(getViewLifecycleOwner(), factors -> {
            binding.orderSwipeRefreshLayout.setRefreshing(false);
            merchantDevice.handleRefresh(getActivity(), factors);
        });
    }

    /**
     * Asks for the items changed since the stored last-sync time and saves them; the reply's
     * lastSync is stored for the next call.
     */
    private void syncItems() {
        AppDataBase db = AppDataBase.getInstance(getActivity());
        // subscribeOn(io) with no observeOn, so both the request and the DAO writes in the
        // callback run on an io thread, off the main thread.
        new PellaroApiClient(getActivity()).getServiceInterface().SYNC_ITEM_POST_CALL(
                        PellaroUtil.getAuthToken(getActivity()),
                        new LastSyncRequestSerializer(db.getSyncDao().getLastSync("item")))
                .subscribeOn(Schedulers.io())
                .subscribe(syncItemModel -> {
                    // On failure nothing is stored, so the stored last-sync time stays and the
                    // next call asks for the same period again.
                    if (syncItemModel.getSuccess()) {
                        db.getItemDao().insert(new ArrayList<Item>(syncItemModel.getData()));
                        Sync sync = new Sync();
                        sync.name = "item";
                        // Saved under the same "item" name that getLastSync reads above, so the
                        // next sync starts from the server's reply time.
                        sync.lastSync = syncItemModel.getLastSync();
                        db.getSyncDao().insert(sync);
                    }
                }, error -> Log.e(TAG, "syncItems: " + error));
    }
}
