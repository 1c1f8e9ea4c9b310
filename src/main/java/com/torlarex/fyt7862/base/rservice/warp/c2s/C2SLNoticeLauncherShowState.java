/*
 * Message under code "06" carrying a primitive show flag. It defaults to false, so a message sent
 * without calling setShow reports false.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLNoticeLauncherShowState extends WarpMessage {

    public static final String CMD = "06";

    private boolean show;

    public boolean isShow() {
        return show;
    }

    public C2SLNoticeLauncherShowState setShow(boolean show) {
        this.show = show;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
