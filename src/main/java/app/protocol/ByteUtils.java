/*
 * Static helpers for building and splitting byte frames: copyRange returns a new array holding one
 * sub-range, and concat joins its arguments in order into one new array.
 */
package app.protocol;

public final class ByteUtils {

    public static byte[] copyRange(byte[] data, int offset, int len) {
        byte[] result = new byte[len];

        //copy data
        System.arraycopy(data, offset, result, 0, len);

        return result;
    }
    
    public static byte[] concat(byte[]... arrays) {

        int totalLen = 0;
        // Lengths are summed first so the result is sized once; a null element throws
        // NullPointerException.
        for (byte[] ba : arrays)
            totalLen += ba.length;

        byte[] result = new byte[totalLen];

        int currPos = 0;
        for (byte[] ba : arrays) {
            System.arraycopy(ba, 0, result, currPos, ba.length);
            currPos += ba.length;
        }

        return result;
    }
}
