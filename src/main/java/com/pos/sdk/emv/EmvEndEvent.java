/*
 * Parses a kernel end-of-transaction string of four "&&"-separated fields into an event whose
 * fields are set once in the constructor and then only read. The fields, in order, are innerCode,
 * errorCode, emvStatus and hex-encoded extraData.
 */
package com.pos.sdk.emv;

import android.text.TextUtils;

import com.pos.util.HexUtils;

public class EmvEndEvent {
    private String emvStatus;
    private int innerCode;
    private int errorCode;
    private byte[] extraData;

    public EmvEndEvent(String data) throws Exception {
        if (TextUtils.isEmpty(data)) {
            throw new IllegalArgumentException("error emv event data, it is empty, please double check it");
        }

        // split takes a regex and drops trailing empty strings, so "1&&2&&OK&&" yields three parts
        // and is rejected here. An empty extraData field therefore never gets past this check.
        String[] split = data.split("&&");
        if (split.length != 4) {
            throw new IllegalArgumentException("error emv event data, data format is wrong, please double check it");
        }

        // parseInt throws NumberFormatException for a field that is not a decimal integer, such as
        // "0x1A".
        innerCode = Integer.parseInt(split[0]);
        errorCode = Integer.parseInt(split[1]);
        emvStatus = split[2];
        extraData = HexUtils.hexStringToByte(split[3]);
    }

    public int getInnerCode() {
        return innerCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getEmvStatus() {
        return emvStatus;
    }

    public byte[] getExtraData() {
        return extraData;
    }

    @Override
    public String toString() {
        // innerCode is printed as uppercase hex (255 gives "FF"), while errorCode stays decimal.
        return "EmvEndEvent{" +
                "innerCode="+Integer.toHexString(innerCode).toUpperCase() +
                ", errorCode=" + errorCode +
                ", emvStatus='" + emvStatus + '\'' +
                ", extraData=" + HexUtils.bcd2str(extraData) +
                '}';
    }
}
