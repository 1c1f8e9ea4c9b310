package app.warp.codec;

import protocol.codec.ShortCodec;

/**
 * Shorts in BLE and warp frames: two bytes, high byte first.
 */
public final class BleByteUtil {

    public static short toShort(byte high, byte low) {
        return ShortCodec.fromBytes(high, low);
    }

    /** Reads the first two bytes. */
    public static short bytesToShort(byte[] bytes) {
        return ShortCodec.fromBytes(bytes);
    }

    public static byte[] shortToBytes(short value) {
        return ShortCodec.toBytes(value);
    }
}
