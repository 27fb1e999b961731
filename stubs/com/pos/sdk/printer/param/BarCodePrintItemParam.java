// Stands in for the POS vendor SDK's BarCodePrintItemParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Barcode line for IPrinter. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class BarCodePrintItemParam implements Parcelable {
    public static final Creator<BarCodePrintItemParam> CREATOR = new Creator<BarCodePrintItemParam>() {
        @Override
        public BarCodePrintItemParam createFromParcel(Parcel in) {
            return new BarCodePrintItemParam();
        }

        @Override
        public BarCodePrintItemParam[] newArray(int size) {
            return new BarCodePrintItemParam[size];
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
