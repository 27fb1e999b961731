/*
 * Assembles the PinInfo settings for a PIN entry request through a fluent Builder and wraps them
 * in PinPadInfo. The Builder starts from fixed defaults, and each setter overwrites one field of
 * the single PinInfo it owns. Enum arguments are translated into the byte codes PinInfo stores.
 * build() hands that same PinInfo to the wrapper, so later setter calls on the Builder still
 * change an already built PinPadInfo.
 */
package com.pos.sdk.pinpad;

import com.pos.util.HexUtils;

public class PinPadInfo {
  private PinInfo pinInfo;

  private PinPadInfo(PinInfo pinInfo) {
    this.pinInfo = pinInfo;
  }

  public PinInfo getPinInfo() {
    return pinInfo;
  }

  public void setPinInfo(PinInfo pinInfo) {
    this.pinInfo = pinInfo;
  }

  /**
   * Applies the one-argument setCardNo, so the card number gets deal type 1 and needCardCalc
   * becomes 1 for a non-null number and 0 for null.
   */
  public static Builder builder(String cardNo) {
    return new Builder().setCardNo(cardNo);
  }


  public enum EncrpyMode {
    MODE_ZERO,
    MODE_ONE,
    MODE_TWO,
    MODE_THREE,
    MODE_FOUR,
  }

  public enum KeyType {
    WORK_KEY,
    PROCESS_KEY,
  }

  public enum InputTimes {
    ONECE, TWICE
  }

  public static class Builder {
    private PinInfo mPinInfo = new PinInfo();

    /**
     * Defaults are a PIN length of 4 to 6, key index 0 and the input box shown, with encryption
     * mode, input times and input mode all at code 0. builder() then applies the card number on
     * top of these.
     */
    private Builder() {
      mPinInfo.setMinLenth(4);
      mPinInfo.setMaxLenth(6);
      mPinInfo.setWkIndex((byte) 0);
      mPinInfo.setShowInputBox(true);
      mPinInfo.setEncryMode((byte) 0);
      mPinInfo.setInputTimes((byte) 0);
      mPinInfo.setPinInputMode((byte) 0);
    }

    public Builder setCardNo(String cardNo) {
      return this.setCardNo(cardNo, 1);
    }

    /**
     * needCardCalc is derived from the card number here, so a later setNeedCardCalc call overrides
     * it while an earlier one is lost.
     */
    public Builder setCardNo(String cardNo, int dealType) {
      mPinInfo.setCardno(cardNo);
      mPinInfo.setCardNoDealType(dealType);
      this.setNeedCardCalc(cardNo != null);
      return this;
    }

    /**
     * The byte cast keeps only the low 8 bits of pikId, so 256 stores index 0.
     */
    public Builder setPikId(int pikId) {
      mPinInfo.setWkIndex((byte) pikId);
      return this;
    }

    /**
     * WORK_KEY maps to input mode 0 and PROCESS_KEY to 1. A null type throws NullPointerException
     * from the switch.
     */
    public Builder setKeyType(KeyType type) {
      switch (type) {
        case WORK_KEY:
          mPinInfo.setPinInputMode((byte) 0);
          break;
        case PROCESS_KEY:
          mPinInfo.setPinInputMode((byte) 1);
          break;
        default:
          mPinInfo.setPinInputMode((byte) 0);
          break;
      }
      return this;
    }

    public Builder setRandom(byte[] random) {
      mPinInfo.setRandom(HexUtils.bytesToHexString(random));
      return this;
    }

    public Builder setMinLength(int minLength) {
      mPinInfo.setMinLenth(minLength);
      return this;
    }

    public Builder setMaxLength(int maxLength) {
      mPinInfo.setMaxLenth(maxLength);
      return this;
    }

    public Builder setNeedCardCalc(boolean needCardCalc) {
      mPinInfo.setNeedCardCalc(needCardCalc ? (byte) 1 : (byte) 0);
      return this;
    }

    public Builder setTimeout(int timeout) {
      mPinInfo.setTimeout(timeout);
      return this;
    }

    public Builder setCancelable(boolean cancelable) {
      mPinInfo.setCanclable(cancelable);
      return this;
    }

    public Builder setBeep(boolean beep) {
      mPinInfo.isBeep(beep);
      return this;
    }

    public Builder setShowInputBox(boolean showInputBox) {
      mPinInfo.setShowInputBox(showInputBox);
      return this;
    }

    public Builder setUseRandomKeybord(boolean useRandomKeybord) {
      mPinInfo.setRandomKeybord(useRandomKeybord);
      return this;
    }

    public Builder setShowMask(boolean showMask) {
      mPinInfo.setV8Mask(showMask);
      return this;
    }

    /**
     * ONECE maps to 0 and TWICE to 1. A null argument throws NullPointerException from the switch.
     */
    public Builder setInputTimes(InputTimes times) {
      switch (times) {
        case ONECE:
          mPinInfo.setInputTimes((byte) 0);
          break;
        case TWICE:
          mPinInfo.setInputTimes((byte) 1);
          break;
        default:
          mPinInfo.setInputTimes((byte) 0);
          break;
      }
      return this;
    }

    /**
     * Each MODE_n stores byte n, so MODE_THREE stores 3. A null mode throws NullPointerException
     * from the switch.
     */
    public Builder setEncrpyMode(EncrpyMode mode) {
      switch (mode) {
        case MODE_ZERO:
          mPinInfo.setEncryMode((byte) 0);
          break;
        case MODE_ONE:
          mPinInfo.setEncryMode((byte) 1);
          break;
        case MODE_TWO:
          mPinInfo.setEncryMode((byte) 2);
          break;
        case MODE_THREE:
          mPinInfo.setEncryMode((byte) 3);
          break;
        case MODE_FOUR:
          mPinInfo.setEncryMode((byte) 4);
          break;
        default:
          mPinInfo.setEncryMode((byte) 1);
          break;
      }
      return this;
    }

    /**
     * Building twice yields two wrappers that share one PinInfo.
     */
    public PinPadInfo build() {
      return new PinPadInfo(mPinInfo);
    }
  }
}
