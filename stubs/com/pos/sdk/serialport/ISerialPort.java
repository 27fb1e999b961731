// Stands in for the POS vendor SDK's serial port service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.serialport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder contract of the serial port service. The app calls none of its methods; only the local side
 * exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface ISerialPort extends IInterface {
    abstract class Stub extends Binder implements ISerialPort {
        private static final String DESCRIPTOR = "com.pos.sdk.serialport.ISerialPort";

        public static ISerialPort asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ISerialPort ? (ISerialPort) iin : null;
        }
    }
}
