/*
 * Message with fixed code A4 carrying one active flag, false until setActive is called; the setter
 * returns this so calls can be chained.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeActiveState extends WarpMessage {
    public static final String CMD="A4";
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public S2CBNoticeActiveState setActive(boolean active) {
        this.active = active;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
