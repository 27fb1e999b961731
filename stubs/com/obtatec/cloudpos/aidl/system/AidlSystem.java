// Stands in for the Obtatec cloud POS SDK's AidlSystem (com.obtatec.cloudpos.aidl; the SDK is on no registry).
package com.obtatec.cloudpos.aidl.system;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of the device's system manager. Only the local side exists, so asInterface
 * returns a Stub of this process and null for any other binder.
 */
public interface AidlSystem extends IInterface {
    String getSerialNo() throws RemoteException;

    abstract class Stub extends Binder implements AidlSystem {
        private static final String DESCRIPTOR = "com.obtatec.cloudpos.aidl.system.AidlSystem";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlSystem asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof AidlSystem ? (AidlSystem) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
