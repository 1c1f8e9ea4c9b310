/*
 * Carries the fixed wcmd() code "01" and gathers the state of one track into a single object: text
 * fields, two long positions, several flags and two int codes. Every setter returns this, so a
 * sender can fill any subset in one chain and leave the rest at their defaults.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LMusicInfo extends WarpMessage {

    public static final String CMD = "01";

    /**
     * The primitive flags and numbers default to false or 0 and the String fields to null, so an
     * unset field cannot be told apart from one set to that default.
     */
    private boolean haveLrc;
    private boolean hasProgress;
    private String musicPath;
    private String authorName;
    private String title;
    private String coverUrl;
    private String fmps;
    private String fmrt;
    /**
     * cur and total are set separately and nothing here keeps cur within 0 to total; a reader
     * computing a ratio, such as cur 30000 over total 120000 giving 0.25, must handle total being
     * 0.
     */
    private long cur;
    private long total;
    private boolean state;
    private int mediaSource;

    /**
     * needRefresh and model are set and read like the fields above, defaulting to false and 0.
     */
    private boolean needRefresh;
    private int model;

    public String getAuthorName() {
        return authorName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCur() {
        return cur;
    }

    public String getFmps() {
        return fmps;
    }

    public String getFmrt() {
        return fmrt;
    }

    public int getMediaSource() {
        return mediaSource;
    }

    public int getModel() {
        return model;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }

    public boolean isHasProgress() {
        return hasProgress;
    }

    public boolean isHaveLrc() {
        return haveLrc;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean isState() {
        return state;
    }

    public LMusicInfo setAuthorName(String authorName) {
        this.authorName = authorName;
        return this;
    }

    public LMusicInfo setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    public LMusicInfo setCur(long cur) {
        this.cur = cur;
        return this;
    }

    public LMusicInfo setFmps(String fmps) {
        this.fmps = fmps;
        return this;
    }

    public LMusicInfo setFmrt(String fmrt) {
        this.fmrt = fmrt;
        return this;
    }

    public LMusicInfo setHasProgress(boolean hasProgress) {
        this.hasProgress = hasProgress;
        return this;
    }

    public LMusicInfo setHaveLrc(boolean haveLrc) {
        this.haveLrc = haveLrc;
        return this;
    }

    public LMusicInfo setMediaSource(int mediaSource) {
        this.mediaSource = mediaSource;
        return this;
    }

    public LMusicInfo setModel(int model) {
        this.model = model;
        return this;
    }

    public LMusicInfo setMusicPath(String musicPath) {
        this.musicPath = musicPath;
        return this;
    }

    public LMusicInfo setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
        return this;
    }

    public LMusicInfo setState(boolean state) {
        this.state = state;
        return this;
    }

    public LMusicInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public LMusicInfo setTotal(long total) {
        this.total = total;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
