/*
 * Carries one success flag under code "A1". As a primitive boolean it reads false until
 * setSuccess(true) is called, and the setter returns this.
 */
package com.torlarex.fyt7862.base.rservice.warp.carui.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class MRes extends WarpMessage {
    public static final String CMD = "A1";

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public MRes setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
