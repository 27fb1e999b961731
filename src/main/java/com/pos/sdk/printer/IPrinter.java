/*
 * Binder interface for a printer service, in the standard Android AIDL shape. Stub.asInterface
 * gives a caller either the local object in the same process or a Proxy. The Proxy writes each
 * call into a Parcel and sends it under a numeric transaction code. On the service side,
 * Stub.onTransact reads the same fields in the same order, calls the implementation and writes the
 * reply. The add and set methods return an IPrinter, which lets calls be chained, while print and
 * printSync take a Bundle and report through an IPrinterResultListener or a returned PrinterState.
 * Proxy.sDefaultImpl is one process-wide fallback, consulted only when a transaction comes back
 * unhandled.
 */
package com.pos.sdk.printer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.pos.sdk.printer.param.BarCodePrintItemParam;
import com.pos.sdk.printer.param.BitmapPrintItemParam;
import com.pos.sdk.printer.param.MultipleTextPrintItemParam;
import com.pos.sdk.printer.param.QrPrintItemParam;
import com.pos.sdk.printer.param.TextPrintItemParam;

/**
 * Over Binder, each IPrinter a method returns travels as a binder reference and is rewrapped by
 * asInterface on the calling side, so a chained call may reach a Proxy rather than the object the
 * service returned.
 */
public interface IPrinter extends IInterface {
   PrinterState getPrinterState() throws RemoteException;

   IPrinter setPrinterGray(int gray) throws RemoteException;

   IPrinter setTypeface(Bundle bundle) throws RemoteException;

   IPrinter addTextPrintItem(TextPrintItemParam param) throws RemoteException;

   IPrinter addMultipleTextPrintItem(MultipleTextPrintItemParam param) throws RemoteException;

   IPrinter addBitmapPrintItem(BitmapPrintItemParam param) throws RemoteException;

   IPrinter addBarCodePrintItem(BarCodePrintItemParam param) throws RemoteException;

   IPrinter addQrPrintItemParam(QrPrintItemParam param) throws RemoteException;

   boolean clearBufferArea() throws RemoteException;

   /**
    * print hands over a listener for the outcome, while printSync returns a PrinterState in the
    * reply; both go out as ordinary two-way transactions (flags 0), so the Proxy call waits until
    * the service's onTransact returns.
    */
   void print(Bundle bundle, IPrinterResultListener listener) throws RemoteException;

   PrinterState printSync(Bundle bundle) throws RemoteException;

   /**
    * Base class for a service-side implementation: subclass it, implement the IPrinter methods and
    * return the instance from a bound service. onTransact turns incoming Parcels into those method
    * calls.
    */
   public abstract static class Stub extends Binder implements IPrinter {
      /**
       * Token that every Proxy writes first and every onTransact case checks; both ends must use
       * the identical string or enforceInterface rejects the call.
       */
      private static final String DESCRIPTOR = "com.pos.sdk.printer.IPrinter";
      /**
       * These codes are the wire protocol. Proxy passes them, and onTransact switches on them.
       * Changing a value makes calls from a peer that uses the old one land on the wrong method.
       */
      static final int TRANSACTION_getPrinterState = 1;
      static final int TRANSACTION_setPrinterGray = 2;
      static final int TRANSACTION_setTypeface = 3;
      static final int TRANSACTION_addTextPrintItem = 4;
      static final int TRANSACTION_addMultipleTextPrintItem = 5;
      static final int TRANSACTION_addBitmapPrintItem = 6;
      static final int TRANSACTION_addBarCodePrintItem = 7;
      static final int TRANSACTION_addQrPrintItemParam = 8;
      static final int TRANSACTION_clearBufferArea = 9;
      static final int TRANSACTION_print = 10;
      static final int TRANSACTION_printSync = 11;

      /**
       * attachInterface registers this object under DESCRIPTOR, which is what lets
       * queryLocalInterface in asInterface find it when caller and service share a process.
       */
      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * Returns null for a null binder. If the binder belongs to an IPrinter in this process, that
       * object is returned and called directly with no marshalling. Otherwise a new Proxy wraps
       * the binder, and each of its calls becomes a transact.
       */
      public static IPrinter asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IPrinter ? (IPrinter)localInterface : new IPrinter.Stub.Proxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Each case must read arguments in exactly the order and form the matching Proxy method
       * wrote them. Returning true tells the Binder layer the code was handled; a false result
       * reaches the Proxy as an unhandled transaction.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
            case TRANSACTION_getPrinterState:
               // Reads the interface token the Proxy wrote first and throws if it does not equal
               // DESCRIPTOR, so a Parcel meant for another interface is never read as IPrinter
               // arguments.
               data.enforceInterface(DESCRIPTOR);
               PrinterState printerState = this.getPrinterState();
               reply.writeNoException();
               // A null return is sent as a lone 0, a non-null one as 1 followed by the parcelled
               // PrinterState; the Proxy reads this marker to decide between null and CREATOR.
               if (printerState != null) {
                  reply.writeInt(1);
                  printerState.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
               } else {
                  reply.writeInt(0);
               }

