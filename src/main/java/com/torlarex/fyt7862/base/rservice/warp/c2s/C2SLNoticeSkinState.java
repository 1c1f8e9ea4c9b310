/*
 * Message under code "04" carrying a primitive light flag, false by default. C2SLNoticeAll carries
 * this same flag together with an active flag.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLNoticeSkinState extends WarpMessage {

    public static final String CMD = "04";

    private boolean light;

    public boolean isLight() {
        return light;
    }

    public C2SLNoticeSkinState setLight(boolean light) {
        this.light = light;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
