/*
 * Message with fixed code X3 that carries only the day, night and path skin strings, with the same
 * empty-string defaults and chaining setters as the matching fields of NGetConfigRes.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NGetSkinRes extends WarpMessage {
    public static final String CMD="X3";
    private String skinDay="";
    private String skinNight="";
    private String skinPath="";

    public String getSkinDay() {
        return skinDay;
    }

    public String getSkinNight() {
        return skinNight;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public NGetSkinRes setSkinDay(String skinDay) {
        this.skinDay = skinDay;
        return this;
    }

    public NGetSkinRes setSkinNight(String skinNight) {
        this.skinNight = skinNight;
        return this;
    }

    public NGetSkinRes setSkinPath(String skinPath) {
        this.skinPath = skinPath;
        return this;
    }

    /**
     * Returns X3 for every instance.
     */
    @Override
    public String wcmd() {
        return CMD;
    }
}
