/*
 * Message under code "60" carrying one int command, which reads 0 until setCmd is called; the
 * setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCarUiCmd extends WarpMessage {

    public static final String CMD = "60";

    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public C2SCarUiCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
