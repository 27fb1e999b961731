// Stands in for the POS vendor SDK's PSAM device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.psam;

/**
 * Wraps the PSAM service for DeviceManager; the app calls none of its members.
 */
public class PsamDevice {
    public PsamDevice(IPsam service) {
    }
}
