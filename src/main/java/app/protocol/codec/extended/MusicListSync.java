/*
 * Message with command word 0x135 (309) whose whole body is a UTF-8 music list; setMusicList
 * returns this so calls can be chained.
 */
package app.protocol.codec.extended;

import app.protocol.codec.ProtocolConstants;
import app.warp.codec.BaseWarp2;
import lombok.Getter;

/**
 * 同步音乐列表 C2SMusicListSyn
 * 请求: 0x135，body 变长：String(UTF-8, 剩余长度变长)
 */
@Getter
public class MusicListSync extends BaseWarp2 {
    /** 音乐列表 */
    private String musicList;

    public MusicListSync() {
        super();
        setCmd((short) 0x135);
    }

    public MusicListSync setMusicList(String musicList) {
        this.musicList = musicList;
        return this;
    }

    @Override
    public String toString() {
        return "C2SMusicListSyn(super=" + super.toString() + ", musicList=" + getMusicList() + ")";
    }

    @Override
    public boolean parse(byte[] bytes) {
        // An empty body still succeeds, leaving musicList unchanged, which is null on a fresh
        // instance.
        if (bytes.length > 0) {
            musicList = new String(bytes, ProtocolConstants.UTF8);
        }
        return true;
    }

    @Override
    public byte[] encode() {
        // musicList must be set before encoding, since getBytes is called on it directly.
        return musicList.getBytes(ProtocolConstants.UTF8);
    }
}
