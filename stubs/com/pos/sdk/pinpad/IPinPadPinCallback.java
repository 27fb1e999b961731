// Stands in for the POS vendor SDK's IPinPadPinCallback (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

import android.os.RemoteException;

/**
 * Outcome of a PIN entry on the pin pad; only the error report is known.
 */
public interface IPinPadPinCallback {
    void onError(int code, String message) throws RemoteException;
}
