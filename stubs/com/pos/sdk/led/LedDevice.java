// Stands in for the POS vendor SDK's LED device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.led;

/**
 * Wraps the LED service for DeviceManager; the app calls none of its members.
 */
public class LedDevice {
    public LedDevice(ILed service) {
    }
}
