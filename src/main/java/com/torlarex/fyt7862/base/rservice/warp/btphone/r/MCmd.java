/*
 * Message carrying one integer command under code "01", the same code string that C2SCmd returns.
 * The command reads 0 until setCmd is called.
 */
package com.torlarex.fyt7862.base.rservice.warp.btphone.r;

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
