/*
 * Holds the header bytes and the UTF-8 charset; loading the class hands HEADER to ShortCodec.init.
 */
package app.warp.codec2;

import java.nio.charset.Charset;

import protocol.codec.ShortCodec;

public class WarpConstants {

    public static final byte[] HEADER = new byte[]{(byte) 120, (byte) 170};

    public static final Charset CHARSET = Charset.forName("UTF-8");

    static {
        ShortCodec.init(HEADER);
    }
}
