/*
 * Defines a Binder IPC contract for switching an LED of a given LedColor on or off.
 * Stub.asInterface returns the in-process object or wraps the binder in a Proxy. Each Proxy method
 * writes the token, a presence flag and, when present, the colour's own parcel fields, then makes
 * a synchronous transaction. Stub.onTransact undoes that encoding and calls turnOn or turnOff. A
 * process-wide fallback registered once through setDefaultImpl receives the call when the service
 * reports the code as unhandled.
 */
package com.pos.sdk.led;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILed extends IInterface {
    void turnOff(LedColor color) throws RemoteException;

    void turnOn(LedColor color) throws RemoteException;

    abstract class Stub extends Binder implements ILed {
        /**
         * This token has to match between Proxy and Stub; enforceInterface rejects any request
         * that carries a different one.
         */
        private static final String DESCRIPTOR = "com.pos.sdk.led.ILed";
        /**
         * Each code binds one Proxy method to one onTransact case, so a number must change on both
         * sides or not at all.
         */
        static final int TRANSACTION_turnOff = 2;
        static final int TRANSACTION_turnOn = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder, the local Stub when it lives in this process, and
         * otherwise a fresh Proxy.
         */
        public static com.pos.sdk.led.ILed asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface stub = binder.queryLocalInterface(DESCRIPTOR);
            return !(stub instanceof com.pos.sdk.led.ILed) ? new com.pos.sdk.led.ILed.Stub.Proxy(binder) : (com.pos.sdk.led.ILed) stub;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Both cases share this local and assign it before use, so each switch branch fills it
            // independently.
            LedColor _arg0;
            switch (code) {
                case TRANSACTION_turnOn:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int marks whether a colour follows: 0 means null was sent, and any
                    // other value means LedColor.CREATOR must read the fields that Proxy wrote.
                    if (data.readInt() != 0) {
                        _arg0 = LedColor.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    turnOn(_arg0);
                    // Nothing follows the no-exception header, and that header is what Proxy's
                    // readException consumes.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_turnOff:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        _arg0 = LedColor.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    turnOff(_arg0);
                    reply.writeNoException();
                    return true;
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes other than these go to Binder's own handling, which returns false for
                    // unknown codes and so lets Proxy fall back.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements com.pos.sdk.led.ILed {
            /**
             * A single static slot shared by all Proxy instances in the process, assigned only
             * through setDefaultImpl.
             */
            public static com.pos.sdk.led.ILed sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return com.pos.sdk.led.ILed.Stub.DESCRIPTOR;
            }

            @Override
            public void turnOn(LedColor color) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.led.ILed.Stub.DESCRIPTOR);
                    // For example, turnOn(null) sends only the token and 0, and the service's
                    // turnOn receives null; a non-null colour sends 1 followed by whatever its
                    // writeToParcel writes.
                    if (color != null) {
                        _data.writeInt(1);
                        color.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The registered default is used only when transact returns false and one
                    // exists; otherwise readException rethrows any exception from the service.
                    if (this.mRemote.transact(Stub.TRANSACTION_turnOn, _data, _reply, 0) || com.pos.sdk.led.ILed.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.led.ILed.Stub.getDefaultImpl().turnOn(color);
                } finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // when an exception is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void turnOff(LedColor color) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(com.pos.sdk.led.ILed.Stub.DESCRIPTOR);
                    // Uses the same presence-flag encoding as turnOn, which the turnOff case in
                    // onTransact relies on.
                    if (color != null) {
                        _data.writeInt(1);
                        color.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (this.mRemote.transact(Stub.TRANSACTION_turnOff, _data, _reply, 0) || com.pos.sdk.led.ILed.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    com.pos.sdk.led.ILed.Stub.getDefaultImpl().turnOff(color);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Throws on any call after a default is set. Passing null returns false without storing
         * anything.
         */
        public static boolean setDefaultImpl(com.pos.sdk.led.ILed impl) {
            if (com.pos.sdk.led.ILed.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                com.pos.sdk.led.ILed.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static com.pos.sdk.led.ILed getDefaultImpl() {
            return com.pos.sdk.led.ILed.Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Both LED methods are no-ops and asBinder returns null. It can be registered as the fallback
     * through setDefaultImpl.
     */
    class Default implements com.pos.sdk.led.ILed {
        @Override
        public void turnOn(LedColor color) throws RemoteException {
        }

        @Override
        public void turnOff(LedColor color) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
