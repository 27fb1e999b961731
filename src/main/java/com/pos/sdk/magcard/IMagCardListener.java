/*
 * Defines the Binder callback contract through which a swipe started with IMagCard.swipeCard
 * reports its outcome: timeout, an error number, success with TrackData, failure or cancellation.
 * The caller implements Stub and passes it to swipeCard. The other side then holds a Proxy created
 * from that binder, and each Proxy method sends one synchronous transaction that Stub.onTransact
 * decodes and dispatches to the matching method. Only onSwipeCardException and onSwipeCardSuccess
 * carry data: an int, or a presence flag followed by TrackData's parcel fields. As in the other
 * interfaces, an unhandled code makes Proxy forward the call to a fallback registered once through
 * setDefaultImpl.
 */
package com.pos.sdk.magcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMagCardListener extends IInterface {
    void onCancelSwipeCard() throws RemoteException;

    void onSwipeCardException(int errno) throws RemoteException;

    void onSwipeCardFail() throws RemoteException;

    void onSwipeCardSuccess(TrackData trackData) throws RemoteException;

    void onSwipeCardTimeout() throws RemoteException;

    /**
     * The listener object a caller creates by subclassing this and passing it to swipeCard; its
     * methods run when the other process sends the matching transaction.
     */
    abstract class Stub extends Binder implements IMagCardListener {
        /**
         * Both Proxy and Stub use this token; enforceInterface rejects requests that carry a
         * different one.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.magcard.IMagCardListener";
        /**
         * Each number links one Proxy method to one onTransact case. Changing a value on only one
         * side would deliver an outcome to the wrong method, for example a timeout reported as a
         * failure.
         */
        static final int TRANSACTION_onCancelSwipeCard = 5;
        static final int TRANSACTION_onSwipeCardException = 2;
        static final int TRANSACTION_onSwipeCardFail = 4;
        static final int TRANSACTION_onSwipeCardSuccess = 3;
        static final int TRANSACTION_onSwipeCardTimeout = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for null, the caller's own Stub when it is in this process, and otherwise a
         * new Proxy wrapping the binder.
         */
        public static com.pos.sdk.magcard.IMagCardListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface stub = binder.queryLocalInterface(DESCRIPTOR);
            return !(stub instanceof com.pos.sdk.magcard.IMagCardListener) ? new com.pos.sdk.magcard.IMagCardListener.Stub.Proxy(binder) : (com.pos.sdk.magcard.IMagCardListener) stub;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the success case uses this local; it holds the decoded TrackData or null.
            TrackData _arg0;
            switch (code) {
                case TRANSACTION_onSwipeCardTimeout:
                    data.enforceInterface(DESCRIPTOR);
                    onSwipeCardTimeout();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSwipeCardException:
                    data.enforceInterface(DESCRIPTOR);
                    // The error number is passed through unchanged as an int, so its meaning lies
                    // entirely with the sender.
                    onSwipeCardException(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSwipeCardSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 flag means the sender passed null, and onSwipeCardSuccess receives null.
                    // Any other value means TrackData.CREATOR reads the fields that the Proxy's
                    // writeToParcel call wrote.
                    if (data.readInt() != 0) {
                        _arg0 = TrackData.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    onSwipeCardSuccess(_arg0);
                    // Because the call is synchronous, this no-exception header is what releases
                    // the sender blocked in the Proxy method.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSwipeCardFail:
                    data.enforceInterface(DESCRIPTOR);
                    onSwipeCardFail();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCancelSwipeCard:
                    data.enforceInterface(DESCRIPTOR);
                    onCancelSwipeCard();
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes other than the five listed go to Binder's handling, which returns
                    // false for unknown codes and lets the sending Proxy fall back.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.pos.sdk.magcard.IMagCardListener {
            /**
             * A single static slot shared by all listener Proxy instances in the process, assigned
             * only through setDefaultImpl.
             */
            public static com.pos.sdk.magcard.IMagCardListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return com.pos.sdk.magcard.IMagCardListener.Stub.DESCRIPTOR;
            }

            @Override
            public void onSwipeCardTimeout() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCardListener.Stub.DESCRIPTOR);
                    // Flags 0 makes the transaction synchronous, so the thread reporting the
                    // timeout waits until the listener's method returns or throws.
                    if (this.mRemote.transact(Stub.TRANSACTION_onSwipeCardTimeout, _data, _reply, 0) || com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    // Runs only when the remote side reported the code as unhandled and a default
                    // is registered.
                    com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl().onSwipeCardTimeout();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSwipeCardException(int errno) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCardListener.Stub.DESCRIPTOR);
                    // The int goes directly after the token, which is where the
                    // onSwipeCardException case in onTransact reads it.
                    _data.writeInt(errno);
                    if (this.mRemote.transact(Stub.TRANSACTION_onSwipeCardException, _data, _reply, 0) || com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl().onSwipeCardException(errno);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSwipeCardSuccess(TrackData track) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCardListener.Stub.DESCRIPTOR);
                    // For example, a null track sends only the token and 0, while a non-null track
                    // sends 1 followed by its own fields; onTransact checks the flag before it
                    // reads any TrackData.
                    if (track != null) {
                        _data.writeInt(1);
                        track.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Unless it falls back to the default, readException rethrows any exception
                    // the listener's method threw in the other process.
                    if (this.mRemote.transact(Stub.TRANSACTION_onSwipeCardSuccess, _data, _reply, 0) || com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl().onSwipeCardSuccess(track);
                } finally {
                    // The finally block recycles both parcels on every path, including when an
                    // exception is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onSwipeCardFail() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCardListener.Stub.DESCRIPTOR);
                    // Uses the same no-argument pattern as onSwipeCardTimeout, differing only in
                    // the transaction code.
                    if (this.mRemote.transact(Stub.TRANSACTION_onSwipeCardFail, _data, _reply, 0) || com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl().onSwipeCardFail();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCancelSwipeCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.magcard.IMagCardListener.Stub.DESCRIPTOR);
                    // Sends the cancel code; what triggers a cancel is decided by the side holding
                    // this Proxy.
                    if (this.mRemote.transact(Stub.TRANSACTION_onCancelSwipeCard, _data, _reply, 0) || com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.magcard.IMagCardListener.Stub.getDefaultImpl().onCancelSwipeCard();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Throws on any call once a default is stored. A null argument returns false and leaves
         * the slot empty.
         */
        public static boolean setDefaultImpl(com.pos.sdk.magcard.IMagCardListener impl) {
            if (com.pos.sdk.magcard.IMagCardListener.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                com.pos.sdk.magcard.IMagCardListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static com.pos.sdk.magcard.IMagCardListener getDefaultImpl() {
            return com.pos.sdk.magcard.IMagCardListener.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Every callback is a no-op and asBinder returns null. It can serve as the registered fallback
     * or as a base for listeners that handle only some outcomes.
     */
    class Default implements com.pos.sdk.magcard.IMagCardListener {
        @Override
        public void onSwipeCardTimeout() throws RemoteException {
        }

        @Override
        public void onSwipeCardException(int errno) throws RemoteException {
        }

        @Override
        public void onSwipeCardSuccess(TrackData track) throws RemoteException {
        }

        @Override
        public void onSwipeCardFail() throws RemoteException {
        }

        @Override
        public void onCancelSwipeCard() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
