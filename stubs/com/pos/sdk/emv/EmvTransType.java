// Stands in for the POS vendor SDK's EmvTransType (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Transaction type for IEmvKernel.processEmv. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class EmvTransType implements Parcelable {
    public static final Creator<EmvTransType> CREATOR = new Creator<EmvTransType>() {
        @Override
        public EmvTransType createFromParcel(Parcel in) {
            return new EmvTransType();
        }

        @Override
        public EmvTransType[] newArray(int size) {
            return new EmvTransType[size];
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
