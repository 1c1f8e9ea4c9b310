/*
 * Joins byte arrays end to end: one pass sums the lengths to size the result, and a second pass
 * copies each array in order, so {1,2} and {3} give {1,2,3}.
 */
package app.warp.codec;

public final class ByteArrays {

    public static byte[] concat(byte[]... bytes) {
        int needSize = 0;
        for (byte[] b : bytes) {
            needSize += b.length;
        }
        byte[] tmp = new byte[needSize];
        int pointer = 0;
        for (byte[] b : bytes) {
            System.arraycopy(b, 0, tmp, pointer, b.length);
            pointer += b.length;
        }

        return tmp;
    }

}
