// Stands in for the POS vendor SDK's EmvTransParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transaction parameters for IEmvKernel.processEmv. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class EmvTransParam implements Parcelable {
    public static final Creator<EmvTransParam> CREATOR = new Creator<EmvTransParam>() {
        @Override
        public EmvTransParam createFromParcel(Parcel in) {
            return new EmvTransParam();
        }

        @Override
        public EmvTransParam[] newArray(int size) {
            return new EmvTransParam[size];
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
