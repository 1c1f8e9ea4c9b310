/*
 * Message with no payload fields; sending it conveys only the code "17".
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCheckOs extends WarpMessage {

    public static final String CMD = "17";

    @Override
    public String wcmd() {
        return CMD;
    }
}
