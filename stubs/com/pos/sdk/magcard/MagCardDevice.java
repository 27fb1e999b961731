// Stands in for the POS vendor SDK's magnetic card device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.magcard;

/**
 * Wraps the magnetic card service for DeviceManager; the app calls none of its members.
 */
public class MagCardDevice {
    public MagCardDevice(IMagCard service) {
    }
}
