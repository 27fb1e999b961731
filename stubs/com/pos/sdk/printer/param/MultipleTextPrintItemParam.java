// Stands in for the POS vendor SDK's MultipleTextPrintItemParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.printer.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Several text columns on one line for IPrinter. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class MultipleTextPrintItemParam implements Parcelable {
    public static final Creator<MultipleTextPrintItemParam> CREATOR = new Creator<MultipleTextPrintItemParam>() {
        @Override
        public MultipleTextPrintItemParam createFromParcel(Parcel in) {
            return new MultipleTextPrintItemParam();
        }

        @Override
        public MultipleTextPrintItemParam[] newArray(int size) {
            return new MultipleTextPrintItemParam[size];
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
