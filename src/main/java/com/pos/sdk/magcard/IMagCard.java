/*
 * Defines a Binder IPC contract for starting and stopping a magnetic card swipe, where results go
 * to an IMagCardListener that the caller supplies. Proxy.swipeCard sends the timeout, a flag and
 * the listener's binder. Stub.onTransact turns that binder back into an IMagCardListener through
 * that interface's asInterface before calling the service's swipeCard, which gives the service an
 * object it can call across processes. stopSwipeCard carries no arguments. Both methods share the
 * usual fallback to a default implementation registered once through setDefaultImpl.
 */
package com.pos.sdk.magcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMagCard extends IInterface {
    void stopSwipeCard() throws RemoteException;

    void swipeCard(int timeout, boolean abortOnError, IMagCardListener callback) throws RemoteException;

    abstract class Stub extends Binder implements IMagCard {
        /**
         * Proxy writes this token into every request and onTransact verifies it, so the string
         * must be identical on both sides.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.magcard.IMagCard";
        /**
         * These numbers have to agree between each Proxy method and its onTransact case.
         */
        static final int TRANSACTION_stopSwipeCard = 2;
        static final int TRANSACTION_swipeCard = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for null, the local object in-process, and otherwise a new Proxy around the
         * binder.
         */
        public static com.pos.sdk.magcard.IMagCard asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface stub = binder.queryLocalInterface(DESCRIPTOR);
            return !(stub instanceof com.pos.sdk.magcard.IMagCard) ? new com.pos.sdk.magcard.IMagCard.Stub.Proxy(binder) : (com.pos.sdk.magcard.IMagCard) stub;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_swipeCard:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates the arguments left to right, so timeout, then the flag, then
                    // the binder are read in the order Proxy wrote them. A null binder becomes a
                    // null listener; a remote one becomes an IMagCardListener Proxy.
                    swipeCard(data.readInt(), data.readInt() != 0, com.pos.sdk.magcard.IMagCardListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopSwipeCard:
                    data.enforceInterface(DESCRIPTOR);
                    stopSwipeCard();
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes go to Binder's handling, which returns false for them and so
                    // lets Proxy use the fallback.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.pos.sdk.magcard.IMagCard {
            /**
             * Static and shared by all Proxy instances; assigned only through setDefaultImpl.
             */
            public static com.pos.sdk.magcard.IMagCard sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return com.pos.sdk.magcard.IMagCard.Stub.DESCRIPTOR;
            }

            @Override
            public void swipeCard(int timeout, boolean abortOnError, IMagCardListener callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCard.Stub.DESCRIPTOR);
                    // For example, swipeCard(30, true, cb) writes the token, 30, 1, then cb's
                    // binder, which matches the read order in onTransact.
                    _data.writeInt(timeout);
                    _data.writeInt(abortOnError ? 1 : 0);
                    // The listener is sent as a binder reference rather than copied, so the
                    // service can call its methods back; a null listener travels as a null binder.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The fallback receives the call only when transact returns false and a
                    // default is registered; otherwise readException rethrows the service's
                    // exception.
                    if (this.mRemote.transact(Stub.TRANSACTION_swipeCard, _data, _reply, 0) || com.pos.sdk.magcard.IMagCard.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.magcard.IMagCard.Stub.getDefaultImpl().swipeCard(timeout, abortOnError, callback);
                } finally {
                    // The parcels are recycled in finally, so they go back to the pool even when
                    // the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopSwipeCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCard.Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_stopSwipeCard, _data, _reply, 0) || com.pos.sdk.magcard.IMagCard.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.magcard.IMagCard.Stub.getDefaultImpl().stopSwipeCard();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * A second call always throws. A null argument returns false and stores nothing.
         */
        public static boolean setDefaultImpl(com.pos.sdk.magcard.IMagCard impl) {
            if (com.pos.sdk.magcard.IMagCard.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                com.pos.sdk.magcard.IMagCard.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static com.pos.sdk.magcard.IMagCard getDefaultImpl() {
            return com.pos.sdk.magcard.IMagCard.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Both methods are no-ops and asBinder returns null, which makes it usable as the registered
     * fallback.
     */
    class Default implements com.pos.sdk.magcard.IMagCard {
        @Override
        public void swipeCard(int timeout, boolean abortOnError, com.pos.sdk.magcard.IMagCardListener callback) throws RemoteException {
        }

        @Override
        public void stopSwipeCard() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
