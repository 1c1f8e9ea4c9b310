package app.warp.codec;

/**
 * Longs in warp frames: eight bytes, high byte first.
 */
public final class LongCodec {

    /** Reads the first eight bytes. */
    public static long bytesToLong(byte[] bytes) {
        return protocol.codec.LongCodec.fromBytes(bytes);
    }

    public static byte[] longToBytes(long value) {
        return protocol.codec.LongCodec.toBytes(value);
    }
}
