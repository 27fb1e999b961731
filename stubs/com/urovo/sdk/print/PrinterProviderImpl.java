// Stands in for the Urovo SDK's PrinterProviderImpl (com.urovo.sdk.print; the SDK is on no registry).
package com.urovo.sdk.print;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The printer of a stand-in device: startPrint keeps each queued image as a PNG file under
 * files/printed.
 */
public class PrinterProviderImpl {
    private final Context context;
    private final List<Bitmap> images = new ArrayList<>();

    private PrinterProviderImpl(Context context) {
        this.context = context;
    }

    /**
     * A provider for the device's one printer; the stand-in keeps no state between prints, so each
     * call may hand a new one.
     */
    public static PrinterProviderImpl getInstance(Context context) {
        return new PrinterProviderImpl(context.getApplicationContext());
    }

    public void initPrint() {
        images.clear();
    }

    public void addBitmap(Bitmap bitmap, int align) {
        images.add(bitmap);
    }

    public void startPrint() {
        File dir = new File(context.getFilesDir(), "printed");
        dir.mkdirs();
        for (Bitmap image : images) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "receipt-" + System.nanoTime() + ".png"))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        images.clear();
    }

    public void close() {
        images.clear();
    }
}
