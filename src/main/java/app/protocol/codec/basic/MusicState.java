/*
 * Message with command word 0x68 (104) carrying a single play-state byte.
 */
package app.protocol.codec.basic;

import app.warp.codec.BaseWarp2;

/**
 * CMD 104  C2SMusicState 歌曲播放状态
 */
public class MusicState extends BaseWarp2{
    /** 播放状态 */
    public byte run;

    public MusicState() {
        super();
        setCmd((short) 0x68);
    }

    @Override
    public boolean parse(byte[] bytes) {
        // Only the first byte is read. Extra bytes are ignored, and an empty body fails.
        if (bytes.length > 0) {
            run = bytes[0];
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "C2SMusicState(super=" + super.toString() + ", run=" + (int) run + ")";
    }

    @Override
    public byte[] encode() {
        return new byte[]{run};
    }
}
