// Stands in for the POS vendor SDK's Mifare card service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.mifare;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the Mifare card service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IMifare extends IInterface {
    abstract class Stub extends Binder implements IMifare {
        private static final String DESCRIPTOR = "com.pos.sdk.mifare.IMifare";

        public static IMifare asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMifare ? (IMifare) iin : null;
        }
    }
}
