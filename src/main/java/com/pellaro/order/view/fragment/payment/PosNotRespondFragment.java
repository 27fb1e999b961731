package com.pellaro.order.view.fragment.payment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pellaro.order.event.ClosePosDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown while a card payment runs on the POS, and closed by the ClosePosDialog event. state is
 * true while the dialog is started, so BaseDevice.closeDialog posts the event only once there is a
 * dialog listening for it.
 */
public class PosNotRespondFragment extends DialogFragment {
    public static volatile boolean state = false;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireActivity())
                .setMessage("در انتظار پاسخ دستگاه کارتخوان")
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        state = true;
    }

    @Override
    public void onStop() {
        state = false;
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePosDialog(ClosePosDialog event) {
        dismissAllowingStateLoss();
    }
}
