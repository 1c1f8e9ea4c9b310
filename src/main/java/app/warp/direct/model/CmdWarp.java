/*
 * Message carrying an integer command, tagged 01; its setter returns this so calls can be chained.
 */
package app.warp.direct.model;

import app.warp.direct.DirectWarp;

public class CmdWarp extends DirectWarp {

    public static final String CMD = "01";

    private int cmd;

    public int getCmd() {
        return cmd;
    }

    public CmdWarp setCmd(int cmd) {
        this.cmd = cmd;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
