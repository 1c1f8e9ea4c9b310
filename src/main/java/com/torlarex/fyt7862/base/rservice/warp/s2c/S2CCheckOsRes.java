/*
 * Answers with one boolean result under the command code "Y1".
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCheckOsRes extends WarpMessage {
    public static final String CMD = "Y1";

    private boolean res;

    public boolean isRes() {
        return this.res;
    }

    public S2CCheckOsRes setRes(boolean res) {
        this.res = res;
        return this;
    }

    /**
     * Returns the literal "Y1", which equals CMD; the two must be kept in step.
     */
    public String wcmd() {
        return "Y1";
    }
}
