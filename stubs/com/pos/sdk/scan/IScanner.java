// Stands in for the POS vendor SDK's scanner service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.scan;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the scanner service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IScanner extends IInterface {
    abstract class Stub extends Binder implements IScanner {
        private static final String DESCRIPTOR = "com.pos.sdk.scan.IScanner";

        public static IScanner asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IScanner ? (IScanner) iin : null;
        }
    }
}
