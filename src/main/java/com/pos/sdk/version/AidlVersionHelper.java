/*
 * Defines a Binder contract with a single call, getVersionForPos, that returns a Bundle, possibly
 * null, from a remote service. Stub dispatches the incoming call and writes a presence flag before
 * the result, and Proxy reads that flag back on the client. Proxy falls back to a process-wide
 * default implementation, registered once through setDefaultImpl, when transact reports the code
 * was not handled. Default is a do-nothing implementation that returns null from both of its
 * methods.
 */
package com.pos.sdk.version;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlVersionHelper extends IInterface {
    Bundle getVersionForPos() throws RemoteException;

    public static abstract class Stub extends Binder implements AidlVersionHelper {
        private static final String DESCRIPTOR = "com.pos.sdk.version.AidlVersionHelper";
        static final int TRANSACTION_getVersionForPos = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlVersionHelper asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (!(iin instanceof AidlVersionHelper)) {
                return new Proxy(obj);
            }
            return (AidlVersionHelper) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getVersionForPos) {
                data.enforceInterface(DESCRIPTOR);
                // The result goes after writeNoException, so the client reads the exception header
                // first, then a 1/0 flag, then the Bundle only if the flag is 1.
                Bundle _result = getVersionForPos();
                reply.writeNoException();
                if (_result != null) {
                    reply.writeInt(1);
                    // The return-value flag tells the Parcelable it is being written as a method
                    // result rather than as an argument.
                    _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        private static class Proxy implements AidlVersionHelper {
            /**
             * Shared fallback for every Proxy in the process; set at most once through
             * setDefaultImpl and read by getVersionForPos.
             */
            public static AidlVersionHelper sDefaultImpl;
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

            @Override // com.pos.sdk.version.AidlVersionHelper
            public Bundle getVersionForPos() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    Bundle _result = null;
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default is registered, is the call answered locally
                    // instead of parsing the reply.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getVersionForPos, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersionForPos();
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = Bundle.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Throws if a default is already set, even when impl is null; otherwise returns false for
         * null and true after storing impl.
         */
        public static boolean setDefaultImpl(AidlVersionHelper impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static AidlVersionHelper getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * asBinder and getVersionForPos both return null here, so callers using this must handle a
     * null Bundle.
     */
    class Default implements AidlVersionHelper {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.pos.sdk.version.AidlVersionHelper
        public Bundle getVersionForPos() throws RemoteException {
            return null;
        }
    }
}
