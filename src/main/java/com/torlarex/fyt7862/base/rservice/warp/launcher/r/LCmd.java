/*
 * Carries the fixed wcmd() code "13" and one primitive int, cmd, which reads 0 when setCmd is
 * never called.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LCmd extends WarpMessage {

    public static final String CMD = "13";

    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public LCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
