/*
 * Message object carrying a track's path, title and zuozhe plus an int total, tagged 0xc9 through
 * BaseWarp. Its setters return this, so all four fields can be set in one chain.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicInfo extends BaseWarp {

    private String path;
    private String title;
    /**
     * Defaults to 0 when unset, while the strings default to null.
     */
    private int total;
    private String zuozhe;
    public S2CMusicInfo() {
        super((short) 0xc9);
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getZuozhe() {
        return zuozhe;
    }

    public S2CMusicInfo setPath(String path) {
        this.path = path;
        return this;
    }

    public S2CMusicInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public S2CMusicInfo setTotal(int total) {
        this.total = total;
        return this;
    }

    public S2CMusicInfo setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }
}
