/*
 * Message under code "20" carrying one int notice value, shaped like C2SActionNotice (code "21").
 * notice reads 0 until it is set.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SDelNotice extends WarpMessage {

    public static final String CMD = "20";

    private int notice;

    public int getNotice() {
        return notice;
    }

    public C2SDelNotice setNotice(int notice) {
        this.notice = notice;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
