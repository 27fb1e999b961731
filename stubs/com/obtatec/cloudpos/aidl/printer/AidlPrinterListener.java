// Stands in for the Obtatec cloud POS SDK's AidlPrinterListener (com.obtatec.cloudpos.aidl; the SDK is on no registry).
package com.obtatec.cloudpos.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback of AidlPrinter.printRuiQueue: the queue was printed, or failed with a code.
 */
public interface AidlPrinterListener extends IInterface {
    void onError(int error) throws RemoteException;

    void onPrintFinish() throws RemoteException;

    abstract class Stub extends Binder implements AidlPrinterListener {
        private static final String DESCRIPTOR = "com.obtatec.cloudpos.aidl.printer.AidlPrinterListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
