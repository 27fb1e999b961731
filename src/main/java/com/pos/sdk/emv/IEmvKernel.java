/*
 * Lets a client drive an EMV kernel across processes through Binder: card detection, running a
 * transaction, passing back cardholder and host decisions, and reading or updating AID, CA key and
 * DRL parameters. A caller gets an instance from Stub.asInterface. It returns the local object
 * when the service lives in the same process, and otherwise wraps the remote IBinder in Proxy.
 * Each Proxy method writes the interface token and its arguments into a Parcel, sends them under a
 * numeric transaction code, then reads an exception marker and the result from the reply.
 * Stub.onTransact on the serving side reads the same fields in the same order and calls the real
 * implementation. A process-wide default implementation, which can be set once, receives calls the
 * remote side rejects, and Default supplies a do-nothing version.
 */
package com.pos.sdk.emv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because the call may cross into another process through
 * Proxy; the serving side supplies the behaviour by extending Stub and overriding these methods.
 */
public interface IEmvKernel extends IInterface {
    /**
     * Carries no arguments and returns nothing, so the caller learns only whether the serving side
     * threw.
     */
    void abortEmv() throws RemoteException;

    boolean clearKernelICTransLog() throws RemoteException;

    /**
     * Only the three flags, the timeout and the listener's binder travel. When the caller is in
     * another process, calls the server makes on the listener go back to the caller over Binder.
     */
    void checkCard(boolean searchMagCard, boolean searchICCard, boolean searchRFCard, long timeout,
                   ICheckCardListener listener)
            throws RemoteException;

    /**
     * A null result is sent as a lone 0 marker in the reply, so callers need to handle null as a
     * normal outcome.
     */
    DRLParam readDrlParam(byte[] cardType) throws RemoteException;

    /**
     * The tag names go over as a String array and the answer comes back as one byte array; a null
     * array on either side travels as null.
     */
    byte[] readEmvKernelData(String[] tlv) throws RemoteException;

    void stopCheckCard() throws RemoteException;

    boolean importAccountType(int accountType) throws RemoteException;

    boolean importAidSelectRes(int selectRes) throws RemoteException;

    boolean importAmount(String amountStr) throws RemoteException;

    boolean importConfirmCardInfoRes(boolean isOk) throws RemoteException;

    boolean importECashTipConfirmRes(boolean isOk) throws RemoteException;

    boolean importFinalAidConfigsSelect(boolean result, byte[] aid) throws RemoteException;

    boolean importIssuerVoiceReference(byte tLVIssuerVoiceReference) throws RemoteException;

    boolean importMsgConfirmRes(boolean isOk) throws RemoteException;

    boolean importOnlineResp(boolean isOk, String authCode, String resp) throws RemoteException;

    /**
     * The PIN bytes go over exactly as given, after the online flag; neither Proxy nor onTransact
     * inspects or transforms them.
     */
    boolean importPin(boolean isOnlinePin, byte[] data) throws RemoteException;

    boolean importResultOfCvmFlagVerify(boolean result) throws RemoteException;

    boolean importResultOfSignatureRequest(boolean isOk) throws RemoteException;

    boolean importUserAuthRes(boolean isOk) throws RemoteException;

    List<String> readAidParameters() throws RemoteException;

    List<String> readCAPublicKeyParameters() throws RemoteException;

    /**
     * Both parcelable arguments may be null; each is preceded on the wire by a 1 or 0 marker so
     * the serving side can rebuild null as null.
     */
    void processEmv(EmvTransType transType, EmvTransParam transParam, IEmvKernelListener listener)
            throws RemoteException;

    /**
     * The tag is a single byte on the wire, so only tag values that fit in one byte can be passed
     * through this method.
     */
    boolean setEmvKernelParameter(byte tlvTag, byte[] vlData) throws RemoteException;

    boolean setPartKernelData(byte[] data) throws RemoteException;

    /**
     * The option crosses as a marker-prefixed parcelable followed by the text payload as a String;
     * updateCAPK uses the same layout under its own code.
     */
    boolean updateAID(EmvParamsOption option, String aid) throws RemoteException;

    boolean updateCAPK(EmvParamsOption option, String capk) throws RemoteException;

    boolean updateDRLParams(EmvParamsOption option, DRLParam drlParam) throws RemoteException;

