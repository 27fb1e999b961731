// Stands in for the POS vendor SDK's beeper service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.beep;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the beeper service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IBeep extends IInterface {
    abstract class Stub extends Binder implements IBeep {
        private static final String DESCRIPTOR = "com.pos.sdk.beep.IBeep";

        public static IBeep asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IBeep ? (IBeep) iin : null;
        }
    }
}
