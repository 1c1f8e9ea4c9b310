/*
 * Carries a single lrc string under code "A4"; it stays null until setLrc is called, which returns
 * this.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NMusicLrc extends WarpMessage {
    public static final String CMD = "A4";
    private String lrc;

    public String getLrc() {
        return lrc;
    }

    public NMusicLrc setLrc(String lrc) {
        this.lrc = lrc;
        return this;
    }

    @Override
    public String wcmd() {
        return "A4";
    }
}
