package com.rallevel.autoui.manage.feature;

public class ByteUtils {
    /**
     * 将高字节和低字节合并为 short 数值
     *
     * @param high 高字节
     * @param low  低字节
     * @return short 数值
     */
    public static short combineBytes(byte high, byte low) {
        // low is masked to 0..255 so its sign bits cannot spill into the high byte; for example,
        // 0x12 and (byte)0x80 give 0x1280.
        return (short) ((high << 8) | (low & 0xFF));
    }
}
