/*
 * Message under code "03" carrying a primitive active flag that reads false until set. MCallNum
 * returns the same code string.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLNoticeActiveState extends WarpMessage {

    public static final String CMD = "03";

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public C2SLNoticeActiveState setActive(boolean active) {
        this.active = active;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
