/*
 * Wraps an IEmvKernel Binder interface with argument checks and exception handling, so callers get
 * plain return values. Each kernel call catches RemoteException, prints it and falls back to a
 * default: false for boolean methods, null for reads and nothing for void ones. checkCard is the
 * only method that also reports a remote failure, through its callback. checkCard adapts the
 * kernel's ICheckCardListener callbacks to an OnCheckCardResult and wraps the magnetic track
 * Bundle in CommonTrackData. Every method uses the one kernel reference fixed at construction.
 */
package com.pos.sdk.emv;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class EmvKernelDevice {
    /**
     * Assigned only in the constructor and never null after it.
     */
    private IEmvKernel mEmvKernel;

    public EmvKernelDevice(IEmvKernel emvKernel) {
        mEmvKernel = Objects.requireNonNull(emvKernel, "IEmvKernel must not be null");
    }

    /**
     * 寻卡，不支持多卡同存
     *
     * @param searchMagCard 是否寻磁条卡
     * @param searchICCard  是否寻IC卡
     * @param searchRFCard  是否寻非接卡
     * @param timeoutMs     寻卡超时时间（ms），最小1000ms
     */
    public void checkCard(boolean searchMagCard, boolean searchICCard, boolean searchRFCard, long timeoutMs, OnCheckCardResult onCheckCardResult) {
        // The callback is checked before the kernel is touched, because both the remote events and
        // the catch block below call it.
        Objects.requireNonNull(onCheckCardResult);

        // 999 throws IllegalArgumentException and 1000 is accepted. The check runs before any
        // kernel call.
        if (timeoutMs < 1000) {
            throw new IllegalArgumentException("please check timeout value");
        }

        try {
            // The anonymous Stub forwards each event to onCheckCardResult and converts only the
            // magnetic-card Bundle. When the kernel calls back from another process, these run on
            // a Binder thread rather than the caller's thread.
            mEmvKernel.checkCard(searchMagCard, searchICCard, searchRFCard, timeoutMs, new ICheckCardListener.Stub(){

                @Override
                public void onFindMagCard(Bundle bundle) throws RemoteException {
                    onCheckCardResult.onFindMagCard(new CommonTrackData(bundle));
                }

                @Override
                public void onFindICCard() throws RemoteException {
                    onCheckCardResult.onFindICCard();
                }

                @Override
                public void onFindRFCard() throws RemoteException {
                    onCheckCardResult.onFindRFCard();
                }

                @Override
                public void onError(int code, String errMsg) throws RemoteException {
                    onCheckCardResult.onError(code, errMsg);
                }
            });
        } catch (RemoteException e) {
            // A failed remote call is reported as onError(-9999, message), as PinpadDevice does.
            e.printStackTrace();
            // In this path onError runs synchronously on the calling thread, before checkCard
            // returns.
            onCheckCardResult.onError(-9999, e.getMessage());
        }
    }

    /**
     * 停止寻卡
     */
    public void stopCheckCard() {
        try {
            mEmvKernel.stopCheckCard();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行多流程处理
     */
    public void processEmv(EmvTransType emvTransType, EmvTransParam emvTransParam, IEmvKernelListener emvKernelListener) {
        // A null argument throws NullPointerException with the named message before any remote
        // call. If the remote call then fails, the listener gets no callback and the failure
        // appears only in the stack trace.
        Objects.requireNonNull(emvTransType, "EmvTransType must not be null");
        Objects.requireNonNull(emvTransParam, "EmvTransParam must not be null");
        Objects.requireNonNull(emvKernelListener, "IEmvKernelListener must not be null");

        try {
            mEmvKernel.processEmv(emvTransType, emvTransParam, emvKernelListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 终止当前流程的pboc操作
     */
    public void abortEmv() {
        try {
            mEmvKernel.abortEmv();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除ic卡交易日志
     */
    public boolean clearKernelICTransLog() {
        // false means either that the kernel reported failure or that the call threw, and callers
        // cannot tell the two apart.
        boolean result = false;
        try {
            result = mEmvKernel.clearKernelICTransLog();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 读取ic卡参数
     */
    public byte[] readEmvKernelData(String[] tagArray) {
        byte[] result = null;
        // A null or empty tag array returns null without calling the kernel. null is also returned
        // after a RemoteException.
        if (tagArray != null && tagArray.length != 0) {
            try {
                result = mEmvKernel.readEmvKernelData(tagArray);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置内核参数
     */
    public boolean setEmvKernelParameter(byte code, byte[] data) {
        boolean result = false;
        // data must be non-empty: new byte[0] returns false with no kernel call. code is passed on
        // unchecked.
        if (data != null && data.length != 0) {
            try {
                result = mEmvKernel.setEmvKernelParameter(code, data);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置内核参数缺省值
     */
    public boolean setPartKernelData(byte[] taglist) {
        boolean result = false;
        // A null or empty taglist returns false without calling the kernel.
        if (taglist != null && taglist.length != 0) {
            try {
                result = mEmvKernel.setPartKernelData(taglist);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean importAmount(String amount) {
        boolean result = false;
        // The amount must be exactly 12 characters. "000000001000" is forwarded, while "1000" or a
        // 13-character string returns false without a kernel call. Its characters are not checked
        // for digits here.
        if (!TextUtils.isEmpty(amount) && amount.length() == 12) {
            try {
                result = mEmvKernel.importAmount(amount);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 选择账号类型 0:缺省 1:储蓄卡 2:支票卡 3:贷记卡
     */
    public boolean importAccountType(int accountType) {
        boolean result = false;
        try {
            // accountType is forwarded unvalidated, so the range 0–3 in the Javadoc is not
            // enforced here; for example, 7 reaches the kernel.
            result = mEmvKernel.importAccountType(accountType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 导入aid
     *
     * @param confirmIndex 选择对应的索引
     */
    public boolean importAidSelectRes(int confirmIndex) {
        boolean result = false;
        try {
            // confirmIndex is not range-checked here. Any int, including a negative one, is
            // forwarded.
            result = mEmvKernel.importAidSelectRes(confirmIndex);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importIssuerVoiceReference(byte issuerVoiceReference) {
        boolean result = false;
        try {
            result = mEmvKernel.importIssuerVoiceReference(issuerVoiceReference);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 持卡人确认卡片信息
     *
     * @param flag true:确认，false:取消
     */
    public boolean importConfirmCardInfoRes(boolean flag) {
        boolean result = false;
        try {
            result = mEmvKernel.importConfirmCardInfoRes(flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importPin(boolean isOnlinePin, byte[] data) {
        boolean result = false;
        try {
            // data is not checked and may be null or empty when passed on.
            result = mEmvKernel.importPin(isOnlinePin, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importUserAuthRes(boolean isSuccess) {
        boolean result = false;
        try {
            result = mEmvKernel.importUserAuthRes(isSuccess);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importMsgConfirmRes(boolean flag) {
        boolean result = false;
        try {
            result = mEmvKernel.importMsgConfirmRes(flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * PBOC通知电子现金金额，请求输入电子现金圈存或资讯备注（电子现金余额大于请求金额）
     */
    public boolean importECashTipConfirmRes(boolean flag) {
        boolean result = false;
        try {
            result = mEmvKernel.importECashTipConfirmRes(flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 导入联机请求的响应结果
     *
     * @param onlineSucFlag 联机是否成功
     * @param responseCode  失败交易的响应码
     * @param responseData  联机响应数据55域
     */
    public boolean importOnlineResp(boolean onlineSucFlag, String responseCode, String responseData) {
        boolean result = false;
        try {
            // responseCode and responseData are forwarded unchanged, including null values.
            result = mEmvKernel.importOnlineResp(onlineSucFlag, responseCode, responseData);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importResultOfSignatureRequest(boolean isSuccess){
        boolean result = false;
        try {
            result = mEmvKernel.importResultOfSignatureRequest(isSuccess);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importResultOfCvmFlagVerify(boolean isSuccess){
        boolean result = false;
        try {
            result = mEmvKernel.importResultOfCvmFlagVerify(isSuccess);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean importFinalAidConfigsSelect(boolean flag, byte[] aidConfigs) {
        boolean result = false;
        try {
            // aidConfigs is not checked before forwarding.
            result = mEmvKernel.importFinalAidConfigsSelect(flag, aidConfigs);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 终端具有存储AID参数能力时调用此方法，用于更新终端参数
     *
     * @param emvParamsOption PANGU_KERNEL_EMV PANGU_KERNEL_SPEEDPASS
     * @param aidParam        UpdateEmvAIDParam实体类转成的json字符串
     */
    public boolean updateAID(EmvParamsOption emvParamsOption, String aidParam) {
        // Only the option is required. aidParam may be null or empty and is forwarded as is.
        Objects.requireNonNull(emvParamsOption, "EmvParamsOption must not be null");

        boolean result = false;
        try {
            result = mEmvKernel.updateAID(emvParamsOption, aidParam);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 终端本身具有存储公钥能力时调用此方法，用于更新终端公钥参数并通过priority区分更新类型
     */
    public boolean updateCAPK(EmvParamsOption paramsOption, String value) {
        // Only paramsOption is required. value is forwarded unchecked.
        Objects.requireNonNull(paramsOption, "EmvParamsOption must not be null");

        boolean result = false;
        try {
            result = mEmvKernel.updateCAPK(paramsOption, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public List<String> readAidParameters() {
        // null means the kernel returned null or the call threw, so callers must null-check the
        // list.
        List<String> aidParams = null;
        try {
            aidParams = mEmvKernel.readAidParameters();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return aidParams;
    }

    public List<String> readCAPublicKeyParameters() {
        List<String> caPublicKeyParams = null;
        try {
            caPublicKeyParams = mEmvKernel.readCAPublicKeyParameters();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return caPublicKeyParams;
    }

    public boolean updateDRLParams(EmvParamsOption kernelType, DRLParam drlParams) {
        // Only kernelType is required. drlParams may be null and is forwarded.
        Objects.requireNonNull(kernelType, "EmvParamsOption must not be null");

        boolean result = false;
        try {
            result = mEmvKernel.updateDRLParams(kernelType, drlParams);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param cardType  卡类型
     * @return DRLParam object
     */
    public DRLParam readDrlParam(byte[] cardType) {
        // Only null is rejected here. An empty array is forwarded, unlike readEmvKernelData, which
        // rejects empty input.
        if (cardType == null){
            return null;
        }

        DRLParam drlParam = null;
        try {
            drlParam = mEmvKernel.readDrlParam(cardType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return drlParam;
    }

}
