/*
 * Carries lrc text together with title and songer strings under code "A2". All three strings stay
 * null until their chaining setters are called.
 */
package com.torlarex.fyt7862.base.rservice.warp.music.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MGetMusicLrcRes extends WarpMessage {
    /**
     * NMusicInfo in the navbar set uses the same "A2".
     */
    public static final String CMD = "A2";
    private String lrc;
    private String title;
    private String songer;

    public String getLrc() {
        return lrc;
    }

    public String getSonger() {
        return songer;
    }

    public String getTitle() {
        return title;
    }

    public MGetMusicLrcRes setLrc(String lrc) {
        this.lrc = lrc;
        return this;
    }

    public MGetMusicLrcRes setSonger(String songer) {
        this.songer = songer;
        return this;
    }

    public MGetMusicLrcRes setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String wcmd() {
        return "A2";
    }
}
