/*
 * Converts a float to and from four bytes through its raw IEEE 754 bit pattern, leaving the byte
 * order to IntCodec.
 */
package protocol.codec;

public final class FloatBytes {

    public static byte[] toBytes(float data) {
        return IntCodec.toBytes(Float.floatToRawIntBits(data));
    }

    public static float fromBytes(byte data1, byte data2, byte data3, byte data4) {
        return Float.intBitsToFloat(IntCodec.fromBytes(data1, data2, data3, data4));
    }
}
