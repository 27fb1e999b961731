// Stands in for the POS vendor SDK's contactless card service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.rfcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the contactless card service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IRFCard extends IInterface {
    abstract class Stub extends Binder implements IRFCard {
        private static final String DESCRIPTOR = "com.pos.sdk.rfcard.IRFCard";

        public static IRFCard asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IRFCard ? (IRFCard) iin : null;
        }
    }
}
