// Stands in for the POS vendor SDK's EmvParamsOption (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Update option for the IEmvKernel AID, CAPK and DRL updates. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class EmvParamsOption implements Parcelable {
    public static final Creator<EmvParamsOption> CREATOR = new Creator<EmvParamsOption>() {
        @Override
        public EmvParamsOption createFromParcel(Parcel in) {
            return new EmvParamsOption();
        }

        @Override
        public EmvParamsOption[] newArray(int size) {
            return new EmvParamsOption[size];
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
