/*
 * Message under code "09" carrying only a content string, which starts null. Unlike
 * C2SCSendToClient, it names no client.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCSendToClientRes extends WarpMessage {

    public static final String CMD = "09";

    private String content;

    public String getContent() {
        return content;
    }

    public C2SCSendToClientRes setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
