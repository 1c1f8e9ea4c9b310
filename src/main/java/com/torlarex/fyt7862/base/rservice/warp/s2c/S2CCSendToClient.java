/*
 * Wraps one content string, set through a chained setter, and reports the code "B1" from wcmd;
 * content is null until setContent is called.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCSendToClient extends WarpMessage {

    public static final String CMD = "B1";
    private String content;

    public String getContent() {
        return this.content;
    }

    public S2CCSendToClient setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
