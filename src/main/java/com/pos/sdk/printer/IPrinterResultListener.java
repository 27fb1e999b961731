/*
 * Binder callback interface through which a printer service reports the outcome of a print back to
 * the caller that passed it in. It follows the same Stub, Proxy and Default layout as IPrinter:
 * the service side holds a Proxy over the caller's binder, each callback becomes a transaction,
 * and the caller's Stub subclass receives it in onTransact. There are two callbacks, one for
 * completion and one carrying an error code and message. As in IPrinter, Proxy.sDefaultImpl is a
 * process-wide fallback used only when a transaction is not handled.
 */
package com.pos.sdk.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPrinterResultListener extends IInterface {
   void onPrintFinish() throws RemoteException;

   void onPrintError(int code, String message) throws RemoteException;

   /**
    * The caller subclasses this to receive the callbacks; the instance's binder is what IPrinter's
    * Proxy writes for print.
    */
   public abstract static class Stub extends Binder implements IPrinterResultListener {
      private static final String DESCRIPTOR = "com.pos.sdk.printer.IPrinterResultListener";
      /**
       * Wire codes shared by Proxy and onTransact; they must match the peer's.
       */
      static final int TRANSACTION_onPrintFinish = 1;
      static final int TRANSACTION_onPrintError = 2;

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      public static IPrinterResultListener asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IPrinterResultListener ? (IPrinterResultListener)localInterface : new IPrinterResultListener.Stub.Proxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * onPrintError reads its int before its String, the same order Proxy.onPrintError writes
       * them; swapping either side breaks the other.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
            case TRANSACTION_onPrintFinish:
               data.enforceInterface(DESCRIPTOR);
               this.onPrintFinish();
               reply.writeNoException();
               return true;
            case TRANSACTION_onPrintError:
               data.enforceInterface(DESCRIPTOR);
               int errorCode = data.readInt();
               String message = data.readString();
               this.onPrintError(errorCode, message);
               reply.writeNoException();
               return true;
            case INTERFACE_TRANSACTION:
               reply.writeString(DESCRIPTOR);
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Same set-once rule as IPrinter's: a second call throws whenever a default is already
       * present, and a null argument is ignored with a false result.
       */
      public static boolean setDefaultImpl(IPrinterResultListener impl) {
         if (IPrinterResultListener.Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }
         if (impl != null) {
            IPrinterResultListener.Stub.Proxy.sDefaultImpl = impl;
            return true;
         }
         return false;
      }

      public static IPrinterResultListener getDefaultImpl() {
         return IPrinterResultListener.Stub.Proxy.sDefaultImpl;
      }

      private static class Proxy implements IPrinterResultListener {
         private IBinder mRemote;
         public static IPrinterResultListener sDefaultImpl;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         public void onPrintFinish() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // A failed transact with no default set still falls through to readException on an
               // empty reply. Only a failed transact with a default set reaches the fallback.
               if (this.mRemote.transact(Stub.TRANSACTION_onPrintFinish, data, reply, 0) || IPrinterResultListener.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               IPrinterResultListener.Stub.getDefaultImpl().onPrintFinish();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public void onPrintError(int code, String message) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeInt(code);
               // A null message is allowed here, and readString on the receiving side returns it
               // as null.
               data.writeString(message);
               if (this.mRemote.transact(Stub.TRANSACTION_onPrintError, data, reply, 0) || IPrinterResultListener.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               IPrinterResultListener.Stub.getDefaultImpl().onPrintError(code, message);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }

   /**
    * Listener that ignores both callbacks; its null asBinder means it cannot be passed across
    * Binder as a live reference.
    */
   public static class Default implements IPrinterResultListener {
      public IBinder asBinder() {
         return null;
      }

      public void onPrintError(int code, String message) throws RemoteException {
      }

      public void onPrintFinish() throws RemoteException {
      }
   }
}
