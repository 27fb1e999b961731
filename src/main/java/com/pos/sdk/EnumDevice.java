/*
 * Peripheral identifiers passed across Binder calls. Each one is parceled as its name() string and
 * rebuilt with valueOf.
 */
package com.pos.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public enum EnumDevice implements Parcelable {
    EMV,
    MAG_CARD,
    PRINTER,
    IC_CARD,
    PINPAD,
    RF_CARD,
    SERIAL_PORT,
    SYSTEM,
    CASH_BOX,
    MIFARE,
    PSAM1,
    PSAM2,
    PSAM3,
    K9DOCK,
    DUKPT,
    PERSIST_STORAGE,
    SCANNER,
    METHOD_AUTH,
    BEEP,
    LED;


    public static final Creator<EnumDevice> CREATOR = new Creator<EnumDevice>() {
        public EnumDevice createFromParcel(Parcel in) {
            // Because matching goes by name, renaming a constant breaks the exchange with a peer
            // using the old names, while reordering does not. An unknown name throws
            // IllegalArgumentException.
            return EnumDevice.valueOf(in.readString());
        }

        public EnumDevice[] newArray(int size) {
            return new EnumDevice[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
