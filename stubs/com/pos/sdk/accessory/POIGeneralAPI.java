// Stands in for the POS vendor SDK's POIGeneralAPI (com.pos.sdk accessory API; the SDK is on no registry).
package com.pos.sdk.accessory;

import android.os.Build;

/**
 * Device information. Of the version ids only 7, the serial number, is known: it is the build's
 * serial; any other id gives null.
 */
public class POIGeneralAPI {
    private static final POIGeneralAPI DEFAULT = new POIGeneralAPI();

    public static POIGeneralAPI getDefault() {
        return DEFAULT;
    }

    public String getVersion(int id) {
        return id == 7 ? Build.SERIAL : null;
    }
}
