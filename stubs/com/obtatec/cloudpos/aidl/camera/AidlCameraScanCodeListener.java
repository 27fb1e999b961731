// Stands in for the Obtatec cloud POS SDK's AidlCameraScanCodeListener (com.obtatec.cloudpos.aidl; the SDK is on no registry).
package com.obtatec.cloudpos.aidl.camera;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback of AidlCameraScanCode.scanCode. None of its methods is known or called here; only
 * the local side exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface AidlCameraScanCodeListener extends IInterface {
    abstract class Stub extends Binder implements AidlCameraScanCodeListener {
        private static final String DESCRIPTOR = "com.obtatec.cloudpos.aidl.camera.AidlCameraScanCodeListener";

        public static AidlCameraScanCodeListener asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof AidlCameraScanCodeListener ? (AidlCameraScanCodeListener) iin : null;
        }
    }
}
