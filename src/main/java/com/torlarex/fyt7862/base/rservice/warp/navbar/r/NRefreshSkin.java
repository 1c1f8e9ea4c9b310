/*
 * Message under command CMD holding three independent strings, each null until its setter runs;
 * every setter stores its value without checks and returns this so calls chain.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 通知更换皮肤
 */
public class NRefreshSkin extends WarpMessage {
    public final static String CMD = "A6";
    private String skinDay;
    private String skinNight;
    private String skinPath;

    /**
     * Returns the fixed constant, so every instance reports the same command.
     */
    @Override
    public String wcmd() {
        return CMD;
    }

    public String getSkinDay() {
        return skinDay;
    }

    public NRefreshSkin setSkinDay(String skinDay) {
        this.skinDay = skinDay;
        return this;
    }

    public String getSkinNight() {
        return skinNight;
    }

    public NRefreshSkin setSkinNight(String skinNight) {
        this.skinNight = skinNight;
        return this;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public NRefreshSkin setSkinPath(String skinPath) {
        this.skinPath = skinPath;
        return this;
    }
}
