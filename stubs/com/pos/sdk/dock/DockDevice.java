// Stands in for the POS vendor SDK's dock device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.dock;

/**
 * Wraps the dock service for DeviceManager; the app calls none of its members.
 */
public class DockDevice {
    public DockDevice(IDock service) {
    }
}