               return true;
            case TRANSACTION_setPrinterGray:
               data.enforceInterface(DESCRIPTOR);
               IPrinter grayResult = this.setPrinterGray(data.readInt());
               reply.writeNoException();
               // The returned IPrinter goes back as a binder; a null result writes a null binder,
               // which asInterface on the caller side turns back into null.
               reply.writeStrongBinder(grayResult != null ? grayResult.asBinder() : null);
               return true;
            case TRANSACTION_setTypeface:
               data.enforceInterface(DESCRIPTOR);
               Bundle typeface;
               // 0 means the caller passed null and no Bundle follows; any other value means a
               // parcelled Bundle comes next. Skipping this read would shift every later field by
               // one int.
               if (0 != data.readInt()) {
                  typeface = Bundle.CREATOR.createFromParcel(data);
               } else {
                  typeface = null;
               }

               IPrinter typefaceResult = this.setTypeface(typeface);
               reply.writeNoException();
               reply.writeStrongBinder(typefaceResult != null ? typefaceResult.asBinder() : null);
               return true;
            case TRANSACTION_addTextPrintItem:
               data.enforceInterface(DESCRIPTOR);
               TextPrintItemParam textParam;
               if (0 != data.readInt()) {
                  textParam = TextPrintItemParam.CREATOR.createFromParcel(data);
               } else {
                  textParam = null;
               }

               IPrinter textResult = this.addTextPrintItem(textParam);
               reply.writeNoException();
               reply.writeStrongBinder(textResult != null ? textResult.asBinder() : null);
               return true;
            case TRANSACTION_addMultipleTextPrintItem:
               data.enforceInterface(DESCRIPTOR);
               MultipleTextPrintItemParam multipleTextParam;
               if (0 != data.readInt()) {
                  multipleTextParam = MultipleTextPrintItemParam.CREATOR.createFromParcel(data);
               } else {
                  multipleTextParam = null;
               }

               IPrinter multipleTextResult = this.addMultipleTextPrintItem(multipleTextParam);
               reply.writeNoException();
               reply.writeStrongBinder(multipleTextResult != null ? multipleTextResult.asBinder() : null);
               return true;
            case TRANSACTION_addBitmapPrintItem:
               data.enforceInterface(DESCRIPTOR);
               BitmapPrintItemParam bitmapParam;
               if (0 != data.readInt()) {
                  bitmapParam = BitmapPrintItemParam.CREATOR.createFromParcel(data);
               } else {
                  bitmapParam = null;
               }

               IPrinter bitmapResult = this.addBitmapPrintItem(bitmapParam);
               reply.writeNoException();
               reply.writeStrongBinder(bitmapResult != null ? bitmapResult.asBinder() : null);
               return true;
            case TRANSACTION_addBarCodePrintItem:
               data.enforceInterface(DESCRIPTOR);
               BarCodePrintItemParam barCodeParam;
               if (0 != data.readInt()) {
                  barCodeParam = BarCodePrintItemParam.CREATOR.createFromParcel(data);
               } else {
                  barCodeParam = null;
               }

               IPrinter barCodeResult = this.addBarCodePrintItem(barCodeParam);
               reply.writeNoException();
               reply.writeStrongBinder(barCodeResult != null ? barCodeResult.asBinder() : null);
               return true;
            case TRANSACTION_addQrPrintItemParam:
               data.enforceInterface(DESCRIPTOR);
               QrPrintItemParam qrParam;
               if (0 != data.readInt()) {
                  qrParam = QrPrintItemParam.CREATOR.createFromParcel(data);
               } else {
                  qrParam = null;
               }

               IPrinter qrResult = this.addQrPrintItemParam(qrParam);
               reply.writeNoException();
               reply.writeStrongBinder(qrResult != null ? qrResult.asBinder() : null);
               return true;
            case TRANSACTION_clearBufferArea:
               data.enforceInterface(DESCRIPTOR);
               // The boolean crosses the wire as an int, 1 or 0; the Proxy treats any non-zero
               // value as true.
               boolean cleared = this.clearBufferArea();
               reply.writeNoException();
               reply.writeInt(cleared ? 1 : 0);
               return true;
            case TRANSACTION_print:
               data.enforceInterface(DESCRIPTOR);
               Bundle printBundle;
               if (0 != data.readInt()) {
                  printBundle = Bundle.CREATOR.createFromParcel(data);
               } else {
                  printBundle = null;
               }

