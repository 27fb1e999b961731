package com.pellaro.order.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.pellaro.order.R;
import com.pellaro.order.database.model.Bill;
import com.pellaro.order.databinding.ActivityMainBinding;
import com.pellaro.order.event.ClosePosDialog;
import com.pellaro.order.pos.BaseDevice;
import com.pellaro.order.view.fragment.payment.PosNotRespondFragment;
import com.pellaro.order.viewmodel.SharedViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the navigation graph in the NavHostFragment with id "fragment" and routes the payment
 * results of the POS device back to BaseDevice.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The running main screen, finished by UiUtil.logOut.
     */
    public static Activity activity;
    private ActivityMainBinding binding;
    private SharedViewModel sharedViewModel;

    /**
     * Result of a payment app started by the device; a result without data carries nothing to read
     * and only closes the waiting dialog.
     */
    private final ActivityResultLauncher<Intent> payLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null)
                    BaseDevice.getInstance().handleTrx(this, this, result.getData(), sharedViewModel);
                else EventBus.getDefault().post(new ClosePosDialog(true));
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        sharedViewModel = SharedViewModel.getInstance(getApplication());
        BaseDevice.getInstance().initialize(this);
    }

    /**
     * While the device's payment app runs, PosNotRespondFragment waits for its result.
     */
    public void pay(Bill bill) {
        if (BaseDevice.getInstance().pay(this, sharedViewModel, this, bill, payLauncher))
            new PosNotRespondFragment().show(getSupportFragmentManager(), PosNotRespondFragment.class.getSimpleName());
    }

    /**
     * Devices that start their payment app with startActivityForResult use request code 4789.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4789) {
            BaseDevice.getInstance().handleIntentResponse(this, sharedViewModel, this, data);
            EventBus.getDefault().post(new ClosePosDialog(true));
        }
    }
}
