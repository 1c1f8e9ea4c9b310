/*
 * Message object carrying msg, path, title and zuozhe strings, tagged 0xca through BaseWarp. The
 * setters return this, so a sender can build the whole message in one chained expression.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicCover extends BaseWarp {

    /**
     * No field has an initializer, so any field left unset reads as null through its getter.
     */
    private String msg;
    private String path;
    private String title;
    private String zuozhe;
    public S2CMusicCover() {
        super((short) 0xca);
    }

    public String getMsg() {
        return msg;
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

    public S2CMusicCover setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public S2CMusicCover setPath(String path) {
        this.path = path;
        return this;
    }

    public S2CMusicCover setTitle(String title) {
        this.title = title;
        return this;
    }

    public S2CMusicCover setZuozhe(String zuozhe) {
        this.zuozhe = zuozhe;
        return this;
    }
}
