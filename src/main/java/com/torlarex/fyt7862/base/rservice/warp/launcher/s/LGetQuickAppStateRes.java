/*
 * Response message under command code A3 holding one primitive existence flag and a setter that
 * returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LGetQuickAppStateRes extends WarpMessage {
    public static final String CMD = "A3";

    /**
     * Defaults to false, so a flag that was never set reads the same as false.
     */
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public LGetQuickAppStateRes setExist(boolean exist) {
        this.exist = exist;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
