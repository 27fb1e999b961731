// Stands in for the POS vendor SDK's scanner device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.scan;

/**
 * Wraps the scanner service for DeviceManager; the app calls none of its members.
 */
public class ScanDevice {
    public ScanDevice(IScanner service) {
    }
}
