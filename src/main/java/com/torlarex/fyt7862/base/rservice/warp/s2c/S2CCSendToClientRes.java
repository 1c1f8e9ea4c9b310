/*
 * Has the same shape as the "B1" content message but reports the code "A9" from wcmd; content
 * stays null until setContent stores a string, which is kept as given.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCSendToClientRes extends WarpMessage {
    public static final String CMD = "A9";
    private String content;

    @Override
    public String wcmd() {
        return CMD;
    }

    public String getContent() {
        return this.content;
    }

    public S2CCSendToClientRes setContent(String content) {
        this.content = content;
        return this;
    }
}
