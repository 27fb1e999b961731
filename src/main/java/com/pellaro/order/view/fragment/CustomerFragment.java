/*
 * Runs a two-step lookup from one submit tap. First a GET for the typed mobile number, then, if
 * that is refused, a POST that registers the number with the typed name. One CustomerCallback
 * instance handles both replies. The PaymentViewModel is scoped to the activity, so the values
 * written here outlive the sheet and reach other fragments of that activity.
 */
package com.pellaro.order.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.pellaro.order.R;
import com.pellaro.order.databinding.FragmentCustomerBinding;
import com.pellaro.order.util.AttachUtilKt;
import com.pellaro.order.util.PellaroUtil;
import com.pellaro.order.util.UiUtil;
import com.pellaro.order.viewmodel.PaymentViewModel;
import com.pellaro.order.webservice.ApiInterface;
import com.pellaro.order.webservice.PellaroApiClient;
import com.pellaro.order.webservice.serializer.request.loyalty.AddNewCustomerSerializer;
import com.pellaro.order.webservice.serializer.request.loyalty.CustomerInfo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet that picks the loyalty customer of the bill being paid. The typed mobile number is
 * looked up; an unknown number is registered with the typed name. The customer found goes into the
 * activity's PaymentViewModel, which the payment sheet shows.
 */
public class CustomerFragment extends BottomSheetDialogFragment {
    private FragmentCustomerBinding binding;
    private PaymentViewModel viewModel;
    private ApiInterface apiInterface;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer, container, false);
        // Scoped to the activity rather than to this fragment, so the customer chosen here stays
        // available after dismiss().
        viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        apiInterface = new PellaroApiClient(getActivity()).getServiceInterface();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AttachUtilKt.updateLifecycleObserver(binding.btnSubmit, getLifecycle());
        binding.btnSubmit.setOnClickListener((View v) -> {
            String mobile = binding.etMobile.getText().toString();
            // Only onFailure reverts this; on success the sheet is dismissed instead.
            binding.btnSubmit.startAnimation();
            // The mobile number is captured at tap time, so the POST registers the same number
            // even if the field is edited later. The name, by contrast, is read only when the POST
            // is sent.
            apiInterface.GET_CUSTOMER_INFO_CALL(PellaroUtil.getAuthToken(getActivity()), PellaroUtil.getBusinessID(getActivity()), mobile)
                    .enqueue(new CustomerCallback(mobile));
        });
    }

    /**
     * A refused lookup registers the number as a new customer; a refused registration or a
     * network failure shows its message and leaves the sheet open.
     */
    private class CustomerCallback implements Callback<CustomerInfo> {
        private final String mobile;

        CustomerCallback(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public void onResponse(Call<CustomerInfo> call, Response<CustomerInfo> response) {
            // A reply can arrive after the sheet is detached, and getActivity() then returns null;
            // the token lookups and toasts below need the activity.
            if (getActivity() == null) return;
            CustomerInfo info = response.body();
            if (info != null && info.getSuccess()) {
                // Retrofit's enqueue delivers callbacks on the Android main thread, so setValue is
                // allowed here.
                viewModel.getCustomerID().setValue(info.getId());
                viewModel.getName().setValue(info.getName());
                viewModel.getMobile().setValue(info.getMobile());
                viewModel.getCustomerCredit().setValue(info.getCredit());
                // The label is the plain, unformatted text of the credit value.
                viewModel.getCreditLabel().setValue(String.valueOf(info.getCredit()));
                dismiss();
            } else if (call.request().method().equals("GET")) {
                apiInterface.POST_CUSTOMER_INFO_CALL(PellaroUtil.getAuthToken(getActivity()), PellaroUtil.getBusinessID(getActivity()),
                        new AddNewCustomerSerializer(binding.etName.getText().toString(), mobile)).enqueue(this);
            } else {
                // Uses the server's message when a body was parsed, otherwise the HTTP status
                // text.
                onFailure(call, new Exception(info == null ? response.message() : info.getMessage()));
            }
        }

        @Override
        public void onFailure(Call<CustomerInfo> call, Throwable t) {
            if (getActivity() == null) return;
            // Restores the submit button so the user can try again.
            UiUtil.revertAnimation(binding.btnSubmit, getActivity().getDrawable(R.drawable.button_bg));
            Toast.makeText(getActivity(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
