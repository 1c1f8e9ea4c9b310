/*
 * Static helpers that copy a range of bytes into a new array or join several arrays end to end, as
 * Packet.toBytes does when building a frame.
 */
package protocol.codec;

public final class ByteArrays {

    /**
     * Throws if the range reaches past data, and a negative length fails at allocation;
     * slice({5,6,7,8}, 1, 2) gives {6,7}.
     */
    public static byte[] slice(byte[] data, int from, int length) {
        byte[] buf = new byte[length];
        System.arraycopy(data, from, buf, 0, buf.length);
        return buf;
    }

    /**
     * Sums all lengths first so one exact-size array is allocated, then copies inputs in argument
     * order; no arguments give an empty array, and a null element throws NullPointerException.
     */
    public static byte[] concat(byte[] ... array) {
        int bufLen = 0;
        for (byte[] aArray : array) {
            bufLen += aArray.length;
        }

        byte[] buf = new byte[bufLen];

        int bufIndex = 0;
        for (byte[] aArray : array) {
            System.arraycopy(aArray, 0, buf, bufIndex, aArray.length);
            bufIndex += aArray.length;
        }

        return buf;
    }
}
