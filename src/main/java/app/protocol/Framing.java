/*
 * Holds the two fixed bytes that MessageCodec.encode puts at the start of each frame it builds.
 */
package app.protocol;

public interface Framing {
    
    public static final byte[] HEADER = new byte[] {
        0x78, (byte) 0xAA
    };
}
