/*
 * Byte helpers for copying ranges, hex conversion and unsigned reads.
 */
package app.warp.codec;

public class ByteUtils {

    /**
     * Copies size bytes starting at offset; System.arraycopy throws if that range runs past the
     * end of b.
     */
    public static byte[] copyRange(byte[] b, int offset, int size) {
        byte[] tmp = new byte[size];
        System.arraycopy(b, offset, tmp, 0, size);
        return tmp;
    }

    /**
     * Input is treated case-insensitively. Two characters give the high nibble then the low
     * nibble, so "a5" gives 10 << 4 | 5 = 0xA5; any other length uses only the first character.
     */
    public static byte hexToByte(String str) {
        char[] chars = str.toUpperCase().toCharArray();
        byte tmp;
        if (chars.length == 2) {
            tmp = (byte) ((hexCharToNibble(chars[0]) << 4) | hexCharToNibble(chars[1]));
        } else {
            tmp = hexCharToNibble(chars[0]);
        }
        return tmp;
    }

    private static byte hexCharToNibble(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * Each byte becomes two lowercase hex digits followed by a space, so {15, -1} gives "0f ff ";
     * null or empty input returns null.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (byte b : bytes) {
                // 整数转成十六进制表示
                String s = Integer.toHexString(b & 0xff);
                if (s.length() < 2) {
                    sb.append(0);
                }
                sb.append(s).append(" ");
            }
        } else {
            return null;
        }
        return sb.toString();
    }

    /**
     * Adds 256 to negative values, so -1 gives 255.
     */
    public static Integer toUnsigned(byte b) {
        int unsigned = b;
        if (unsigned < 0) {
            unsigned += 256;
        }

        return unsigned;
    }

}
