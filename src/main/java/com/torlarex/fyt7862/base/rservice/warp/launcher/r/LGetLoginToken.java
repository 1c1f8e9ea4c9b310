/*
 * Carries the fixed wcmd() code "11" and one primitive boolean, needToken, which reads false until
 * setNeedToken(true) is called; the setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LGetLoginToken extends WarpMessage {

    public static final String CMD = "11";

    private boolean needToken;

    public boolean isNeedToken() {
        return needToken;
    }

    public LGetLoginToken setNeedToken(boolean needToken) {
        this.needToken = needToken;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
