/*
 * Has no fields of its own; it carries only the fixed wcmd() code "03".
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LMusicListRefresh extends WarpMessage {

    public static final String CMD = "03";


    @Override
    public String wcmd() {
        return CMD;
    }
}
