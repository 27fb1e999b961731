/*
 * Builds the MacInfo request for a MAC calculation and wraps it in PinPadMacInfo. builder() fills
 * in the key index, the data, WORK_KEY mode and TYPE_X9_9 type. Later setters overwrite single
 * fields of the one MacInfo the Builder owns, which build() passes on without copying.
 */
package com.pos.sdk.pinpad;

import com.pos.util.HexUtils;

import java.util.Objects;

public class PinPadMacInfo {
  private MacInfo macInfo;

  private PinPadMacInfo(MacInfo macInfo) {
    this.macInfo = macInfo;
  }

  public MacInfo getMacInfo() {
    return macInfo;
  }

  public void setMacInfo(MacInfo macInfo) {
    this.macInfo = macInfo;
  }

  public static Builder builder(int makId, byte[] data) {
    return new Builder().setMakId(makId).setData(data).setMacMode(MacMode.WORK_KEY).setMacType(MacType.TYPE_X9_9);
  }

  public enum MacType {
    TYPE_X9_9,
    TYPE_BOC_EXTENED,
    TYPE_CUP_ECB,
    TYPE_X919,
    TYPE_X919_00,
    TYPE_X919_MP,
    TYPE_XOR_3DES,
    TYPE_CUP_SM4,
    TYPE_CUP_ECB_16,
    TYPE_SM4_CPU_ECB,
    TYPE_AES,
  }

  public enum MacMode {
    WORK_KEY,
    PROCESS_KEY,
  }

  public static class Builder {
    private MacInfo macInfo = new MacInfo();

    private Builder() {
      this.setMakId(0);
    }

    public Builder setMakId(int makId) {
      macInfo.setWkIndex((byte) makId);
      return this;
    }

    /**
     * The enum ordinal is the code sent, so TYPE_X9_9 is 0 and TYPE_AES is 10. Reordering or
     * inserting constants changes every later code.
     */
    public Builder setMacType(MacType type) {
      macInfo.setMethodType((byte) type.ordinal());
      return this;
    }

    /**
     * Only PROCESS_KEY selects -127; WORK_KEY and null both select -128.
     */
    public Builder setMacMode(MacMode mode) {
      if (mode == MacMode.PROCESS_KEY) {
        macInfo.setEncryptMode((byte) -127);
      } else {
        macInfo.setEncryptMode((byte) -128);
      }

      return this;
    }

    /**
     * Null throws NullPointerException. Up to 1,048,576 bytes are accepted, and one byte more
     * throws RuntimeException.
     */
    public Builder setData(byte[] data) {
      Objects.requireNonNull(data, "This data can't be null");
      if (data.length > 1048576) {
        throw new RuntimeException("This data is too large( length > 1048576 byte)");
      } else {
        macInfo.setData(HexUtils.bcd2str(data));
        return this;
      }
    }

    /**
     * A null random clears the stored value instead of failing.
     */
    public Builder setRandom(byte[] random) {
      if (random == null) {
        macInfo.setRandom((String) null);
      } else {
        macInfo.setRandom(HexUtils.bcd2str(random));
      }

      return this;
    }

    public Builder setKeyValue(String key, String value) {
      macInfo.getMap().put(key, value);
      return this;
    }

    public PinPadMacInfo build() {
      return new PinPadMacInfo(macInfo);
    }
  }
}
