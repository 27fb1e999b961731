// Stands in for the POS vendor SDK's DUKPT service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.dukpt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the DUKPT service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IDukpt extends IInterface {
    abstract class Stub extends Binder implements IDukpt {
        private static final String DESCRIPTOR = "com.pos.sdk.dukpt.IDukpt";

        public static IDukpt asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IDukpt ? (IDukpt) iin : null;
        }
    }
}
