// Stands in for the POS vendor SDK's TextPrintItemParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Text line for IPrinter. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class TextPrintItemParam implements Parcelable {
    public static final Creator<TextPrintItemParam> CREATOR = new Creator<TextPrintItemParam>() {
        @Override
        public TextPrintItemParam createFromParcel(Parcel in) {
            return new TextPrintItemParam();
        }

        @Override
        public TextPrintItemParam[] newArray(int size) {
            return new TextPrintItemParam[size];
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
