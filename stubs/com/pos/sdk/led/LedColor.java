// Stands in for the POS vendor SDK's LedColor (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.led;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LED colour passed to ILed.turnOn/turnOff. Nothing in the app sets or reads a field of it, so it carries none and parcels empty.
 */
public class LedColor implements Parcelable {
    public static final Creator<LedColor> CREATOR = new Creator<LedColor>() {
        @Override
        public LedColor createFromParcel(Parcel in) {
            return new LedColor();
        }

        @Override
        public LedColor[] newArray(int size) {
            return new LedColor[size];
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
