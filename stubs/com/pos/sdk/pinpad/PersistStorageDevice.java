// Stands in for the POS vendor SDK's persistent storage device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

/**
 * Wraps the persistent storage service for DeviceManager; the app calls none of its members.
 */
public class PersistStorageDevice {
    public PersistStorageDevice(IPersistStorage service) {
    }
}
