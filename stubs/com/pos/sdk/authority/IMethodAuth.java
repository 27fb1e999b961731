// Stands in for the POS vendor SDK's method authority service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.authority;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the method authority service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IMethodAuth extends IInterface {
    abstract class Stub extends Binder implements IMethodAuth {
        private static final String DESCRIPTOR = "com.pos.sdk.authority.IMethodAuth";

        public static IMethodAuth asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMethodAuth ? (IMethodAuth) iin : null;
        }
    }
}
