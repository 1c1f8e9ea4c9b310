/*
 * Message object carrying an lrc string together with a title and zuozhe, tagged 0xcb through
 * BaseWarp; each setter returns this, so the three fields can be set in one chain.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicLrc extends BaseWarp {

    /**
     * All three strings stay null until their setters run.
     */
    private String lrc;
    private String title;
    private String zuozhe;
    public S2CMusicLrc() {
        super((short) 0xcb);
    }

    public String getLrc() {
        return lrc;
    }

    public String getTitle() {
        return title;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public S2CMusicLrc setLrc(String lrc) {
        this.lrc = lrc;
        return this;
    }

    public S2CMusicLrc setTitle(String title) {
        this.title = title;
        return this;
    }

    public S2CMusicLrc setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }
}
