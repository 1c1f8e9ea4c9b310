/*
 * Market message under command code 01 carrying a single int, cmd, which reads 0 when never set;
 * its setter returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.market.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MCmd extends WarpMessage {
    public static final String CMD = "01";
    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public MCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
