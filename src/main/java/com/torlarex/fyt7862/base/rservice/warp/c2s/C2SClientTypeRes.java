/*
 * Message under code "07" carrying one int type value, which reads 0 until setType is called;
 * setType returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class C2SClientTypeRes extends WarpMessage {

    public static final String CMD = "07";

    private int type;

    public int getType() {
        return type;
    }

    public C2SClientTypeRes setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
