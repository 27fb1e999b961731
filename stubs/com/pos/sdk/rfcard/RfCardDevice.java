// Stands in for the POS vendor SDK's contactless card device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.rfcard;

/**
 * Wraps the contactless card service for DeviceManager; the app calls none of its members.
 */
public class RfCardDevice {
    public RfCardDevice(IRFCard service) {
    }
}
