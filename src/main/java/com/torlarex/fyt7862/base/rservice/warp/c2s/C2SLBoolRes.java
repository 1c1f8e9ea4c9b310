/*
 * Message under code "22" carrying one primitive boolean result. The result reads false until
 * setRes(true) is called, and the setter returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SLBoolRes extends WarpMessage {

    public static final String CMD = "22";

    private boolean res;


    public boolean isRes() {
        return res;
    }

    public C2SLBoolRes setRes(boolean res) {
        this.res = res;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
