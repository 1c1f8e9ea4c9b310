/*
 * Message with no payload fields; only the code "12" returned by wcmd carries meaning.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SBootHelperSuccess extends WarpMessage {

    public static final String CMD = "12";

    @Override
    public String wcmd() {
        return CMD;
    }
}
