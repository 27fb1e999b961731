// Stands in for the Obtatec cloud POS SDK's device service (com.obtatec.cloudpos.aidl; the SDK is on no registry).
package com.obtatec.cloudpos.aidl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.obtatec.cloudpos.aidl.printer.AidlPrinter;
import com.obtatec.cloudpos.aidl.printer.AidlPrinterListener;
import com.obtatec.cloudpos.aidl.printer.PrintItemObj;
import com.obtatec.cloudpos.aidl.system.AidlSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The service an app binds to reach the device: it hands out the binders of the system manager and
 * the printer.
 */
public interface AidlDeviceService extends IInterface {
    IBinder getSystemService() throws RemoteException;

    IBinder getPrinter() throws RemoteException;

    /**
     * The device's side, a stand-in device: its serial number is the build's serial and its printer
     * keeps each printed image as a PNG file under files/printed (text lines only feed paper).
     */
    class Stub extends Binder implements AidlDeviceService {
        private static final String DESCRIPTOR = "com.obtatec.cloudpos.aidl.AidlDeviceService";
        private final AidlSystem.Stub system = new AidlSystem.Stub() {
            @Override
            public String getSerialNo() {
                return Build.SERIAL;
            }
        };
        private final AidlPrinter.Stub printer;

        public Stub(Context context) {
            attachInterface(this, DESCRIPTOR);
            printer = new Printer(context.getApplicationContext());
        }

        public static AidlDeviceService asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof AidlDeviceService ? (AidlDeviceService) iin : null;
        }

        @Override
        public IBinder getSystemService() {
            return system;
        }

        @Override
        public IBinder getPrinter() {
            return printer;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    class Printer extends AidlPrinter.Stub {
        private final Context context;
        private final List<Bitmap> images = new ArrayList<>();

        Printer(Context context) {
            this.context = context;
        }

        @Override
        public synchronized void addRuiImage(Bitmap bitmap, int offset) {
            images.add(bitmap);
        }

        @Override
        public void addRuiText(List<PrintItemObj> items) {
        }

        @Override
        public synchronized void printRuiQueue(AidlPrinterListener listener) throws RemoteException {
            File dir = new File(context.getFilesDir(), "printed");
            dir.mkdirs();
            for (Bitmap image : images) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, "receipt-" + System.nanoTime() + ".png"))) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    images.clear();
                    listener.onError(-1);
                    return;
                }
            }
            images.clear();
            listener.onPrintFinish();
        }
    }
}
