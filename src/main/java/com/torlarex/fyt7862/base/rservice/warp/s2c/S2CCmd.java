/*
 * Sends one integer command value under the code "A8".
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCmd extends WarpMessage {
    public static final String CMD = "A8";

    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public S2CCmd setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    /**
     * Returns the literal "A8", which equals CMD.
     */
    public String wcmd() {
        return "A8";
    }
}
