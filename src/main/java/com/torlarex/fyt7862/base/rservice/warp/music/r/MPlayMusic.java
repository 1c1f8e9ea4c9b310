/*
 * Music message under command code 03 describing one track to play: title, zuozhe, path, an index
 * and a mediaSource, each with a getter and a setter that returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.music.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MPlayMusic extends WarpMessage {
    public static final String CMD = "03";

    public int getIndex() {
        return index;
    }

    public int getMediaSource() {
        return mediaSource;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public MPlayMusic setIndex(int index) {
        this.index = index;
        return this;
    }

    public MPlayMusic setMediaSource(int mediaSource) {
        this.mediaSource = mediaSource;
        return this;
    }

    public MPlayMusic setPath(String path) {
        this.path = path;
        return this;
    }

    public MPlayMusic setTitle(String title) {
        this.title = title;
        return this;
    }

    public MPlayMusic setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }

    /**
     * The three strings stay null until they are set, while index and mediaSource are primitives
     * that default to 0, so an unset index cannot be told apart from index 0.
     */
    private String title;
    private String zuozhe;
    private String path;
    private int index;
    private int mediaSource;

    @Override
    public String wcmd() {
        return CMD;
    }
}
