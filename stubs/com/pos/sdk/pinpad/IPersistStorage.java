// Stands in for the POS vendor SDK's persistent storage service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the persistent storage service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IPersistStorage extends IInterface {
    abstract class Stub extends Binder implements IPersistStorage {
        private static final String DESCRIPTOR = "com.pos.sdk.pinpad.IPersistStorage";

        public static IPersistStorage asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPersistStorage ? (IPersistStorage) iin : null;
        }
    }
}
