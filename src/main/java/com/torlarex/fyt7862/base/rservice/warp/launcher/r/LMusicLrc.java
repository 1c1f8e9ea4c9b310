/*
 * Carries the fixed wcmd() code "02" and three strings, title, songer and lrc, all null until
 * their chained setters run.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LMusicLrc extends WarpMessage {

    public static final String CMD = "02";

    private String title;
    private String songer;
    private String lrc;

    public String getLrc() {
        return lrc;
    }

    public String getSonger() {
        return songer;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters store the given strings as they are, with no trimming or null check, so an empty
     * or null lrc passes through unchanged.
     */
    public LMusicLrc setLrc(String lrc) {
        this.lrc = lrc;
        return this;
    }

    public LMusicLrc setSonger(String songer) {
        this.songer = songer;
        return this;
    }

    public LMusicLrc setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
