/*
 * Message under code "05" carrying both a light flag and an active flag, combining the single
 * flags carried by C2SLNoticeSkinState and C2SLNoticeActiveState. Both are primitives and default
 * to false.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLNoticeAll extends WarpMessage {

    public static final String CMD = "05";

    private boolean light;
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public boolean isLight() {
        return light;
    }

    public C2SLNoticeAll setActive(boolean active) {
        this.active = active;
        return this;
    }

    public C2SLNoticeAll setLight(boolean light) {
        this.light = light;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
