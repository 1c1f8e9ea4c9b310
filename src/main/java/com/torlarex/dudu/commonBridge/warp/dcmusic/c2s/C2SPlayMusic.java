/*
 * Request object naming one track by index, path, title and zuozhe, tagged 0x66 through BaseWarp.
 * Each setter returns this, so all four fields can be filled in one chain.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.c2s;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class C2SPlayMusic extends BaseWarp {
    private int index;
    /**
     * Unlike the list entry type, these strings have no initializer and stay null until set, while
     * index stays 0.
     */
    private String path;
    private String title;
    private String zuozhe;

    public C2SPlayMusic() {
        super((short) 0x66);
    }

    public int getIndex() {
        return index;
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

    public C2SPlayMusic setIndex(int index) {
        this.index = index;
        return this;
    }

    public C2SPlayMusic setPath(String path) {
        this.path = path;
        return this;
    }

    public C2SPlayMusic setTitle(String title) {
        this.title = title;
        return this;
    }

    public C2SPlayMusic setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }
}
