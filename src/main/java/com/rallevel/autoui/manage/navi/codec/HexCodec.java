/*
 * Turns a hexadecimal string into bytes, two digits per byte, with the first digit as the high
 * nibble; PacketEncoder runs it on pieces of an MD5 hex digest.
 */
package com.rallevel.autoui.manage.navi.codec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexCodec {
    static {
        try {
            MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static byte[] hexToBytes(String hexString) {
        if (hexString.length() < 1) {
            return null;
        }
        // An empty string gives null and an odd last digit is dropped; "1aF0" gives 26 and 240,
        // stored as -16. A non-hex digit makes parseInt throw NumberFormatException.
        byte[] result = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length() / 2; i++) {
            int high = Integer.parseInt(hexString.substring(i * 2, (i * 2) + 1), 16);
            int low = Integer.parseInt(hexString.substring((i * 2) + 1, (i * 2) + 2), 16);
            result[i] = (byte) ((high * 16) + low);
        }
        return result;
    }
}
