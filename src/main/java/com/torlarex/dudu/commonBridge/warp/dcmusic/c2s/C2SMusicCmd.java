/*
 * Request object carrying one int command, tagged 0x64 through the BaseWarp constructor; its
 * setter returns this for chaining.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class C2SMusicCmd extends BaseWarp {
    private int musicCmd;
    public C2SMusicCmd() {
        super((short) 0x64);
    }

    public int getMusicCmd() {
        return musicCmd;
    }

    public C2SMusicCmd setMusicCmd(int musicCmd) {
        this.musicCmd = musicCmd;
        return this;
    }
}
