/*
 * Wraps one int cmd under code "A0". This int is separate from the string code returned by wcmd
 * and reads 0 until set.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NNavBarCmd extends WarpMessage {
    public static final String CMD = "A0";
    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public NNavBarCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    @Override
    public String wcmd() {
        return "A0";
    }
}
