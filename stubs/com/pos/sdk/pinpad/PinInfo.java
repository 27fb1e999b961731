// Stands in for the POS vendor SDK's PinInfo (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

/**
 * Settings of one PIN entry, filled by PinPadInfo.Builder and handed to IPinPad.
 */
public class PinInfo {
    private int minLenth;
    private int maxLenth;
    private byte wkIndex;
    private boolean showInputBox;
    private byte encryMode;
    private byte inputTimes;
    private byte pinInputMode;
    private String cardno;
    private int cardNoDealType;
    private byte needCardCalc;
    private String random;
    private int timeout;
    private boolean canclable;
    private boolean beep;
    private boolean randomKeybord;
    private boolean v8Mask;

    public void setMinLenth(int minLenth) {
        this.minLenth = minLenth;
    }

    public void setMaxLenth(int maxLenth) {
        this.maxLenth = maxLenth;
    }

    public void setWkIndex(byte wkIndex) {
        this.wkIndex = wkIndex;
    }

    public void setShowInputBox(boolean showInputBox) {
        this.showInputBox = showInputBox;
    }

    public void setEncryMode(byte encryMode) {
        this.encryMode = encryMode;
    }

    public void setInputTimes(byte inputTimes) {
        this.inputTimes = inputTimes;
    }

    public void setPinInputMode(byte pinInputMode) {
        this.pinInputMode = pinInputMode;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setCardNoDealType(int cardNoDealType) {
        this.cardNoDealType = cardNoDealType;
    }

    public void setNeedCardCalc(byte needCardCalc) {
        this.needCardCalc = needCardCalc;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setCanclable(boolean canclable) {
        this.canclable = canclable;
    }

    /**
     * A setter despite its name: whether the keys beep.
     */
    public void isBeep(boolean beep) {
        this.beep = beep;
    }

    public void setRandomKeybord(boolean randomKeybord) {
        this.randomKeybord = randomKeybord;
    }

    public void setV8Mask(boolean v8Mask) {
        this.v8Mask = v8Mask;
    }
}
