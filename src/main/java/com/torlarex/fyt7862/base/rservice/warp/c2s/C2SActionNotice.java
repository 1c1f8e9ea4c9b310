/*
 * Message under code "21" carrying one int notice value. notice reads 0 until it is set, and
 * setNotice returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SActionNotice extends WarpMessage {

    public static final String CMD = "21";

    private int notice;

    public int getNotice() {
        return notice;
    }

    public C2SActionNotice setNotice(int notice) {
        this.notice = notice;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
