package com.pellaro.order.pos;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.obtatec.cloudpos.aidl.AidlDeviceService;
import com.obtatec.cloudpos.aidl.printer.AidlPrinter;
import com.obtatec.cloudpos.aidl.system.AidlSystem;

/**
 * Binds the Obtatec device service and hands out its system and printer managers. Until the
 * service is connected both managers are null.
 */
public class DeviceServiceManager {
    private static DeviceServiceManager instance;
    private volatile AidlDeviceService deviceService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceService = AidlDeviceService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            deviceService = null;
        }
    };

    public static synchronized DeviceServiceManager getInstance() {
        if (instance == null)
            instance = new DeviceServiceManager();
        return instance;
    }

    public void bindDeviceService(Context context) {
        Intent intent = new Intent("com.obtatec.cloudpos.aidl.DEVICE_SERVICE");
        intent.setPackage("com.obtatec.cloudpos");
        context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Null while unbound (the call on the missing service throws and is caught) or when the
     * service fails to answer.
     */
    public AidlSystem getSystemManager() {
        try {
            return AidlSystem.Stub.asInterface(deviceService.getSystemService());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public AidlPrinter getPrintManager() {
        try {
            return AidlPrinter.Stub.asInterface(deviceService.getPrinter());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
