/*
 * Request object carrying one int command, tagged with type value 0x67 through the BaseWarp
 * constructor; setMusicCmd returns this so calls can be chained.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class C2SGetMusicList extends BaseWarp {
    private int musicCmd;

    public C2SGetMusicList() {
        super((short) 0x67);
    }

    public int getMusicCmd() {
        return musicCmd;
    }

    public C2SGetMusicList setMusicCmd(int musicCmd) {
        this.musicCmd = musicCmd;
        return this;
    }
}
