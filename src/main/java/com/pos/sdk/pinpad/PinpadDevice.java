/*
 * Wraps the IPinPad remote interface with calls for key loading, PIN entry, MAC, data encryption
 * and check values. Methods that validate do so before any remote call, throwing
 * NullPointerException or RuntimeException, and then forward ids cast to bytes. A RemoteException
 * never escapes: it is printed and turned into false, null or an onError callback, so callers must
 * treat those results as failure. Many public methods are thin overloads that fill in a null check
 * value, a null IV, a fixed key type code or a default check value type.
 */
package com.pos.sdk.pinpad;

import android.os.RemoteException;
import com.pos.sdk.pinpad.PinPadInfo.KeyType;

import java.util.Arrays;
import java.util.Objects;

public class PinpadDevice {
  private final IPinPad mAidlPinPad;

  public PinpadDevice(IPinPad pinPad) {
    mAidlPinPad = Objects.requireNonNull(pinPad);
  }

  public boolean loadTek(int tekId, byte[] key) {
    return loadTek(tekId, key, null);
  }

  /**
   * The check value is tested before tekId, so a 3-byte check value throws the check value message
   * even when tekId is also negative. A tekId of 0 is accepted.
   */
  public boolean loadTek(int tekId, byte[] key, byte[] checkValue) {
    Objects.requireNonNull(key);
    if (checkValue == null || checkValue.length == 4) {
      if (tekId < 0) {
        throw new RuntimeException("tekId should be > 0");
      } else {
        try {
          return mAidlPinPad.downTek((byte) tekId, key, checkValue);
        } catch (RemoteException e) {
          e.printStackTrace();
          return false;
        }
      }
    } else {
      throw new RuntimeException("Checkvalue should be null or has 4 bytes");
    }
  }

  public boolean loadTekEncryptedTmk(int tekId, int tmkId, byte[] encryptedKey) {
    return loadTekEncryptedTmk(tekId, tmkId, encryptedKey, null);
  }

  /**
   * Both ids must be non-negative. The leading byte 0 passed to the remote call is the same for
   * every caller.
   */
  public boolean loadTekEncryptedTmk(int tekId, int tmkId, byte[] encryptedKey, byte[] checkValue) {
    Objects.requireNonNull(encryptedKey);
    if (checkValue == null || checkValue.length == 4) {
      if (tekId >= 0 && tmkId >= 0) {
        try {
          return mAidlPinPad.loadTekEncryptedMainkey((byte) 0, (byte) tekId, (byte) tmkId, encryptedKey, checkValue);
        } catch (RemoteException e) {
          e.printStackTrace();
          return false;
        }
      } else {
        throw new RuntimeException("tekId and tmkId should be > 0");
      }
    } else {
      throw new RuntimeException("Checkvalue should be null or has 4 bytes");
    }
  }

  /**
   * Work key type codes on this TMK path are 0 for PIK, 1 for TDK and 2 for MAK, unlike the TEK
   * path below.
   */
  public boolean loadTmkEncryptedPik(int tmkId, int workKeyId, byte[] key) {
    return this.loadTmkEncryptedWorkKey(0, tmkId, workKeyId, key);
  }

  public boolean loadTmkEncryptedTdk(int tmkId, int workKeyId, byte[] key) {
    return this.loadTmkEncryptedWorkKey(1, tmkId, workKeyId, key);
  }

  public boolean loadTmkEncryptedMak(int tmkId, int workKeyId, byte[] key) {
    return this.loadTmkEncryptedWorkKey(2, tmkId, workKeyId, key);
  }

  public boolean loadTmkEncryptedPik(int tmkId, int workKeyId, byte[] key, byte[] checkValue) {
    return this.loadTmkEncryptedWorkKey(0, tmkId, workKeyId, key, checkValue);
  }

  public boolean loadTmkEncryptedTdk(int tmkId, int workKeyId, byte[] key, byte[] checkValue) {
    return this.loadTmkEncryptedWorkKey(1, tmkId, workKeyId, key, checkValue);
  }

  public boolean loadTmkEncryptedMak(int tmkId, int workKeyId, byte[] key, byte[] checkValue) {
    return this.loadTmkEncryptedWorkKey(2, tmkId, workKeyId, key, checkValue);
  }

