/*
 * Holds the two-byte frame marker and the UTF-8 charset that the message classes use for every
 * string body.
 */
package app.protocol.codec;

import app.warp.codec.BleByteUtil;

import java.nio.charset.Charset;

/**
 * 封包共用常量
 */
public class ProtocolConstants {
    /** 固定两字节标识 0x78 0xAA */
    public static final byte[] MAGIC = new byte[]{0x78, (byte) 0xAA};
    /** UTF-8 字符集 */
    public static final Charset UTF8;

    static {
        BleByteUtil.bytesToShort(MAGIC);
        UTF8 = Charset.forName("UTF-8");
    }
}
