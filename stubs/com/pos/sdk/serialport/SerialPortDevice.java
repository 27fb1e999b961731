// Stands in for the POS vendor SDK's serial port device wrapper (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.serialport;

/**
 * Wraps the serial port service for DeviceManager; the app calls none of its members.
 */
public class SerialPortDevice {
    public SerialPortDevice(ISerialPort service) {
    }
}
