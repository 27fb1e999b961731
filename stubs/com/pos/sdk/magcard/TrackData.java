// Stands in for the POS vendor SDK's TrackData (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.magcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Track data of a swiped magnetic card. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class TrackData implements Parcelable {
    public static final Creator<TrackData> CREATOR = new Creator<TrackData>() {
        @Override
        public TrackData createFromParcel(Parcel in) {
            return new TrackData();
        }

        @Override
        public TrackData[] newArray(int size) {
            return new TrackData[size];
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
