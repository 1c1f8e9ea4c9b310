/*
 * Message under code "19" carrying one int music source value. The value reads 0 until
 * setMusicSource is called, and the setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCMusicSource extends WarpMessage {

    public static final String CMD = "19";

    private int musicSource;

    public int getMusicSource() {
        return musicSource;
    }

    public C2SCMusicSource setMusicSource(int musicSource) {
        this.musicSource = musicSource;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