               // The listener arrives as a raw binder and is wrapped with
               // IPrinterResultListener.Stub.asInterface, so callbacks made by the implementation
               // travel back to the caller's process; a null binder gives a null listener.
               this.print(printBundle, com.pos.sdk.printer.IPrinterResultListener.Stub.asInterface(data.readStrongBinder()));
               reply.writeNoException();
               return true;
            case TRANSACTION_printSync:
               data.enforceInterface(DESCRIPTOR);
               Bundle syncBundle;
               if (0 != data.readInt()) {
                  syncBundle = Bundle.CREATOR.createFromParcel(data);
               } else {
                  syncBundle = null;
               }

               PrinterState syncState = this.printSync(syncBundle);
               reply.writeNoException();
               if (syncState != null) {
                  reply.writeInt(1);
                  syncState.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
               } else {
                  reply.writeInt(0);
               }

               return true;
            // Answers the Binder framework's descriptor query with the name alone; unlike the
            // other cases, it writes no exception header first.
            case INTERFACE_TRANSACTION:
               reply.writeString(DESCRIPTOR);
               return true;
            default:
               // Unknown codes go to Binder, whose handling decides whether transact reports the
               // call as handled.
               return super.onTransact(code, data, reply, flags);
         }
      }

      /**
       * Installs the process-wide fallback once. A second call throws, even when its argument is
       * null, as long as one is already set. A null argument when none is set changes nothing and
       * returns false.
       */
      public static boolean setDefaultImpl(IPrinter impl) {
         if (IPrinter.Stub.Proxy.sDefaultImpl != null) {
            throw new IllegalStateException("setDefaultImpl() called twice");
         }
         if (impl != null) {
            IPrinter.Stub.Proxy.sDefaultImpl = impl;
            return true;
         }
         return false;
      }

      public static IPrinter getDefaultImpl() {
         return IPrinter.Stub.Proxy.sDefaultImpl;
      }

      private static class Proxy implements IPrinter {
         private IBinder mRemote;
         /**
          * Static, so one fallback serves every Proxy in the process; it is set only through
          * Stub.setDefaultImpl.
          */
         public static IPrinter sDefaultImpl;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         /**
          * The labelled block gives three exits. A state parcelled in the reply is returned
          * directly, a 0 marker breaks out to return null, and an unhandled call returns whatever
          * the default implementation gives.
          */
         public PrinterState getPrinterState() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            PrinterState result;
            noState: {
               try {
                  data.writeInterfaceToken(DESCRIPTOR);
                  // The reply is read when transact reports success, or when it reports failure
                  // but no default exists. In that second case readException and readInt see
                  // whatever the reply holds. Only a failed transact with a default set hands the
                  // call to that default.
                  if (this.mRemote.transact(Stub.TRANSACTION_getPrinterState, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                     // Rethrows an exception the service wrote in place of writeNoException,
                     // before any result field is read.
                     reply.readException();
                     if (0 != reply.readInt()) {
                        return PrinterState.CREATOR.createFromParcel(reply);
                     }
                     // Leaves the block after finally has recycled both Parcels, landing on the
                     // null return below.
                     break noState;
                  }

                  result = IPrinter.Stub.getDefaultImpl().getPrinterState();
               } finally {
                  reply.recycle();
                  data.recycle();
               }

               return result;
            }

            return null;
         }

         public IPrinter setPrinterGray(int gray) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // The gray level is the only argument and follows the token; onTransact reads it
               // with readInt in the same position.
               data.writeInt(gray);
               if (this.mRemote.transact(Stub.TRANSACTION_setPrinterGray, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // A null binder in the reply becomes null here; otherwise the binder is wrapped
                  // by asInterface, giving the local object or a fresh Proxy.
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().setPrinterGray(gray);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public IPrinter setTypeface(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               // The 1 or 0 marker must come before the Bundle, because onTransact reads it to
               // decide whether to unparcel one. A null bundle is sent as just 0.
               if (bundle != null) {
                  data.writeInt(1);
                  bundle.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (this.mRemote.transact(Stub.TRANSACTION_setTypeface, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().setTypeface(bundle);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public IPrinter addTextPrintItem(TextPrintItemParam param) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (param != null) {
                  data.writeInt(1);
                  // Flags 0 writes the whole object. The param class's writeToParcel and its
                  // CREATOR must agree field for field, or the service reads shifted data.
                  param.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (this.mRemote.transact(Stub.TRANSACTION_addTextPrintItem, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().addTextPrintItem(param);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public IPrinter addMultipleTextPrintItem(MultipleTextPrintItemParam param) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (param != null) {
                  data.writeInt(1);
                  param.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (this.mRemote.transact(Stub.TRANSACTION_addMultipleTextPrintItem, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().addMultipleTextPrintItem(param);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public IPrinter addBitmapPrintItem(BitmapPrintItemParam param) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (param != null) {
                  data.writeInt(1);
                  param.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (this.mRemote.transact(Stub.TRANSACTION_addBitmapPrintItem, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().addBitmapPrintItem(param);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public IPrinter addBarCodePrintItem(BarCodePrintItemParam param) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (param != null) {
                  data.writeInt(1);
                  param.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (this.mRemote.transact(Stub.TRANSACTION_addBarCodePrintItem, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().addBarCodePrintItem(param);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public IPrinter addQrPrintItemParam(QrPrintItemParam param) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            IPrinter result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (param != null) {
                  data.writeInt(1);
                  param.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (this.mRemote.transact(Stub.TRANSACTION_addQrPrintItemParam, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return IPrinter.Stub.asInterface(reply.readStrongBinder());
               }

               result = IPrinter.Stub.getDefaultImpl().addQrPrintItemParam(param);
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public boolean clearBufferArea() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            boolean result;
            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (this.mRemote.transact(Stub.TRANSACTION_clearBufferArea, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  // Any non-zero int reads as true, matching the 1 or 0 that onTransact writes.
                  return 0 != reply.readInt();
               }

               result = IPrinter.Stub.getDefaultImpl().clearBufferArea();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         public void print(Bundle bundle, IPrinterResultListener listener) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               if (bundle != null) {
                  data.writeInt(1);
                  bundle.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // The listener is sent as its binder, or a null binder when absent, so the service
               // can call back through it.
               data.writeStrongBinder(listener != null ? listener.asBinder() : null);
               // The service's reply to print carries only the exception header, so once
               // readException passes there is nothing more to read.
               if (this.mRemote.transact(Stub.TRANSACTION_print, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                  reply.readException();
                  return;
               }

               // The fallback receives the original bundle and listener objects, not copies read
               // back from a Parcel.
               IPrinter.Stub.getDefaultImpl().print(bundle, listener);
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         public PrinterState printSync(Bundle bundle) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            PrinterState result;
            // The same three-exit labelled block as getPrinterState, with the bundle marked and
            // parcelled before the transaction.
            noState: {
               try {
                  data.writeInterfaceToken(DESCRIPTOR);
                  if (bundle != null) {
                     data.writeInt(1);
                     bundle.writeToParcel(data, 0);
                  } else {
                     data.writeInt(0);
                  }

                  if (this.mRemote.transact(Stub.TRANSACTION_printSync, data, reply, 0) || IPrinter.Stub.getDefaultImpl() == null) {
                     reply.readException();
                     if (0 != reply.readInt()) {
                        return PrinterState.CREATOR.createFromParcel(reply);
                     }
                     break noState;
                  }

                  result = IPrinter.Stub.getDefaultImpl().printSync(bundle);
               } finally {
                  reply.recycle();
                  data.recycle();
               }

               return result;
            }

            return null;
         }
      }
   }

   /**
    * Implementation whose every method does nothing: the add and set methods and both state
    * queries return null, clearBufferArea returns false, and print never calls the listener.
    */
   public static class Default implements IPrinter {
      public IPrinter addBarCodePrintItem(BarCodePrintItemParam param) throws RemoteException {
         return null;
      }

      public IPrinter addBitmapPrintItem(BitmapPrintItemParam param) throws RemoteException {
         return null;
      }

      public IPrinter addMultipleTextPrintItem(MultipleTextPrintItemParam param) throws RemoteException {
         return null;
      }

      public IPrinter addQrPrintItemParam(QrPrintItemParam param) throws RemoteException {
         return null;
      }

      public IPrinter addTextPrintItem(TextPrintItemParam param) throws RemoteException {
         return null;
      }

      /**
       * A null binder means this object cannot be sent across Binder, for example through
       * writeStrongBinder, as a live reference.
       */
      public IBinder asBinder() {
         return null;
      }

      public boolean clearBufferArea() throws RemoteException {
         return false;
      }

      public PrinterState getPrinterState() throws RemoteException {
         return null;
      }

      public void print(Bundle bundle, IPrinterResultListener listener) throws RemoteException {
      }

      public PrinterState printSync(Bundle bundle) throws RemoteException {
         return null;
      }

      public IPrinter setPrinterGray(int gray) throws RemoteException {
         return null;
      }

      public IPrinter setTypeface(Bundle bundle) throws RemoteException {
         return null;
      }
   }
}
