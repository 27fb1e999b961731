/*
 * Defines a Binder callback interface for card-search results, together with the marshalling for
 * both ends. A receiver extends Stub: Stub.onTransact unpacks each incoming Parcel by transaction
 * code and calls the matching method. Proxy packs the same arguments into a Parcel on the calling
 * side. Both ends rely on the shared DESCRIPTOR, the transaction codes and the same argument
 * order. When a transaction is not handled, Proxy falls back to a process-wide default
 * implementation set through setDefaultImpl.
 */
package com.pos.sdk.emv;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException, because calls made through Proxy may cross a process
 * boundary.
 */
public interface ICheckCardListener extends IInterface {
    /**
     * 磁条卡
     *
     * @param bundle 见TrackData定义
     * @throws RemoteException
     */
    void onFindMagCard(Bundle bundle) throws RemoteException;

    /**
     * 接触式IC卡
     *
     * @throws RemoteException
     */
    void onFindICCard() throws RemoteException;

    /**
     * 非接触式IC卡
     *
     * @throws RemoteException
     */
    void onFindRFCard() throws RemoteException;

    /**
     * 寻卡超时或出错
     *
     * @throws RemoteException
     */
    void onError(int errCode, String msg) throws RemoteException;

    abstract class Stub extends Binder implements ICheckCardListener {
        /**
         * Proxy writes this as the interface token and enforceInterface checks it on arrival; a
         * mismatch makes enforceInterface throw SecurityException.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.emv.ICheckCardListener";

        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order. Proxy and Stub must
         * use identical numbers, so renumbering one side misroutes calls from a peer built with
         * the old values.
         */
        static final int TRANSACTION_onFindMagCard = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onFindICCard = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onFindRFCard = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onError = (IBinder.FIRST_CALL_TRANSACTION + 3);

        public Stub() {
            // Registers this object as the local implementation, so queryLocalInterface can return
            // it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.pos.sdk.emv.ICheckCardListener interface,
         * generating a proxy if needed.
         */
        public static ICheckCardListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls become direct Java calls
            // with no Parcel. Otherwise the binder is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICheckCardListener))) {
                return ((ICheckCardListener) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers descriptor queries with DESCRIPTOR.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onFindMagCard: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // A leading int marks presence: 0 means a null Bundle, and any other value
                    // means a Bundle follows. This matches the 1/0 that Proxy writes.
                    if ((0 != data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onFindMagCard(_arg0);
                    // Writing no exception lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFindICCard: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFindICCard();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFindRFCard: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFindRFCard();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int and then the string, in the order Proxy writes errCode and
                    // msg; swapping either side corrupts both values.
                    this.onError(data.readInt(),data.readString());
                    reply.writeNoException();
                    return true;
            }
            // Any other code goes to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICheckCardListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onFindMagCard(Bundle bundle) throws RemoteException {
                // Both Parcels come from a pool and are recycled in finally, even if transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    //noinspection ConstantConditions
                    if ((bundle != null)) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact returns false when the peer did not handle the code. In that case a
                    // set default implementation handles the call locally, and the reply is not
                    // read.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFindMagCard, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFindMagCard(bundle);
                        return;
                    }
                    // Rethrows an exception the Stub side reported. After writeNoException it
                    // returns normally.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFindICCard() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFindICCard, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFindICCard();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onFindRFCard() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFindRFCard, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFindRFCard();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errCode, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errCode);
                    data.writeString(msg);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onError, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onError(errCode,msg);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Static, so it is shared by every Proxy in the process.
             */
            public static ICheckCardListener sDefaultImpl;
        }

        public static boolean setDefaultImpl(ICheckCardListener impl) {
            // Only a successful set blocks later calls. setDefaultImpl(null) returns false and
            // leaves it unset, then setDefaultImpl(x) returns true, and a further
            // setDefaultImpl(y) throws.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Get the default implementation of ICheckCardListener.
         */
        public static ICheckCardListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Ignores every callback and returns a null binder from asBinder, so it works as a local
     * fallback but cannot be sent across processes.
     */
    class Default implements ICheckCardListener {

        @Override
        public void onFindMagCard(Bundle bundle) throws RemoteException {
        }

        @Override
        public void onFindICCard() throws RemoteException {
        }

        @Override
        public void onFindRFCard() throws RemoteException {

        }

        @Override
        public void onError(int errCode, String msg) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }

    }
}
