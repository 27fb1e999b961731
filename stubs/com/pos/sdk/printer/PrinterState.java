// Stands in for the POS vendor SDK's PrinterState (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Printer status returned by IPrinter. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class PrinterState implements Parcelable {
    public static final Creator<PrinterState> CREATOR = new Creator<PrinterState>() {
        @Override
        public PrinterState createFromParcel(Parcel in) {
            return new PrinterState();
        }

        @Override
        public PrinterState[] newArray(int size) {
            return new PrinterState[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
