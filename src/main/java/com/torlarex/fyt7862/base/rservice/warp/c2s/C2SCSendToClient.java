/*
 * Message under code "08" carrying a target client number and a content string. client is an
 * Integer, so unlike a primitive it stays null rather than 0 when unset; the setters chain.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SCSendToClient extends WarpMessage {

    public static final String CMD = "08";

    private Integer client;
    private String content;

    public Integer getClient() {
        return client;
    }

    public String getContent() {
        return content;
    }

    public C2SCSendToClient setClient(Integer client) {
        this.client = client;
        return this;
    }

    public C2SCSendToClient setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
