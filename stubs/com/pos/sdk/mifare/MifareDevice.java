// Stands in for the POS vendor SDK's Mifare card device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.mifare;

/**
 * Wraps the Mifare card service for DeviceManager; the app calls none of its members.
 */
public class MifareDevice {
    public MifareDevice(IMifare service) {
    }
}
