/*
 * Converts doubles to and from their 8 raw IEEE 754 bytes, least significant byte first.
 */
package app.warp.codec;

public final class DoubleCodec {

    public static byte[] doubleToBytes(double d) {

        long l = Double.doubleToRawLongBits(d);

        byte[] bs = new byte[8];

        for (int i = 0; i < bs.length; i++) {
            bs[i] = (byte) (l >> (i * 8) & 0xff);
        }

        return bs;
    }

    public static double bytesToDouble(byte[] bs) {
        long l = 0L;
        for (int i = 0; i < 8; i++) {
            // Masking with 0xff stops a negative byte from sign-extending over the higher bits.
            long sb = bs[i] & 0xff;
            long shl = sb << (8 * i);
            l |= shl;
        }

        return Double.longBitsToDouble(l);
    }

}
