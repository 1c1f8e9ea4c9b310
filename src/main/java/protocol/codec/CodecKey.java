/*
 * Holds the two-byte key that Packet.toBytes writes at the start of every frame; reading key runs
 * initKey once.
 */
package protocol.codec;

public interface CodecKey {
    byte[] key = new byte[] { 'x', -(byte)'V' };
    boolean initialized = initKey();

    static boolean initKey() {
        ShortCodec.fromBytes(key);
        return true;
    }
}
