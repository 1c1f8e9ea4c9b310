/*
 * Message with command word 0x67 (103) whose whole body is a UTF-8 title with no length prefix.
 */
package app.protocol.codec.basic;

import app.protocol.codec.ProtocolConstants;
import app.warp.codec.BaseWarp2;

/**
 * CMD 103  C2SMusicInfo 音乐标题
 */
public class MusicInfo extends BaseWarp2{
    /** 歌名 */
    public String title;

    public MusicInfo() {
        super();
        setCmd((short) 0x67);
    }

    @Override
    public boolean parse(byte[] bytes) {
        // An empty body is refused, so a parsed title always comes from at least one byte.
        if (bytes.length > 0) {
            title = new String(bytes, ProtocolConstants.UTF8);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "C2SMusicInfo(super=" + super.toString() + ", title=" + title + ")";
    }

    @Override
    public byte[] encode() {
        // title must be set before encoding; on a fresh instance it is null.
        return title.getBytes(ProtocolConstants.UTF8);
    }
}
