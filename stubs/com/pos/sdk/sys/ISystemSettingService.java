// Stands in for the POS vendor SDK's system settings service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.sys;

import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of the system settings service. Only the local side exists, so asInterface
 * returns a Stub of this process and null for any other binder.
 */
public interface ISystemSettingService extends IInterface {
    /**
     * type is the name of a SystemDevice.SystemInfoType constant.
     */
    String getSystemInfo(String type) throws RemoteException;

    /**
     * The device's side: the serial number ("SN") is the build's serial; anything else is unknown
     * here and gives null.
     */
    class Stub extends Binder implements ISystemSettingService {
        private static final String DESCRIPTOR = "com.pos.sdk.sys.ISystemSettingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISystemSettingService asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ISystemSettingService ? (ISystemSettingService) iin : null;
        }

        @Override
        public String getSystemInfo(String type) {
            return "SN".equals(type) ? Build.SERIAL : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
