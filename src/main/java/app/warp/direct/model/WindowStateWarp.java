/*
 * Message carrying a flag for each window, tagged A2; the array is stored and returned as the same
 * object, not copied.
 */
package app.warp.direct.model;

import app.warp.direct.DirectWarp;

public class WindowStateWarp extends DirectWarp {

    public static final String CMD = "A2";

    private boolean[] windowState;

    public boolean[] getWindowState() {
        return windowState;
    }

    public WindowStateWarp setWindowState(boolean[] windowState) {
        this.windowState = windowState;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
