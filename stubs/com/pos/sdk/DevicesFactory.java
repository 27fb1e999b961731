// Stands in for the POS vendor SDK's DevicesFactory (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.pos.sdk.callback.ResultCallback;
import com.pos.sdk.printer.IPrinter;
import com.pos.sdk.printer.IPrinterResultListener;
import com.pos.sdk.printer.PrinterState;
import com.pos.sdk.printer.param.BarCodePrintItemParam;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.QrPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;
import com.pos.sdk.sys.ISystemSettingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connects to the device service and hands its DeviceManager to the callback on the main thread.
 * The device here is a stand-in: it has a system service and a printer that keeps each printed
 * image as a PNG file under files/printed; every other device is absent (null binder).
 */
public class DevicesFactory {
    private static DeviceManager deviceManager;

    public static void create(Context context, ResultCallback<DeviceManager> callback) {
        deviceManager = new DeviceManager(new DeviceService(context.getApplicationContext()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(deviceManager));
    }

    /**
     * Null until create() has run once.
     */
    public static DeviceManager getDeviceManager() {
        return deviceManager;
    }

    private static class DeviceService extends IDeviceManager.Stub {
        private final IBinder printer;
        private final IBinder system = new ISystemSettingService.Stub();

        DeviceService(Context context) {
            printer = new Printer(context);
        }

        @Override
        public IBinder getDevice(EnumDevice deviceType) {
            if (deviceType == EnumDevice.PRINTER)
                return printer;
            return deviceType == EnumDevice.SYSTEM ? system : null;
        }
    }

    /**
     * Queues image items and writes each as it was given (encoded bytes) on print. Text, barcode
     * and QR items carry no content here and only feed paper.
     */
    private static class Printer extends IPrinter.Stub {
        private final Context context;
        private final List<byte[]> images = new ArrayList<>();

        Printer(Context context) {
            this.context = context;
        }

        @Override
        public PrinterState getPrinterState() {
            return new PrinterState();
        }

        @Override
        public IPrinter setPrinterGray(int gray) {
            return this;
        }

        @Override
        public IPrinter setTypeface(Bundle bundle) {
            return this;
        }

        @Override
        public IPrinter addTextPrintItem(TextPrintItemParam param) {
            return this;
        }

        @Override
        public IPrinter addMultipleTextPrintItem(MultipleTextPrintItemParam param) {
            return this;
        }

        @Override
        public synchronized IPrinter addBitmapPrintItem(BitmapPrintItemParam param) {
            images.add(param.getBitmap());
            return this;
        }

        @Override
        public IPrinter addBarCodePrintItem(BarCodePrintItemParam param) {
            return this;
        }

        @Override
        public IPrinter addQrPrintItemParam(QrPrintItemParam param) {
            return this;
        }

        @Override
        public synchronized boolean clearBufferArea() {
            images.clear();
            return true;
        }

        @Override
        public void print(Bundle bundle, IPrinterResultListener listener) throws RemoteException {
            printSync(bundle);
            if (listener != null)
                listener.onPrintFinish();
        }

        @Override
        public synchronized PrinterState printSync(Bundle bundle) {
            File dir = new File(context.getFilesDir(), "printed");
            dir.mkdirs();
            for (byte[] image : images) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, "receipt-" + System.nanoTime() + ".png"))) {
                    out.write(image);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            images.clear();
            return new PrinterState();
        }
    }
}
