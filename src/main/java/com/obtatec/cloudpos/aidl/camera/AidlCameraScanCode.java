/*
 * Defines a Binder contract for starting and stopping a code scan. The caller passes an options
 * Bundle and a listener object that the remote side can call back. Stub is extended on the serving
 * side, and its onTransact reads each incoming call by transaction code and dispatches it to
 * scanCode or stopScan. asInterface gives callers either the local object, when the binder lives
 * in the same process, or a Proxy that writes the arguments into a Parcel and blocks on transact.
 * Proxy and Stub must agree on the descriptor, the transaction numbers and the order in which
 * arguments are written.
 */
package com.obtatec.cloudpos.aidl.camera;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlCameraScanCode extends IInterface {
    void scanCode(Bundle bundle, AidlCameraScanCodeListener aidlCameraScanCodeListener)
            throws RemoteException;

    void stopScan() throws RemoteException;

    public static abstract class Stub extends Binder implements AidlCameraScanCode {
        /**
         * Interface token written first into every request and checked by enforceInterface on
         * receipt, so a call carrying a different token fails instead of reaching these methods.
         */
        private static final String DESCRIPTOR = "com.obtatec.cloudpos.aidl.camera.AidlCameraScanCode";
        /**
         * Transaction codes shared by Proxy and onTransact; renumbering one side alone would route
         * calls to the wrong method.
         */
        static final int TRANSACTION_scanCode = 1;
        static final int TRANSACTION_stopScan = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; queryLocalInterface finds the Stub itself only when it
         * runs in this process, so same-process callers skip marshalling entirely.
         */
        public static AidlCameraScanCode asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (!(iin instanceof AidlCameraScanCode)) {
                return new Proxy(obj);
            }
            return (AidlCameraScanCode) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle _arg0;
            if (code == TRANSACTION_scanCode) {
                data.enforceInterface(DESCRIPTOR);
                // An int flag precedes the Bundle: 0 means null, anything else means a Bundle
                // follows, matching what Proxy.scanCode writes.
                if (data.readInt() != 0) {
                    _arg0 = Bundle.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }
                // The listener arrives as a raw binder and is wrapped with its own asInterface, so
                // a null binder becomes a null listener.
                scanCode(_arg0, AidlCameraScanCodeListener.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == TRANSACTION_stopScan) {
                data.enforceInterface(DESCRIPTOR);
                stopScan();
                reply.writeNoException();
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        private static class Proxy implements AidlCameraScanCode {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override // com.obtatec.cloudpos.aidl.camera.AidlCameraScanCode
            public void scanCode(Bundle bundle, AidlCameraScanCodeListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(Stub.TRANSACTION_scanCode, _data, _reply, 0);
                    // Rethrows an exception the remote side wrote into the reply; the finally
                    // block still returns both parcels to the pool.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.obtatec.cloudpos.aidl.camera.AidlCameraScanCode
            public void stopScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_stopScan, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
