// Stands in for the POS vendor SDK's DRLParam (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Dynamic reader limit parameters of IEmvKernel. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class DRLParam implements Parcelable {
    public static final Creator<DRLParam> CREATOR = new Creator<DRLParam>() {
        @Override
        public DRLParam createFromParcel(Parcel in) {
            return new DRLParam();
        }

        @Override
        public DRLParam[] newArray(int size) {
            return new DRLParam[size];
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
