// Stands in for the POS vendor SDK's method authority device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.authority;

/**
 * Wraps the method authority service for DeviceManager; the app calls none of its members.
 */
public class MethodAuthDevice {
    public MethodAuthDevice(IMethodAuth service) {
    }
}
