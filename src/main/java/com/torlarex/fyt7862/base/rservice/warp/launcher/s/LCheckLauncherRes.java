/*
 * Message with no fields of its own; only its command code A7 tells it apart when encoded.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LCheckLauncherRes extends WarpMessage {
    public static final String CMD = "A7";

    @Override
    public String wcmd() {
        return CMD;
    }
}
