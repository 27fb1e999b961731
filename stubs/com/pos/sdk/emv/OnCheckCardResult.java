// Stands in for the POS vendor SDK's OnCheckCardResult (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.emv;

/**
 * What EmvKernelDevice.checkCard found: a swiped, inserted or tapped card, or an error.
 */
public interface OnCheckCardResult {
    void onFindMagCard(CommonTrackData trackData);

    void onFindICCard();

    void onFindRFCard();

    void onError(int code, String message);
}