    /**
     * Base class for the serving side. The constructor registers this object under the descriptor
     * string, and onTransact decodes each incoming transaction into a call on the abstract
     * interface methods that a subclass provides.
     */
    public static abstract class Stub extends Binder implements com.pos.sdk.emv.IEmvKernel {
        /**
         * Client-side implementation for a remote IEmvKernel. Each method fills a pooled Parcel
         * with arguments, performs a blocking two-way transact with flags 0 on mRemote, and
         * decodes the reply. Parcels carry no field names, so the write order here must match the
         * read order in Stub.onTransact exactly.
         */
        private static class Proxy implements com.pos.sdk.emv.IEmvKernel {
            /**
             * Shared by every Proxy in the process. It is written only through
             * Stub.setDefaultImpl, read through Stub.getDefaultImpl, and consulted only after a
             * transact call returns false.
             */
            public static com.pos.sdk.emv.IEmvKernel sDefaultImpl;
            /**
             * The remote binder given to the constructor; every transact goes through it, and
             * asBinder returns it unchanged.
             */
            private IBinder mRemote;

            /**
             * Pattern for the void methods: both parcels come from the Parcel pool and are
             * recycled in finally, whether transact succeeds, the default path runs, or
             * readException throws.
             */
            public void abortEmv() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Must be written first: enforceInterface in onTransact reads this token
                    // before any argument and rejects a parcel addressed to another interface.
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // If transact succeeds, or fails with no default registered, readException
                    // rethrows any exception the server recorded. Only a false transact with a
                    // default present sends the call to the default object instead.
                    if (mRemote.transact(Stub.TRANSACTION_abortEmv, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().abortEmv();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder rather than this object, so passing a Proxy
                // into another Binder call hands over the original remote reference.
                return mRemote;
            }

            @Override
            public boolean clearKernelICTransLog() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    if (!mRemote.transact(Stub.TRANSACTION_clearKernelICTransLog, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().clearKernelICTransLog();
                    }
                    _reply.readException();
                    // The server writes writeNoException, then 1 for true or 0 for false.
                    // readException must run first or its marker would be taken as the result; any
                    // non-zero int decodes as true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sent under code 1, the lowest transaction code.
             */
            public void checkCard(boolean searchMagCard, boolean searchICCard, boolean searchRFCard, long timeout,
                                  ICheckCardListener listener) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // Booleans go as ints 1 or 0. onTransact reads them in this exact order
                    // (magnetic, IC, RF), then the timeout as a long.
                    _data.writeInt(searchMagCard ? 1 : 0);
                    _data.writeInt(searchICCard ? 1 : 0);
                    _data.writeInt(searchRFCard ? 1 : 0);
                    _data.writeLong(timeout);
                    // A null listener is written as a null binder instead of failing here, so the
                    // serving side receives no listener object.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Example: checkCard(true, false, true, 30000, l) sends the token, then the
                    // ints 1, 0, 1, the long 30000 and l's binder. onTransact reads back _arg0
                    // true, _arg1 false, _arg2 true and _arg3 30000.
                    if (mRemote.transact(Stub.TRANSACTION_checkCard, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl()
                                .checkCard(searchMagCard, searchICCard, searchRFCard, timeout, listener);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public DRLParam readDrlParam(byte[] cardType) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // A null cardType is written as a null array and reaches the server as null
                    // through createByteArray.
                    _data.writeByteArray(cardType);
                    if (!mRemote.transact(Stub.TRANSACTION_readDrlParam, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().readDrlParam(cardType);
                    }
                    _reply.readException();
                    // The server writes 1 followed by the DRLParam fields, or a lone 0 for null. A
                    // 0 yields null here without calling DRLParam.CREATOR.
                    return _reply.readInt() != 0 ? DRLParam.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] readEmvKernelData(String[] tlv) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeStringArray(tlv);
                    // This method tests for success first, unlike the boolean methods. Both forms
                    // choose the same branch in every case and differ only in layout.
                    if (mRemote.transact(Stub.TRANSACTION_readEmvKernelData, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().readEmvKernelData(tlv);
                    }

                    // The reply holds the array written by writeByteArray on the server, so a null
                    // result from the implementation comes back as null.
                    return _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopCheckCard() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    if (mRemote.transact(Stub.TRANSACTION_stopCheckCard, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().stopCheckCard();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Within this file, only asInterface creates a Proxy, and only after finding no local
             * implementation for the binder.
             */
            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public boolean importAccountType(int accountType) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The account type is sent as a plain int with no range check on this side;
                    // any value reaches the server unchanged.
                    _data.writeInt(accountType);
                    if (!mRemote.transact(Stub.TRANSACTION_importAccountType, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importAccountType(accountType);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importAidSelectRes(int selectRes) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The selection result goes through as a raw int and is read back with readInt
                    // in the importAidSelectRes case of onTransact.
                    _data.writeInt(selectRes);
                    if (!mRemote.transact(Stub.TRANSACTION_importAidSelectRes, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importAidSelectRes(selectRes);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importAmount(String amountStr) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The amount travels as a String, not a number, so its formatting reaches the
                    // server exactly as the caller wrote it; a null String comes back as null from
                    // readString.
                    _data.writeString(amountStr);
                    if (!mRemote.transact(Stub.TRANSACTION_importAmount, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importAmount(amountStr);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importConfirmCardInfoRes(boolean isOk) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // isOk becomes 1 or 0; onTransact turns any non-zero int back into true.
                    _data.writeInt(isOk ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_importConfirmCardInfoRes, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importConfirmCardInfoRes(isOk);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importECashTipConfirmRes(boolean isOk) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeInt(isOk ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_importECashTipConfirmRes, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importECashTipConfirmRes(isOk);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importFinalAidConfigsSelect(boolean result, byte[] aid) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The flag goes before the AID bytes, matching onTransact, which reads _arg0
                    // and then calls createByteArray.
                    _data.writeInt(result ? 1 : 0);
                    _data.writeByteArray(aid);
                    // The if/else form makes the same decision as the other boolean methods: a
                    // default is used only when transact returned false.
                    if (!mRemote.transact(Stub.TRANSACTION_importFinalAidConfigsSelect, _data, _reply, 0) && com.pos.sdk.emv.IEmvKernel
                            .Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importFinalAidConfigsSelect(result, aid);
                    } else {
                        _reply.readException();
                        return _reply.readInt() != 0;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importIssuerVoiceReference(byte tLVIssuerVoiceReference) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // Sent with writeByte and read with readByte, so any of the 256 byte values
                    // passes through unchanged.
                    _data.writeByte(tLVIssuerVoiceReference);
                    if (!mRemote.transact(Stub.TRANSACTION_importIssuerVoiceReference, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl()
                                .importIssuerVoiceReference(tLVIssuerVoiceReference);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importMsgConfirmRes(boolean isOk) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeInt(isOk ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_importMsgConfirmRes, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importMsgConfirmRes(isOk);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importOnlineResp(boolean isOk, String authCode, String resp) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The order is flag, authCode, resp. Both Strings have the same type, so
                    // swapping the two writes would silently swap the arguments on the server with
                    // no error.
                    _data.writeInt(isOk ? 1 : 0);
                    _data.writeString(authCode);
                    _data.writeString(resp);
                    if (!mRemote.transact(Stub.TRANSACTION_importOnlineResp, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl()
                                .importOnlineResp(isOk, authCode, resp);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importPin(boolean isOnlinePin, byte[] data) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeInt(isOnlinePin ? 1 : 0);
                    // The PIN bytes, including null, follow the online-PIN flag, and onTransact
                    // reads them with createByteArray.
                    _data.writeByteArray(data);
                    // The success test comes first here. When transact returns false and a default
                    // is set, the default's answer is returned before the reply is read.
                    if (mRemote.transact(Stub.TRANSACTION_importPin, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importPin(isOnlinePin, data);
                    }

                    // Reached only after readException, so the result int sits right after the
                    // exception marker.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean importResultOfCvmFlagVerify(boolean result) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeInt(result ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_importResultOfCvmFlagVerify, _data, _reply, 0) && com.pos.sdk.emv.IEmvKernel
                            .Stub.getDefaultImpl() != null) {
                        // Calls the default with the caller's own argument, not a value decoded
                        // from the reply.
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl()
                                .importResultOfCvmFlagVerify(result);
                    } else {
                        _reply.readException();
                        return _reply.readInt() != 0;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same single-boolean layout, under code 19.
             */
            public boolean importResultOfSignatureRequest(boolean isOk) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeInt(isOk ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_importResultOfSignatureRequest, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importResultOfSignatureRequest(isOk);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same single-boolean layout, under code 15.
             */
            @Override
            public boolean importUserAuthRes(boolean isOk) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    _data.writeInt(isOk ? 1 : 0);
                    if (!mRemote.transact(Stub.TRANSACTION_importUserAuthRes, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().importUserAuthRes(isOk);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No arguments; the result is a list of Strings.
             */
            public List<String> readAidParameters() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    if (!mRemote.transact(Stub.TRANSACTION_readAidParameters, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().readAidParameters();
                    }
                    _reply.readException();
                    // The server writes the list with writeStringList, so the entries come back as
                    // Strings in a new ArrayList, and a null list comes back as null.
                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same wire layout as readAidParameters; the transaction code is the only difference.
             */
            public List<String> readCAPublicKeyParameters() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    if (mRemote.transact(Stub.TRANSACTION_readCAPublicKeyParameters, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().readCAPublicKeyParameters();
                    }

                    return _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Two nullable parcelables and a listener binder, with no result.
             */
            public void processEmv(EmvTransType transType, EmvTransParam transParam,
                                   IEmvKernelListener listener) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // Each nullable parcelable is preceded by a presence marker: 1 and then its
                    // fields, or a lone 0.
                    if (transType != null) {
                        _data.writeInt(1);
                        transType.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Example: with a transType and a null transParam, the parcel holds the token,
                    // 1, the transType fields, 0 and the listener binder. onTransact sees the 0
                    // and passes null as the second argument.
                    if (transParam != null) {
                        _data.writeInt(1);
                        transParam.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Written last, after both parcelables, so the server has to finish reading
                    // them before it reaches the binder.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // The reply carries only the exception marker; nothing is read after
                    // readException.
                    if (mRemote.transact(Stub.TRANSACTION_processEmv, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().processEmv(transType, transParam, listener);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Must equal the string used by attachInterface, writeInterfaceToken and
             * enforceInterface; if they differ, enforceInterface rejects the call.
             */
            public String getInterfaceDescriptor() {
                return "com.pos.sdk.emv.IEmvKernel";
            }

            /**
             * A byte and a byte array, with a boolean result.
             */
            public boolean setEmvKernelParameter(byte tlvTag, byte[] vlData) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The tag byte comes first and then the value bytes, matching readByte
                    // followed by createByteArray in onTransact.
                    _data.writeByte(tlvTag);
                    _data.writeByteArray(vlData);
                    if (!mRemote.transact(Stub.TRANSACTION_setEmvKernelParameter, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl()
                                .setEmvKernelParameter(tlvTag, vlData);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One byte array, with a boolean result.
             */
            public boolean setPartKernelData(byte[] data) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The array is passed through whole in one parcel.
                    _data.writeByteArray(data);
                    if (!mRemote.transact(Stub.TRANSACTION_setPartKernelData, _data, _reply, 0) &&
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() != null) {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().setPartKernelData(data);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * An option parcelable and a String, with a boolean result.
             */
            public boolean updateAID(EmvParamsOption option, String aid) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // The presence marker lets option be null without breaking the layout of the
                    // String that follows.
                    if (option != null) {
                        _data.writeInt(1);
                        option.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // The AID string is written even when option is null, so the server always
                    // reads both fields in the same positions.
                    _data.writeString(aid);
                    if (mRemote.transact(Stub.TRANSACTION_updateAID, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().updateAID(option, aid);
                    }

                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The layout is identical to updateAID: option marker, option fields if present, then
             * the CAPK text.
             */
            public boolean updateCAPK(EmvParamsOption option, String capk) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    if (option != null) {
                        _data.writeInt(1);
                        option.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeString(capk);
                    if (mRemote.transact(Stub.TRANSACTION_updateCAPK, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().updateCAPK(option, capk);
                    }

                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Two nullable parcelables, with a boolean result.
             */
            public boolean updateDRLParams(EmvParamsOption option, DRLParam drlParam) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pos.sdk.emv.IEmvKernel");
                    // Example: for option null and drlParam set, the parcel holds 0, then 1 and
                    // the DRLParam fields. onTransact leaves arg0 null and builds _arg1_2 from the
                    // parcel.
                    if (option != null) {
                        _data.writeInt(1);
                        option.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (drlParam != null) {
                        _data.writeInt(1);
                        drlParam.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (mRemote.transact(Stub.TRANSACTION_updateDRLParams, _data, _reply, 0) ||
                            com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        return com.pos.sdk.emv.IEmvKernel.Stub.getDefaultImpl().updateDRLParams(option, drlParam);
                    }

                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Transaction codes identify methods on the wire and must match between client and server.
         * The 27 methods use the codes 1 through 27, each exactly once, here and in the block
         * after onTransact, so a new method needs a new unused number.
         */
        static final int TRANSACTION_abortEmv = 4;
        static final int TRANSACTION_checkCard = 1;
        static final int TRANSACTION_clearKernelICTransLog = 5;
        static final int TRANSACTION_importAccountType = 10;
        static final int TRANSACTION_importAidSelectRes = 11;
        static final int TRANSACTION_importAmount = 9;
        static final int TRANSACTION_importConfirmCardInfoRes = 13;
        static final int TRANSACTION_importECashTipConfirmRes = 17;
        static final int TRANSACTION_importFinalAidConfigsSelect = 21;
        static final int TRANSACTION_importIssuerVoiceReference = 12;
        static final int TRANSACTION_importMsgConfirmRes = 16;
        static final int TRANSACTION_importOnlineResp = 18;
        static final int TRANSACTION_importPin = 14;
        static final int TRANSACTION_importResultOfCvmFlagVerify = 20;
        static final int TRANSACTION_importResultOfSignatureRequest = 19;
        static final int TRANSACTION_importUserAuthRes = 15;

        /**
         * attachInterface records this object under the descriptor, which lets queryLocalInterface
         * in asInterface find it for callers in the same process.
         */
        public Stub() {
            attachInterface(this, "com.pos.sdk.emv.IEmvKernel");
        }

        /**
         * Entry point for clients: turns a raw IBinder into something callable through this
         * interface.
         */
        public static com.pos.sdk.emv.IEmvKernel asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy with nothing to call.
            if (obj == null) return null;
            // In the same process this returns the Stub itself, so calls run directly with no
            // parceling.
            IInterface iInterface = obj.queryLocalInterface("com.pos.sdk.emv.IEmvKernel");
            // The instanceof check keeps an object registered under this descriptor but of another
            // type from being cast here.
            if (iInterface != null && iInterface instanceof com.pos.sdk.emv.IEmvKernel) {
                return (com.pos.sdk.emv.IEmvKernel) iInterface;
            }
            // Otherwise every call on the result goes through Proxy, and each call to asInterface
            // builds a new Proxy.
            return new com.pos.sdk.emv.IEmvKernel.Stub.Proxy(obj);
        }

        /**
         * Succeeds only once per process. The first non-null impl is stored and true is returned.
         * A null impl returns false and leaves the slot open. Any call after a successful one
         * throws IllegalStateException, even when passed null.
         */
        public static boolean setDefaultImpl(com.pos.sdk.emv.IEmvKernel impl) {
            if (com.pos.sdk.emv.IEmvKernel.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    com.pos.sdk.emv.IEmvKernel.Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        /**
         * Returns null until setDefaultImpl succeeds. While it is null, a proxy whose transact
         * returns false still goes on to read the reply.
         */
        public static com.pos.sdk.emv.IEmvKernel getDefaultImpl() {
            return com.pos.sdk.emv.IEmvKernel.Stub.Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder, so giving it to writeStrongBinder exposes this object to
            // other processes.
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is Binder's built-in descriptor query. It is answered with the
            // descriptor string in the final else branch, without a token check.
            if (code != INTERFACE_TRANSACTION) {
                // Locals shared across cases. Each case assigns them before use, except arg0,
                // which starts null so that updateDRLParams passes null when the option marker is
                // 0.
                EmvParamsOption arg0 = null;
                boolean _result;
                boolean _arg2;
                boolean _arg1;
                boolean _arg0;
                EmvTransParam _arg1_7;
                String _arg1_3;
                String _arg0_3;
                byte[] _arg0_8;
                EmvParamsOption _arg0_4;
                switch (code) {
                    case TRANSACTION_checkCard: {
                        // enforceInterface throws SecurityException when the caller's token names
                        // another interface, before any argument is read.
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // Reads the three flags back in the order magnetic, IC, RF; a non-zero int
                        // means true.
                        _arg0 = data.readInt() != 0;
                        _arg1 = data.readInt() != 0;
                        _arg2 = data.readInt() != 0;
                        long _arg3 = data.readLong();
                        // The listener binder is read after the long, as the final field the Proxy
                        // wrote, and turned into an ICheckCardListener through that type's own
                        // asInterface.
                        com.pos.sdk.emv.ICheckCardListener _arg4 = com.pos.sdk.emv.ICheckCardListener.Stub.asInterface(data.readStrongBinder());
                        checkCard(_arg0, _arg1, _arg2, _arg3, _arg4);
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_stopCheckCard: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        stopCheckCard();
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_processEmv: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        EmvTransType _arg02;
                        // A 0 marker means the client passed null, and nothing else is read for
                        // that argument.
                        if (data.readInt() != 0) {
                            _arg02 = EmvTransType.CREATOR.createFromParcel(data);
                        } else {
                            _arg02 = null;
                        }
                        if (data.readInt() != 0) {
                            _arg1_7 = EmvTransParam.CREATOR.createFromParcel(data);
                        } else {
                            _arg1_7 = null;
                        }
                        // The listener binder is read last, after both parcelables, mirroring
                        // Proxy.processEmv.
                        processEmv(_arg02, _arg1_7, com.pos.sdk.emv.IEmvKernelListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_abortEmv: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        abortEmv();
                        reply.writeNoException();
                        return true;
                    }
                    case TRANSACTION_clearKernelICTransLog: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _result = clearKernelICTransLog();
                        reply.writeNoException();
                        // The boolean goes back as 1 or 0 after the exception marker, matching
                        // Proxy's readException followed by readInt.
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_readEmvKernelData: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // createStringArray returns null for an array sent as null, and the
                        // implementation receives that null.
                        byte[] _result1 = readEmvKernelData(data.createStringArray());
                        reply.writeNoException();
                        reply.writeByteArray(_result1);
                        return true;
                    }
                    case TRANSACTION_setEmvKernelParameter: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // Tag byte first, then the value array, matching
                        // Proxy.setEmvKernelParameter.
                        byte _arg02_2 = data.readByte();
                        byte[] _arg1_2 = data.createByteArray();
                        boolean _result2 = setEmvKernelParameter(_arg02_2, _arg1_2);
                        reply.writeNoException();
                        reply.writeInt(_result2 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_setPartKernelData: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        byte[] _arg0_2 = data.createByteArray();
                        boolean _result3 = setPartKernelData(_arg0_2);
                        reply.writeNoException();
                        reply.writeInt(_result3 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importAmount: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // readString returns null when the client sent null, so importAmount may
                        // receive null.
                        String _arg0_1 = data.readString();
                        boolean _result4 = importAmount(_arg0_1);
                        reply.writeNoException();
                        reply.writeInt(_result4 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importAccountType: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // The int is passed on exactly as received, with no validation here.
                        int _arg0_5 = data.readInt();
                        boolean _result5 = importAccountType(_arg0_5);
                        reply.writeNoException();
                        reply.writeInt(_result5 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importAidSelectRes: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        int _arg0_6 = data.readInt();
                        boolean _result6 = importAidSelectRes(_arg0_6);
                        reply.writeNoException();
                        reply.writeInt(_result6 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importIssuerVoiceReference: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        byte _arg0_7 = data.readByte();
                        boolean _result7 = importIssuerVoiceReference(_arg0_7);
                        reply.writeNoException();
                        reply.writeInt(_result7 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importConfirmCardInfoRes: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        boolean _result8 = importConfirmCardInfoRes(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result8 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importPin: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        // The PIN bytes come after the flag, the same order in which
                        // Proxy.importPin wrote them.
                        byte[] _arg1_1 = data.createByteArray();
                        boolean _result9 = importPin(_arg0, _arg1_1);
                        reply.writeNoException();
                        reply.writeInt(_result9 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importUserAuthRes: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        boolean _result10 = importUserAuthRes(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result10 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importMsgConfirmRes: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        boolean _result11 = importMsgConfirmRes(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result11 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importECashTipConfirmRes: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        boolean _result12 = importECashTipConfirmRes(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result12 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importOnlineResp: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        // authCode is read before resp, matching the Proxy's write order; both are
                        // nullable.
                        _arg0_3 = data.readString();
                        _arg1_3 = data.readString();
                        boolean _result13 = importOnlineResp(_arg0, _arg0_3, _arg1_3);
                        reply.writeNoException();
                        reply.writeInt(_result13 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importResultOfSignatureRequest: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        boolean _result14 = importResultOfSignatureRequest(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result14 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importResultOfCvmFlagVerify: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        _arg0 = data.readInt() != 0;
                        boolean _result3_1 = importResultOfCvmFlagVerify(_arg0);
                        reply.writeNoException();
                        reply.writeInt(_result3_1 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_importFinalAidConfigsSelect: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // Flag first, then the AID bytes from createByteArray.
                        _arg0 = data.readInt() != 0;
                        byte[] _arg1_4 = data.createByteArray();
                        boolean _result15 = importFinalAidConfigsSelect(_arg0, _arg1_4);
                        reply.writeNoException();
                        reply.writeInt(_result15 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_updateAID: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // Presence marker for the option; a 0 means the client passed null and no
                        // option fields follow.
                        if (data.readInt() != 0) {
                            _arg0_4 = EmvParamsOption.CREATOR.createFromParcel(data);
                        } else {
                            _arg0_4 = null;
                        }
                        // The String always follows the option section, whether the marker was 0
                        // or 1.
                        String _arg1_5 = data.readString();
                        boolean _result16 = updateAID(_arg0_4, _arg1_5);
                        reply.writeNoException();
                        reply.writeInt(_result16 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_updateCAPK: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // Same decoding as updateAID: marker, optional option fields, then the
                        // CAPK string.
                        if (data.readInt() != 0) {
                            _arg0_4 = EmvParamsOption.CREATOR.createFromParcel(data);
                        } else {
                            _arg0_4 = null;
                        }
                        String _arg1_6 = data.readString();
                        boolean _result17 = updateCAPK(_arg0_4, _arg1_6);
                        reply.writeNoException();
                        reply.writeInt(_result17 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_readAidParameters: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        java.util.List<String> _result18 = readAidParameters();
                        reply.writeNoException();
                        // writeStringList writes a null list as null, which Proxy's
                        // createStringArrayList turns back into null.
                        reply.writeStringList(_result18);
                        return true;
                    }
                    case TRANSACTION_readCAPublicKeyParameters: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        java.util.List<String> _result19 = readCAPublicKeyParameters();
                        reply.writeNoException();
                        reply.writeStringList(_result19);
                        return true;
                    }
                    case TRANSACTION_updateDRLParams: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");

                        // When the marker is 0, arg0 keeps its initial null.
                        if (data.readInt() != 0) {
                            arg0 = EmvParamsOption.CREATOR.createFromParcel(data);
                        }

                        DRLParam _arg1_2 = null;
                        // Second presence marker, for the DRLParam that follows the option.
                        if (data.readInt() != 0) {
                            _arg1_2 = DRLParam.CREATOR.createFromParcel(data);
                        }

                        boolean _result_1 = updateDRLParams(arg0, _arg1_2);
                        reply.writeNoException();
                        reply.writeInt(_result_1 ? 1 : 0);
                        return true;
                    }
                    case TRANSACTION_readDrlParam: {
                        data.enforceInterface("com.pos.sdk.emv.IEmvKernel");
                        // A null card type from the client arrives here as null.
                        _arg0_8 = data.createByteArray();
                        DRLParam _result20 = this.readDrlParam(_arg0_8);
                        reply.writeNoException();
                        if (_result20 != null) {
                            reply.writeInt(1);
                            // The 1 or 0 marker written before the object is what lets
                            // Proxy.readDrlParam return null. PARCELABLE_WRITE_RETURN_VALUE tells
                            // DRLParam it is being written as a return value.
                            _result20.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    default:
                        // Unknown codes go to Binder's own handling, which returns false for codes
                        // it does not know. A Proxy that sees false then tries the default
                        // implementation.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answers the descriptor query, which lets a client check which interface a binder
                // serves.
                reply.writeString("com.pos.sdk.emv.IEmvKernel");
                return true;
            }
        }

        /**
         * Remaining transaction codes; together with the block above they cover 1 through 27 with
         * no gaps or repeats.
         */
        static final int TRANSACTION_processEmv = 3;
        static final int TRANSACTION_readAidParameters = 24;
        static final int TRANSACTION_readCAPublicKeyParameters = 25;
        static final int TRANSACTION_readDrlParam = 27;
        static final int TRANSACTION_readEmvKernelData = 6;
        static final int TRANSACTION_setEmvKernelParameter = 7;
        static final int TRANSACTION_setPartKernelData = 8;
        static final int TRANSACTION_stopCheckCard = 2;
        static final int TRANSACTION_updateAID = 22;
        static final int TRANSACTION_updateCAPK = 23;
        static final int TRANSACTION_updateDRLParams = 26;
    }

    /**
     * Do-nothing implementation: void methods return at once, boolean methods return false,
     * object-returning methods return null, and asBinder returns null. It suits
     * Stub.setDefaultImpl, or a subclass that overrides only some methods.
     */
    class Default implements com.pos.sdk.emv.IEmvKernel {
        @Override
        public void abortEmv() throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // No binder exists behind this object, so writeStrongBinder on it would send a null
            // binder.
            return null;
        }

        @Override
        public void checkCard(boolean searchMagCard, boolean searchICCard, boolean searchRFCard, long timeout,
                              ICheckCardListener listener) throws RemoteException {
        }

        @Override
        public boolean clearKernelICTransLog() throws RemoteException {
            // False here carries no reason; a caller cannot tell it apart from a real failure
            // reported by the server.
            return false;
        }

        @Override
        public boolean importAccountType(int accountType) throws RemoteException {
            return false;
        }

        @Override
        public boolean importAidSelectRes(int selectRes) throws RemoteException {
            return false;
        }

        @Override
        public boolean importAmount(String amountStr) throws RemoteException {
            return false;
        }

        @Override
        public boolean importConfirmCardInfoRes(boolean isOk) throws RemoteException {
            return false;
        }

        @Override
        public boolean importECashTipConfirmRes(boolean isOk) throws RemoteException {
            return false;
        }

        @Override
        public boolean importFinalAidConfigsSelect(boolean result, byte[] aid) throws RemoteException {
            return false;
        }

        @Override
        public boolean importIssuerVoiceReference(byte tLVIssuerVoiceReference) throws RemoteException {
            return false;
        }

        @Override
        public boolean importMsgConfirmRes(boolean isOk) throws RemoteException {
            return false;
        }

        @Override
        public boolean importOnlineResp(boolean isOk, String authCode, String resp) throws RemoteException {
            return false;
        }

        @Override
        public boolean importPin(boolean isOnlinePin, byte[] data) throws RemoteException {
            return false;
        }

        @Override
        public boolean importResultOfCvmFlagVerify(boolean result) throws RemoteException {
            return false;
        }

        @Override
        public boolean importResultOfSignatureRequest(boolean isOk) throws RemoteException {
            return false;
        }

        @Override
        public boolean importUserAuthRes(boolean isOk) throws RemoteException {
            return false;
        }

        @Override
        public void processEmv(EmvTransType transType, EmvTransParam transParam,
                               IEmvKernelListener listener) throws RemoteException {
        }

        @Override
        public List<String> readAidParameters() throws RemoteException {
            // Null rather than an empty list, so code using Default needs a null check before
            // iterating.
            return null;
        }

        @Override
        public List<String> readCAPublicKeyParameters() throws RemoteException {
            return null;
        }

        @Override
        public DRLParam readDrlParam(byte[] cardType) throws RemoteException {
            // Null, the same result the real server reports with a 0 marker when it has no
            // DRLParam.
            return null;
        }

        @Override
        public byte[] readEmvKernelData(String[] tlv) throws RemoteException {
            // Null, matching what a server that returns no data sends back through writeByteArray.
            return null;
        }

        @Override
        public boolean setEmvKernelParameter(byte tlvTag, byte[] vlData) throws RemoteException {
            return false;
        }

        @Override
        public boolean setPartKernelData(byte[] data) throws RemoteException {
            return false;
        }

        @Override
        public void stopCheckCard() throws RemoteException {
        }

        @Override
        public boolean updateAID(EmvParamsOption option, String aid) throws RemoteException {
            return false;
        }

        @Override
        public boolean updateCAPK(EmvParamsOption option, String capk) throws RemoteException {
            return false;
        }

        @Override
        public boolean updateDRLParams(EmvParamsOption option, DRLParam drlParam) throws RemoteException {
            return false;
        }
    }
}
