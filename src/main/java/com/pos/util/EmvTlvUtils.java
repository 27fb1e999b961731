/*
 * Converts between BER-TLV byte data, as used in EMV, and maps keyed by the tag's hex text.
 * tlvToByteArraysMap walks the bytes with getTag and getLength and copies each value. It recurses
 * into constructed tags, so nested children land in the same flat map as their parent.
 * tlvToStringMap then turns each value into text with HexUtils. In the other direction mapToTlv
 * builds one string of tag, length and value per entry: createTagLength produces the length bytes
 * and isCorrectTag optionally filters out malformed tags.
 */
package com.pos.util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EmvTlvUtils {

    /**
     * tlv数据转化为hashMap
     */
    public static Map<String, byte[]> tlvToByteArraysMap(byte[] tlv) {
        // Null input gives an empty map rather than an error.
        Map<String, byte[]> map = new HashMap<String, byte[]>();

        if (tlv == null) {
            return map;
        }

        int position = 0;
        while (position < tlv.length) {
            byte[] tag = getTag(tlv, position);
            position += tag.length;
            // A tag at the very end with no length byte after it ends the parse; entries already
            // read are kept.
            if (position >= tlv.length) {
                break;
            }
            byte[] length = getLength(tlv, position);
            position += length.length;
            if (position > tlv.length) {
                break;
            }
            int len;
            byte[] value;
            // A one-byte length is the value length itself; a longer one drops its first byte,
            // whose low bits only count the bytes that follow. Example: 81 C8 keeps C8, parsed as
            // base 16 to 200.
            if (length.length <= 1) {
                len = Integer.valueOf(HexUtils.bcd2str(length), 16);
            } else {
                len = Integer.valueOf(
                        HexUtils.bcd2str(Arrays.copyOfRange(length, 1, length.length)), 16);
            }

            // A declared length that runs past the end of the input stops parsing instead of
            // copying a short value.
            if (len < 0 || len > tlv.length - position) {
                break;
            }
            value = Arrays.copyOfRange(tlv, position, position + len);

            //tag + lenght+value
            position += value.length;

            System.out.println("tag:" + HexUtils.bcd2str(tag) + " length：" + HexUtils.bcd2str(length));
            // Duplicate tags overwrite earlier ones, and a constructed tag keeps its own raw value
            // alongside the children merged in from the recursive call.
            map.put(HexUtils.bcd2str(tag), value);
            if (isConstructedDataTag(tag)) {
                map.putAll(tlvToByteArraysMap(value));
            }
        }

        return map;
    }

    public static Map<String, String> tlvToStringMap(byte[] tlv) {
        Map<String, byte[]> in = tlvToByteArraysMap(tlv);
        Map<String, String> res = new HashMap<>();
        for (Map.Entry<String, byte[]> entry : in.entrySet()) {
            res.put(entry.getKey(), HexUtils.bcd2str(entry.getValue()));
        }
        return res;
    }

    public static String mapToTlv(Map<String, byte[]> in) {
        return mapToTlv(in, true);
    }

    /**
     * 字典转换
     *
     * @param isCheckTAG is Check TAG
     */
    public static String mapToTlv(Map<String, byte[]> in, boolean isCheckTAG) {
        StringBuffer sb = new StringBuffer();
        // Entries are written in the map's iteration order, so a HashMap input gives no fixed tag
        // order.
        Iterator<Map.Entry<String, byte[]>> itr = in.entrySet().iterator();
        Map.Entry<String, byte[]> entry;
        while (itr.hasNext()) {
            entry = itr.next();
            String tmp = getTlvByTagAndValue(entry.getKey(), entry.getValue(), isCheckTAG);
            if (tmp == null) {
                continue;
            }
            sb.append(tmp);
        }
        return sb.toString();
    }

    private static String getTlvByTagAndValue(String tag, byte[] value, boolean isCheckTAG) {
        StringBuffer sb = new StringBuffer();
        // With checking on, a tag that fails isCorrectTag yields null and mapToTlv drops that
        // entry silently; otherwise the tag text is appended exactly as given.
        if (isCheckTAG && !isCorrectTag(HexUtils.hexStringToByte(tag))) {
            return null;
        }
        byte[] length = createTagLength(value.length);
        sb.append(tag)
                .append(HexUtils.bcd2str(length))
                .append(HexUtils.bcd2str(value));

        return sb.toString();
    }

    /**
     * EMV Tag  是否嵌套的标签tag
     */
    private static boolean isConstructedDataTag(byte[] tag) {
        boolean isConstructedDataTag = false;

        //b6=1;嵌套的TAG
        if (((tag[0] >>> 5) & 0x01) == 0x01) {
            isConstructedDataTag = true;
        }
        return isConstructedDataTag;
    }

    /**
     * 获取tag
     */
    private static byte[] getTag(byte[] tlv, int position) {
        // Example: bytes 9F 02 give a two-byte tag, since 9F has its low five bits all set and 02
        // has b8 clear. A lone 5A gives a one-byte tag because the loop breaks on the first byte.
        // Each later byte with b8 set and nonzero low seven bits adds one more byte.
        int tagLength = 1;// tag byte number
        for (int i = position; i < tlv.length; i++) {
            if (tagLength == 1 && (tlv[i] & 0x1f) == 0x1f) {
                //1.1 b5-b1 = 11111 ,len >= 2 byte
                tagLength++;
            } else if (tagLength <= 1) {
                break;
            } else {
                //1.2 b8=1，len >= 1 byte
                if (((tlv[i] >>> 7) & 0x01) == 0x01 && (tlv[i] & 0x7f) != 0) {
                    tagLength++;
                } else {
                    break;
                }
            }
        }
        return Arrays.copyOfRange(tlv, position, position + tagLength);
    }

    /**
     * 获取 length
     */
    private static byte[] getLength(byte[] tlv, int position) {
        int lengthLength;
        // If b8 of the first length byte is set, its low seven bits count how many length bytes
        // follow, so 0x82 yields a three-byte length field; otherwise the single byte is the
        // length.
        if (((tlv[position] >>> 7) & 0x01) == 0x01) {
            //1.1 b8=1 length >= 2 byte
            lengthLength = (tlv[position] & 0x7f) + 1;
        } else {
            lengthLength = 1;
        }

        return Arrays.copyOfRange(tlv, position, position + lengthLength);
    }

    /**
     * 检查tag是否遵循BERTLV
     */
    public static boolean isCorrectTag(byte[] tag) {
        // Valid forms are one byte whose low five bits are not all ones, or several bytes where
        // the first and every middle byte have those bits all set and the last does not. Example:
        // 9F 02 passes, while 9F alone fails.
        if (tag == null || tag.length == 0) {
            return false;
        }
        int tagLength = tag.length;
        if (tagLength == 1) {
            if ((tag[0] & 0x1f) == 0x1f) {
                System.out.println("tagLength : 1, but tag need next byte, false");
                return false;
            }
        } else {
            if ((tag[0] & 0x1f) != 0x1f) {
                System.out.println("tagLength : " + tagLength + ", but tag doesn't need next byte, false");
                return false;
            }
            for (int i = 1; i < tagLength; i++) {
                if (i == tagLength - 1) {
                    if ((tag[i] & 0x1f) == 0x1f) {
                        System.out.println("tag last, but tag need next byte, false");
                        return false;
                    }
                } else {
                    if ((tag[i] & 0x1f) != 0x1f) {
                        System.out.println("tag middle, but tag doesn't need next byte, false");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 根据 TAG value length 生成长度
     */
    private static byte[] createTagLength(int length) {
        byte[] tagLen;
        // Lengths up to 127 fit in one byte, e.g. 10 becomes 0A.
        if (length <= 0x7F) {
            tagLen = HexUtils.hexStringToByte(String.format("%02X", length));
        } else {
            String originHexLength = Integer.toHexString(length).toUpperCase();
            int originHexLen = originHexLength.length();
            // Hex text is padded to whole bytes: 300 is 12C, which is padded to 012C.
            if (originHexLen % 2 != 0) {
                originHexLength = "0" + originHexLength;
            }
            byte[] originHexLengthBCD = HexUtils.hexStringToByte(originHexLength);
            int sizeLen = originHexLengthBCD.length;
            byte remainder = (byte) sizeLen;
            int b8b7 = 1;
            b8b7 = b8b7 << 7;
            int b5234 = remainder;
            // The first byte is 0x80 ORed with the count of length bytes that follow, so 200 gives
            // 81 C8 and 300 gives 82 01 2C.
            byte b8234 = (byte) (b8b7 | b5234);

            tagLen = new byte[sizeLen + 1];
            tagLen[0] = b8234;
            System.arraycopy(originHexLengthBCD, 0, tagLen, 1, originHexLengthBCD.length);
        }

        return tagLen;
    }

}
