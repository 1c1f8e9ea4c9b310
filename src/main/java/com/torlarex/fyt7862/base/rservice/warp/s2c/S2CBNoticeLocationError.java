/*
 * A message with no payload whose only behaviour is reporting the fixed code "B4" from wcmd.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeLocationError extends WarpMessage {
    public static final String CMD = "B4";

    @Override
    public String wcmd() {
        return CMD;
    }
}
