/*
 * Message with no payload fields; its whole content is the code "23" returned by wcmd.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLightRefresh extends WarpMessage {

    public static final String CMD = "23";

    @Override
    public String wcmd() {
        return CMD;
    }
}
