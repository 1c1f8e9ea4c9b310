package protocol.codec;

/**
 * Shorts on the wire: two bytes, high byte first.
 */
public final class ShortCodec {

    public static byte[] toBytes(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static short fromBytes(byte high, byte low) {
        return (short) ((high << 8) | (low & 0xFF));
    }

    /** Reads the first two bytes. */
    public static short fromBytes(byte[] data) {
        return fromBytes(data[0], data[1]);
    }

    public static short toShort(byte high, byte low) {
        return fromBytes(high, low);
    }

    /** Reads a two-byte frame header as a short. */
    public static short init(byte[] header) {
        return fromBytes(header);
    }
}
