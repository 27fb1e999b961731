// Stands in for the POS vendor SDK's IEmvKernelListener (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback of IEmvKernel.processEmv. None of its methods is known or called here; only the
 * local side exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IEmvKernelListener extends IInterface {
    abstract class Stub extends Binder implements IEmvKernelListener {
        private static final String DESCRIPTOR = "com.pos.sdk.emv.IEmvKernelListener";

        public static IEmvKernelListener asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IEmvKernelListener ? (IEmvKernelListener) iin : null;
        }
    }
}
