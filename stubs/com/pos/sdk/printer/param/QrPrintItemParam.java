// Stands in for the POS vendor SDK's QrPrintItemParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * QR code line for IPrinter. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class QrPrintItemParam implements Parcelable {
    public static final Creator<QrPrintItemParam> CREATOR = new Creator<QrPrintItemParam>() {
        @Override
        public QrPrintItemParam createFromParcel(Parcel in) {
            return new QrPrintItemParam();
        }

        @Override
        public QrPrintItemParam[] newArray(int size) {
            return new QrPrintItemParam[size];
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
