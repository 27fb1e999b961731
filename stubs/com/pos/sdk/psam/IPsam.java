// Stands in for the POS vendor SDK's PSAM service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.psam;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the PSAM service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IPsam extends IInterface {
    abstract class Stub extends Binder implements IPsam {
        private static final String DESCRIPTOR = "com.pos.sdk.psam.IPsam";

        public static IPsam asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPsam ? (IPsam) iin : null;
        }
    }
}
