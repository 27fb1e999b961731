// Stands in for the POS vendor SDK's BitmapPrintLine (com.pos.sdk printer models; the SDK is on no registry).
package com.pos.sdk.printer.models;

import android.graphics.Bitmap;

/**
 * One image line for POIPrinterManager, with its position on the paper.
 */
public class BitmapPrintLine {
    private final Bitmap bitmap;

    public BitmapPrintLine(Bitmap bitmap, int position) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
