// Stands in for the POS vendor SDK's HexUtils (com.pos.util; the SDK is on no registry).
package com.pos.util;

/**
 * Conversions between bytes and hexadecimal or BCD digit strings, two digits per byte, upper case.
 */
public class HexUtils {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte gives its two nibbles as digits, high nibble first: {0x12, 0x9F} gives "129F".
     */
    public static String bcd2str(byte[] bytes) {
        if (bytes == null)
            return null;
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0F];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    public static String bytesToHexString(byte[] bytes) {
        return bcd2str(bytes);
    }

    /**
     * Reads two hex digits per byte, either case; "0a9F" gives {0x0A, 0x9F}. An odd length is
     * read as if a leading 0 were there.
     */
    public static byte[] hexStringToByte(String hex) {
        if (hex == null)
            return null;
        if (hex.length() % 2 != 0)
            hex = "0" + hex;
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++)
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
