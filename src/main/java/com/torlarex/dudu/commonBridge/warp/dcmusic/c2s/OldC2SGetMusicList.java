/*
 * Request object holding one int command, tagged 0x65 through BaseWarp, with a chaining setter; it
 * has the same shape as C2SGetMusicList but a different type value.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class OldC2SGetMusicList extends BaseWarp {
    private int musicCmd;


    public OldC2SGetMusicList() {
        super((short) 0x65);
    }

    public int getMusicCmd() {
        return musicCmd;
    }

    public OldC2SGetMusicList setMusicCmd(int musicCmd) {
        this.musicCmd = musicCmd;
        return this;
    }
}
