// Stands in for the POS vendor SDK's IC card device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.iccard;

/**
 * Wraps the IC card service for DeviceManager; the app calls none of its members.
 */
public class IcCardDevice {
    public IcCardDevice(IIcCard service) {
    }
}
