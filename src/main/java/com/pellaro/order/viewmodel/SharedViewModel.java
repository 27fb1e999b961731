package com.pellaro.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * State the payment screens and the devices share; one per application.
 */
public class SharedViewModel extends AndroidViewModel {
    private static SharedViewModel instance;

    private final MutableLiveData<Boolean> isBillViewClosed = new MutableLiveData<>();

    public SharedViewModel(@NonNull Application application) {
        super(application);
    }

    public static synchronized SharedViewModel getInstance(Application application) {
        if (instance == null)
            instance = new SharedViewModel(application);
        return instance;
    }

    public LiveData<Boolean> getIsBillViewClosed() {
        return isBillViewClosed;
    }

    // posted, as devices call it from their own threads
    public void setIsBillViewClosed(boolean closed) {
        isBillViewClosed.postValue(closed);
    }
}
