// Stands in for the Obtatec cloud POS SDK's AidlPrinter (com.obtatec.cloudpos.aidl; the SDK is on no registry).
package com.obtatec.cloudpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract of the device's printer: images and text lines are queued, then printed in order.
 * Only the local side exists, so asInterface returns a Stub of this process and null for any other
 * binder.
 */
public interface AidlPrinter extends IInterface {
    void addRuiImage(Bitmap bitmap, int offset) throws RemoteException;

    void addRuiText(List<PrintItemObj> items) throws RemoteException;

    void printRuiQueue(AidlPrinterListener listener) throws RemoteException;

    abstract class Stub extends Binder implements AidlPrinter {
        private static final String DESCRIPTOR = "com.obtatec.cloudpos.aidl.printer.AidlPrinter";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlPrinter asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof AidlPrinter ? (AidlPrinter) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
