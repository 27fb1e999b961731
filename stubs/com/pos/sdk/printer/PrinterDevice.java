// Stands in for the POS vendor SDK's PrinterDevice (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer;

import android.os.Bundle;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BitmapPrintItemParam;

/**
 * Wraps the IPrinter service. A failed remote call is printed; printSync then returns null.
 */
public class PrinterDevice {
    private final IPrinter printer;

    public PrinterDevice(IPrinter printer) {
        this.printer = printer;
    }

    public void addBitmapPrintItem(BitmapPrintItemParam param) {
        try {
            printer.addBitmapPrintItem(param);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints everything queued and returns when the paper is out.
     */
    public PrinterState printSync(Bundle bundle) {
        try {
            return printer.printSync(bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
