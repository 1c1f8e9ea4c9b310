package protocol.codec;

/**
 * Ints on the wire: four bytes, high byte first.
 */
public final class IntCodec {

    public static byte[] toBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static int fromBytes(byte b0, byte b1, byte b2, byte b3) {
        return (b0 << 24) | ((b1 & 0xFF) << 16) | ((b2 & 0xFF) << 8) | (b3 & 0xFF);
    }

    /** Reads the first four bytes. */
    public static int fromBytes(byte[] data) {
        return fromBytes(data[0], data[1], data[2], data[3]);
    }

    public static int toInt(byte b0, byte b1, byte b2, byte b3) {
        return fromBytes(b0, b1, b2, b3);
    }
}
