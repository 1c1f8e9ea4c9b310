/*
 * Byte helpers that copy a run of bytes given a start and a count, and format bytes as
 * space-separated hex.
 */
package app.warp.codec2;

public class HexUtils {

    public static byte[] copyOfRange(byte[] data, int start, int count) {

        byte[] bytes = new byte[count];

        System.arraycopy(data, start, bytes, 0, count);

        return bytes;
    }

    public static String toHex(byte[] bytes) {

        StringBuilder builder = new StringBuilder();

        if (bytes != null && bytes.length > 0) {

            for (byte b : bytes) {

                // Masking with 0xff stops sign extension, so byte -1 gives ff rather than
                // ffffffff, and 10 gives a, which is padded to 0a.
                String n = Integer.toHexString(0xff & b);

                if (n.length() < 2) {
                    builder.append(0);
                }

                builder.append(n);

                builder.append(" ");
            }

            return builder.toString();
        }
        // Null or empty input returns null, not an empty string.
        return null;
    }

}
