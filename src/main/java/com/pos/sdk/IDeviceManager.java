/*
 * Binder interface with one call, getDevice, that maps an EnumDevice to a peripheral's IBinder.
 * The service extends Stub and implements getDevice, which onTransact calls after unpacking the
 * request. Clients go through Stub.asInterface and get either the local object or a Proxy that
 * parcels the request. Both sides must agree on DESCRIPTOR, the transaction code and the layout:
 * interface token, a presence int, then the enum name.
 */
package com.pos.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceManager extends IInterface {
    public IBinder getDevice(EnumDevice deviceType) throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceManager {
        private static final String DESCRIPTOR = "com.pos.sdk.IDeviceManager";
        /**
         * Proxy sends code 1 and onTransact matches it. Changing it on one side only makes the
         * call fall through to Binder's default handling.
         */
        static final int TRANSACTION_getDevice = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // queryLocalInterface finds an object only when the Binder lives in this process,
                // so a local call skips parceling.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin instanceof IDeviceManager ? (IDeviceManager) iin : new Proxy(obj);
            }
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getDevice:
                    data.enforceInterface(DESCRIPTOR);
                    EnumDevice deviceType;
                    // A leading 0 means the client passed null, which reaches getDevice as a null
                    // deviceType.
                    if (0 != data.readInt()) {
                        deviceType = EnumDevice.CREATOR.createFromParcel(data);
                    } else {
                        deviceType = null;
                    }

                    IBinder _result = this.getDevice(deviceType);
                    // This must come before the result, because Proxy calls readException before
                    // readStrongBinder.
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static boolean setDefaultImpl(IDeviceManager impl) {
            // The fallback is process-wide: once one is set, every later call throws. Before that,
            // null returns false and changes nothing.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static IDeviceManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IDeviceManager {
            public static IDeviceManager sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public IBinder getDevice(EnumDevice deviceType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                IBinder _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (deviceType != null) {
                        _data.writeInt(1);
                        deviceType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_getDevice, _data, _reply, 0);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default is installed, is the call served by that
                    // default.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDevice(deviceType);
                    }

                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }

    class Default implements IDeviceManager {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public IBinder getDevice(EnumDevice deviceType) throws RemoteException {
            return null;
        }

    }
}
