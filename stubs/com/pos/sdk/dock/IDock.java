// Stands in for the POS vendor SDK's dock service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.dock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the dock service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IDock extends IInterface {
    abstract class Stub extends Binder implements IDock {
        private static final String DESCRIPTOR = "com.pos.sdk.dock.IDock";

        public static IDock asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IDock ? (IDock) iin : null;
        }
    }
}
