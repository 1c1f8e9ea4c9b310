/*
 * Joins byte arrays in argument order. It first sums their lengths to size the result, then copies
 * each array at a running offset; with no arguments it returns an empty array.
 */
package app.warp.codec2;

public final class ArrayUtils {

    public static byte[] concat(byte[]... byteArrays) {

        int length = 0;

        for (byte[] byteArray : byteArrays) {
            length += byteArray.length;
        }

        byte[] newBytes = new byte[length];

        int currentPos = 0;

        for (byte[] byteArray : byteArrays) {

            System.arraycopy(byteArray, 0, newBytes, currentPos, byteArray.length);

            currentPos += byteArray.length;
        }

        return newBytes;
    }

}