  /**
   * A non-null checkValue must have at least 4 bytes, since arraycopy reads exactly 4 and throws
   * ArrayIndexOutOfBoundsException on fewer. Any bytes past the fourth are ignored.
   */
  public boolean loadTmkEncryptedWorkKey(int keyType, int tmkId, int workKeyId, byte[] key, byte[] checkValue) {
    Objects.requireNonNull(key);
    // The 4-byte check value is sent appended to the key data
    if (checkValue != null) {
      // Arrays.copyOf makes a new array, so the caller's key stays unchanged. A 16-byte key
      // becomes 20 bytes, with the check value in bytes 16 to 19.
      int length = key.length;
      key = Arrays.copyOf(key, length + 4);
      System.arraycopy(checkValue, 0, key, length, 4);
    }

    try {
      return mAidlPinPad.disperseWkey((byte) keyType, key, (byte) tmkId, (byte) workKeyId);
    } catch (RemoteException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Without a check value the key is sent as given, after negative ids are rejected.
   */
  public boolean loadTmkEncryptedWorkKey(int keyType, int tmkId, int workKeyId, byte[] key) {
    Objects.requireNonNull(key);
    if (workKeyId >= 0 && tmkId >= 0) {
      try {
        return mAidlPinPad.disperseWkey((byte) keyType, key, (byte) tmkId, (byte) workKeyId);
      } catch (RemoteException e) {
        e.printStackTrace();
        return false;
      }
    } else {
      throw new RuntimeException("workKeyId and tmkId should be > 0");
    }
  }

  /**
   * Type codes on the TEK path are 1 for PIK, 2 for MAK and 3 for TDK, so codes from the TMK path
   * cannot be reused here.
   */
  public boolean loadTekEncryptedPik(int tekId, int workKeyId, byte[] key) {
    return this.loadTekEncryptedWorkKey(1, tekId, workKeyId, key, null);
  }

  public boolean loadTekEncryptedTdk(int tekId, int workKeyId, byte[] key) {
    return this.loadTekEncryptedWorkKey(3, tekId, workKeyId, key, null);
  }

  public boolean loadTekEncryptedMak(int tekId, int workKeyId, byte[] key) {
    return this.loadTekEncryptedWorkKey(2, tekId, workKeyId, key, null);
  }

  public boolean loadTekEncryptedPik(int tekId, int workKeyId, byte[] key, byte[] checkValue) {
    return this.loadTekEncryptedWorkKey(1, tekId, workKeyId, key, checkValue);
  }

  public boolean loadTekEncryptedTdk(int tekId, int workKeyId, byte[] key, byte[] checkValue) {
    return this.loadTekEncryptedWorkKey(3, tekId, workKeyId, key, checkValue);
  }

  public boolean loadTekEncryptedMak(int tekId, int workKeyId, byte[] key, byte[] checkValue) {
    return this.loadTekEncryptedWorkKey(2, tekId, workKeyId, key, checkValue);
  }

  /**
   * Validation order matches loadTek: the check value length is tested first, then both ids.
   */
  public boolean loadTekEncryptedWorkKey(int keyType, int tekId, int workKeyId, byte[] key, byte[] checkValue) {
    Objects.requireNonNull(key);
    if (checkValue == null || checkValue.length == 4) {
      if (workKeyId >= 0 && tekId >= 0) {
        try {
          return mAidlPinPad.loadTekEncryptedWorkKey((byte) keyType, (byte) tekId, (byte) workKeyId, key, checkValue);
        } catch (RemoteException e) {
          e.printStackTrace();
          return false;
        }
      } else {
        throw new RuntimeException("workKeyId and tekId should be > 0");
      }
    } else {
      throw new RuntimeException("Checkvalue should be null or has 4 bytes");
    }
  }

  /**
   * A negative tmkId throws. The remote call takes the key before the index, the reverse of the
   * other loaders.
   */
  public boolean loadTmk(int tmkId, byte[] key) {
    Objects.requireNonNull(key);
    if (tmkId < 0) {
      throw new RuntimeException("tmkId should be > 0");
    } else {
      try {
        return mAidlPinPad.disperseMkey(key, (byte) tmkId);
      } catch (RemoteException e) {
        e.printStackTrace();
        return false;
      }
    }
  }

  /**
   * On a remote failure a non-null callback gets onError(-9999, message), as in getPinWithTime. A
   * null info throws NullPointerException.
   */
  public void getPin(PinPadInfo info, final IPinPadPinCallback callback) {
    try {
      mAidlPinPad.getPin(info.getPinInfo(), callback);
    } catch (RemoteException e) {
      e.printStackTrace();
      try {
        if (callback != null) {
          callback.onError(-9999, e.getMessage());
        }
      } catch (RemoteException e1) {
        e1.printStackTrace();
      }
    }

  }

  /**
   * Returns null on remote failure, so a null result must be read as an error. A null info throws
   * NullPointerException.
   */
  public byte[] getMac(PinPadMacInfo info) {
    try {
      return mAidlPinPad.getMac(info.getMacInfo());
    } catch (RemoteException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Errors are handled as in getPin. The timeout goes as a separate argument from the PinInfo,
   * which can carry its own value set by Builder.setTimeout.
   */
  public void getPinWithTime(PinPadInfo info, final IPinPadPinCallback callback, int timeout) {
    try {
      mAidlPinPad.getPinWithTime(info.getPinInfo(), callback, timeout);
    } catch (RemoteException e) {
      e.printStackTrace();
      try {
        if (callback != null) {
          callback.onError(-9999, e.getMessage());
        }
      } catch (RemoteException e1) {
        e1.printStackTrace();
      }
    }

  }

  /**
   * Passes a null IV to the four-argument form.
   */
  public byte[] encryptDataByTdk(int tdkId, byte[] data, boolean flag) {
    return this.encryptDataByTdk(tdkId, data, flag, null);
  }

  public byte[] encryptDataByTdk(int tdkId, byte[] data, boolean flag, byte[] iv) {
    // tdkId is checked before data, so a negative id with null data throws RuntimeException rather
    // than NullPointerException. Null is returned on remote failure.
    if (tdkId < 0) {
      throw new RuntimeException("tdkId should be > 0");
    } else {
      Objects.requireNonNull(data);

      try {
        return mAidlPinPad.encryptByTDK(flag, (byte) tdkId, data, iv);
      } catch (RemoteException e) {
        e.printStackTrace();
        return null;
      }
    }
  }

  /**
   * Passes a null IV; the checks and the failure result match encryptDataByTdk.
   */
  public byte[] decryptDataByTdk(int tdkId, byte[] data, boolean flag) {
    return this.decryptDataByTdk(tdkId, data, flag, null);
  }

  public byte[] decryptDataByTdk(int tdkId, byte[] data, boolean flag, byte[] iv) {
    if (tdkId < 0) {
      throw new RuntimeException("tdkId should be > 0");
    } else {
      Objects.requireNonNull(data);

      try {
        return mAidlPinPad.decryptByTDK(flag, (byte) tdkId, data, iv);
      } catch (RemoteException e) {
        e.printStackTrace();
        return null;
      }
    }
  }

  /**
   * Enabling sends -127 and disabling sends -126. A false result means either the setting was
   * refused or the remote call failed.
   */
  public boolean setPinpadCancelMode(boolean enable) {
    int mode = enable ?
      -127 : -126;

    try {
      return mAidlPinPad.setPinpadCancelMode((byte) mode);
    } catch (RemoteException e) {
      e.printStackTrace();
      return false;
    }
  }

  public boolean setKeyVoice(boolean enable) {

    try {
      return mAidlPinPad.setKeyVoice(enable);
    } catch (RemoteException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Remote failures are only printed, so the caller gets no signal that the call failed.
   */
  public void stopGetPin() {
    try {
      mAidlPinPad.stopGetPin();
    } catch (RemoteException e) {
      e.printStackTrace();
    }

  }

  /**
   * As in stopGetPin, failures are only printed.
   */
  public void confirmGetPin() {
    try {
      mAidlPinPad.confirmGetPin();
    } catch (RemoteException e) {
      e.printStackTrace();
    }

  }

  /**
   * Returns null on remote failure.
   */
  public byte[] getRandom() {
    try {
      return mAidlPinPad.getRandom();
    } catch (RemoteException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Defaults to CheckValueType.BYTE4.
   */
  public byte[] getCheckValue(KeyType keyType, int keyId) {
    return this.getCheckValue(CheckValueType.BYTE4, keyType, keyId);
  }

  /**
   * Both enums are sent as ordinals, so WORK_KEY is 0 and PROCESS_KEY is 1, and reordering
   * constants changes the codes. A negative keyId throws, and & 255 keeps the low 8 bits, so 257
   * sends 1.
   */
  public byte[] getCheckValue(CheckValueType checkValueType, KeyType keyType, int keyId) {
    if (keyId < 0) {
      throw new RuntimeException("keyId should be > 0");
    } else {
      try {
        return mAidlPinPad.getCheckValue((byte) checkValueType.ordinal(), (byte) keyType.ordinal(), (byte) (keyId & 255));
      } catch (RemoteException e) {
        e.printStackTrace();
        return null;
      }
    }
  }
}
