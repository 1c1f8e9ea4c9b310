/*
 * Carries one integer command under code "01". An unset cmd reads as 0, and the setter returns
 * this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.carui.r;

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
