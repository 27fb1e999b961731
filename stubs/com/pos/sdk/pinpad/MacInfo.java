// Stands in for the POS vendor SDK's MacInfo (com.pos.sdk; the SDK is on no registry).
package com.pos.sdk.pinpad;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of one MAC calculation, filled by PinPadMacInfo.Builder and handed to IPinPad; the map
 * holds extra key/value settings.
 */
public class MacInfo {
    private byte wkIndex;
    private byte methodType;
    private byte encryptMode;
    private String data;
    private String random;
    private final Map<String, String> map = new HashMap<>();

    public void setWkIndex(byte wkIndex) {
        this.wkIndex = wkIndex;
    }

    public void setMethodType(byte methodType) {
        this.methodType = methodType;
    }

    public void setEncryptMode(byte encryptMode) {
        this.encryptMode = encryptMode;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
