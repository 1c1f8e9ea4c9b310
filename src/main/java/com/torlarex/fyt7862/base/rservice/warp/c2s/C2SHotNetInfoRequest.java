/*
 * Message with no payload fields, identified only by the code "65" that wcmd returns.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SHotNetInfoRequest extends WarpMessage {

    public static final String CMD = "65";

    @Override
    public String wcmd() {
        return CMD;
    }
}
