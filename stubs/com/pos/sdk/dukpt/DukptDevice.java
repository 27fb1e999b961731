// Stands in for the POS vendor SDK's DUKPT device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.dukpt;

/**
 * Wraps the DUKPT service for DeviceManager; the app calls none of its members.
 */
public class DukptDevice {
    public DukptDevice(IDukpt service) {
    }
}
