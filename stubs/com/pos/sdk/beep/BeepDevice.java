// Stands in for the POS vendor SDK's beeper device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.beep;

/**
 * Wraps the beeper service for DeviceManager; the app calls none of its members.
 */
public class BeepDevice {
    public BeepDevice(IBeep service) {
    }
}
