/*
 * Message under code "01" carrying one int command that defaults to 0. The code string matches the
 * one MCmd returns.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCmd extends WarpMessage {

    public static final String CMD = "01";

    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public C2SCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
