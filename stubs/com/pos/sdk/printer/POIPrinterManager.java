// Stands in for the POS vendor SDK's POIPrinterManager (com.pos.sdk printer API; the SDK is on no registry).
package com.pos.sdk.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.pos.sdk.printer.models.BitmapPrintLine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The printer of a stand-in device: it keeps each printed line as a PNG file under files/printed.
 * State 4 (cannot print) while it is not open.
 */
public class POIPrinterManager {
    private final Context context;
    private final List<BitmapPrintLine> lines = new ArrayList<>();
    private boolean open;

    public POIPrinterManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
        lines.clear();
    }

    public int getPrinterState() {
        return open ? 0 : 4;
    }

    /**
     * Darkness of thermal paper; a PNG file has none.
     */
    public void setPrintGray(int gray) {
    }

    public void addPrintLine(BitmapPrintLine line) {
        lines.add(line);
    }

    /**
     * Prints the queued lines and reports on the calling thread.
     */
    public void beginPrint(IPrinterListener listener) {
        listener.onStart();
        File dir = new File(context.getFilesDir(), "printed");
        dir.mkdirs();
        for (BitmapPrintLine line : lines) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "receipt-" + System.nanoTime() + ".png"))) {
                line.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                listener.onError(-1, e.getMessage());
                return;
            }
        }
        lines.clear();
        listener.onFinish();
    }

    public interface IPrinterListener {
        void onStart();

        void onFinish();

        void onError(int code, String msg);
    }
}
