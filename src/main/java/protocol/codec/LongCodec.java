package protocol.codec;

/**
 * Longs on the wire: eight bytes, high byte first.
 */
public final class LongCodec {

    public static byte[] toBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    /** Reads the first eight bytes. */
    public static long fromBytes(byte[] data) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    public static long toLong(byte[] data) {
        return fromBytes(data);
    }
}
