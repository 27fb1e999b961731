// Stands in for the POS vendor SDK's CommonTrackData (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

import android.os.Bundle;

/**
 * Track data of a swiped card, as the kernel sent it in a Bundle.
 */
public class CommonTrackData {
    public CommonTrackData(Bundle bundle) {
    }
}
