/*
 * Has no fields of its own; its only content is the fixed wcmd() code "14".
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LCheckLauncher extends WarpMessage {

    public static final String CMD = "14";

    @Override
    public String wcmd() {
        return CMD;
    }
}
