// Stands in for the POS vendor SDK's IPinPad service interface (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of the pin pad: key loading, PIN entry, MAC and TDK encryption. Only the local
 * side exists, so asInterface returns a Stub of this process and null for any other binder.
 */
public interface IPinPad extends IInterface {
    boolean downTek(byte tekId, byte[] key, byte[] checkValue) throws RemoteException;

    boolean loadTekEncryptedMainkey(byte mode, byte tekId, byte tmkId, byte[] key, byte[] checkValue) throws RemoteException;

    boolean disperseWkey(byte keyType, byte[] key, byte tmkId, byte workKeyId) throws RemoteException;

    boolean loadTekEncryptedWorkKey(byte keyType, byte tekId, byte workKeyId, byte[] key, byte[] checkValue) throws RemoteException;

    boolean disperseMkey(byte[] key, byte tmkId) throws RemoteException;

    void getPin(PinInfo info, IPinPadPinCallback callback) throws RemoteException;

    byte[] getMac(MacInfo info) throws RemoteException;

    void getPinWithTime(PinInfo info, IPinPadPinCallback callback, int timeout) throws RemoteException;

    byte[] encryptByTDK(boolean flag, byte tdkId, byte[] data, byte[] iv) throws RemoteException;

    byte[] decryptByTDK(boolean flag, byte tdkId, byte[] data, byte[] iv) throws RemoteException;

    boolean setPinpadCancelMode(byte mode) throws RemoteException;

    boolean setKeyVoice(boolean enable) throws RemoteException;

    void stopGetPin() throws RemoteException;

    void confirmGetPin() throws RemoteException;

    byte[] getRandom() throws RemoteException;

    byte[] getCheckValue(byte checkValueType, byte keyType, byte keyId) throws RemoteException;

    abstract class Stub extends Binder implements IPinPad {
        private static final String DESCRIPTOR = "com.pos.sdk.pinpad.IPinPad";

        public static IPinPad asInterface(IBinder obj) {
            IInterface iin = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPinPad ? (IPinPad) iin : null;
        }
    }
}
