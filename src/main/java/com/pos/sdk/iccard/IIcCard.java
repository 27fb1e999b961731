/*
 * Defines a Binder IPC contract for an IC card reader, split into a server-side dispatcher (Stub),
 * a client-side marshaller (Proxy) and a do-nothing implementation (Default). A caller turns an
 * IBinder into an IIcCard through Stub.asInterface, which hands back the local object when caller
 * and service share a process and otherwise wraps the binder in a Proxy. Each Proxy method writes
 * the interface token and its arguments into a Parcel, sends them under a fixed transaction code,
 * then reads an exception header and the result. Stub.onTransact reads the same fields in the same
 * order, calls the abstract method and writes the reply. When the remote side reports a code as
 * unhandled, Proxy forwards the call to a process-wide fallback that setDefaultImpl may register
 * once.
 */
package com.pos.sdk.iccard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIcCard extends IInterface {
    boolean setSignalRate(byte signalRate) throws RemoteException;

    void halt() throws RemoteException;

    byte[] reset() throws RemoteException;

    byte[] send(byte[] sendApdu) throws RemoteException;

    boolean exists() throws RemoteException;

    /**
     * Service implementations extend this class and supply the five card methods; the Binder
     * runtime calls onTransact with each incoming parcel.
     */
    abstract class Stub extends Binder implements IIcCard {
        /**
         * Proxy writes this token into every request and onTransact checks it with
         * enforceInterface, so both sides must use the same string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.iccard.IIcCard";
        /**
         * Each code pairs one Proxy method with one onTransact case; changing a number on only one
         * side routes calls to the wrong method or to the unhandled path.
         */
        static final int TRANSACTION_exists = 4;
        static final int TRANSACTION_halt = 1;
        static final int TRANSACTION_reset = 2;
        static final int TRANSACTION_send = 3;
        static final int TRANSACTION_setSignalRate = 5;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
         * find it when the caller is in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null binder gives null. An in-process Stub is returned as is, so its calls skip
         * parceling entirely; any other binder gets a new Proxy on each call.
         */
        public static com.pos.sdk.iccard.IIcCard asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface stub = binder.queryLocalInterface(DESCRIPTOR);
            return !(stub instanceof com.pos.sdk.iccard.IIcCard) ? new com.pos.sdk.iccard.IIcCard.Stub.Proxy(binder) : (com.pos.sdk.iccard.IIcCard) stub;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_halt:
                    // enforceInterface throws a SecurityException when the token at the front of
                    // the parcel is not DESCRIPTOR, so the method is never reached with a
                    // mismatched request.
                    data.enforceInterface(DESCRIPTOR);
                    halt();
                    // The no-exception header has to precede the result, because Proxy calls
                    // readException before it reads anything else from the reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_reset:
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _result2 = reset();
                    reply.writeNoException();
                    reply.writeByteArray(_result2);
                    return true;
                case TRANSACTION_send:
                    data.enforceInterface(DESCRIPTOR);
                    // createByteArray reads a length and then the bytes; the length -1 that
                    // writeByteArray uses for a null array comes back as null here.
                    byte[] _result3 = send(data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(_result3);
                    return true;
                case TRANSACTION_exists:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result4 = exists();
                    reply.writeNoException();
                    // The boolean travels as an int: 1 for true, 0 for false. Proxy treats any
                    // non-zero value as true.
                    reply.writeInt(_result4 ? 1 : 0);
                    return true;
                case TRANSACTION_setSignalRate:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result5 = setSignalRate(data.readByte());
                    reply.writeNoException();
                    reply.writeInt(_result5 ? 1 : 0);
                    return true;
                // This standard query is answered without checking a token and returns only the
                // descriptor string.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes that are not listed go to Binder's own handling, which returns false
                    // for codes it does not know. That false is what triggers the Proxy's
                    // default-implementation fallback.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds the remote binder and turns each method call into one synchronous transaction
         * (flags 0), blocking the caller until the service replies.
         */
        private static class Proxy implements com.pos.sdk.iccard.IIcCard {
            /**
             * Static, so a single fallback is shared by every Proxy of this interface in the
             * process. Only setDefaultImpl assigns it.
             */
            public static com.pos.sdk.iccard.IIcCard sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return com.pos.sdk.iccard.IIcCard.Stub.DESCRIPTOR;
            }

            @Override
            public void halt() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.iccard.IIcCard.Stub.DESCRIPTOR);
                    // The fallback is used only when transact returns false and a default is
                    // registered. Otherwise readException rethrows any exception the service
                    // wrote.
                    if (this.mRemote.transact(Stub.TRANSACTION_halt, _data, _reply, 0) || com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl().halt();
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] reset() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.iccard.IIcCard.Stub.DESCRIPTOR);
                    if (this.mRemote.transact(Stub.TRANSACTION_reset, _data, _reply, 0) || com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The array is read only after the exception header, mirroring the write
                        // order in onTransact.
                        return _reply.createByteArray();
                    }
                    return com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl().reset();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] send(byte[] sendApdu) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.iccard.IIcCard.Stub.DESCRIPTOR);
                    // The interface token has to be written before the arguments, because
                    // onTransact calls enforceInterface before createByteArray.
                    _data.writeByteArray(sendApdu);
                    if (this.mRemote.transact(Stub.TRANSACTION_send, _data, _reply, 0) || com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createByteArray();
                    }
                    return com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl().send(sendApdu);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean exists() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.iccard.IIcCard.Stub.DESCRIPTOR);
                    // The same rule as in halt, written negated: fall back only when the code went
                    // unhandled and a default exists.
                    if (!this.mRemote.transact(Stub.TRANSACTION_exists, _data, _reply, 0) && com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl().exists();
                    }
                    _reply.readException();
                    // With a reply of no-exception header then 1, this returns true; a 0 gives
                    // false.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setSignalRate(byte signalRate) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.iccard.IIcCard.Stub.DESCRIPTOR);
                    // The byte is read back with readByte in onTransact, which keeps the field
                    // order and width the same on both sides.
                    _data.writeByte(signalRate);
                    if (!this.mRemote.transact(Stub.TRANSACTION_setSignalRate, _data, _reply, 0) && com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.iccard.IIcCard.Stub.getDefaultImpl().setSignalRate(signalRate);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * A second call throws even when the same object is passed again. A null argument returns
         * false and leaves the slot empty, so a later non-null call can still succeed.
         */
        public static boolean setDefaultImpl(com.pos.sdk.iccard.IIcCard impl) {
            if (com.pos.sdk.iccard.IIcCard.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                com.pos.sdk.iccard.IIcCard.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static com.pos.sdk.iccard.IIcCard getDefaultImpl() {
            return com.pos.sdk.iccard.IIcCard.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Every method does nothing and reports null or false, and asBinder returns null. It can be
     * registered through setDefaultImpl as the fallback.
     */
    class Default implements com.pos.sdk.iccard.IIcCard {
        @Override
        public void halt() throws RemoteException {
        }

        @Override
        public byte[] reset() throws RemoteException {
            return null;
        }

        @Override
        public byte[] send(byte[] sendApdu) throws RemoteException {
            return null;
        }

        @Override
        public boolean exists() throws RemoteException {
            return false;
        }

        @Override
        public boolean setSignalRate(byte signalRate) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
