/*
 * Sends an empty refresh signal under the command code "Z2"; the command code is its only content.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CLightRefresh extends WarpMessage {
    public static final String CMD = "Z2";

    /**
     * Returns CMD; with no fields, this code is the whole message.
     */
    public String wcmd() {
        return CMD;
    }
}
