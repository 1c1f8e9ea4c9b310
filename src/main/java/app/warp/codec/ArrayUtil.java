package app.warp.codec;

import protocol.codec.IntCodec;

/**
 * Ints in warp frames (four bytes, high byte first) and int arrays joined end to end.
 */
public final class ArrayUtil {

    /** Reads the first four bytes. */
    public static int bytesToInt(byte[] bytes) {
        return IntCodec.fromBytes(bytes);
    }

    public static int toInt(byte b0, byte b1, byte b2, byte b3) {
        return IntCodec.fromBytes(b0, b1, b2, b3);
    }

    public static byte[] intToBytes(int value) {
        return IntCodec.toBytes(value);
    }

    public static int[] concat(int[] first, int[] second) {
        int[] all = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    public static int[] merge(int[] first, int[] second) {
        return concat(first, second);
    }
}
