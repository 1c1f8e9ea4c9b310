/*
 * Message with fixed code X2 carrying one success flag, false by default, set through a setter
 * that returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NRefreshConfigRes extends WarpMessage {
    public static final String CMD="X2";
    private boolean configSuccess;

    public boolean isConfigSuccess() {
        return configSuccess;
    }

    public NRefreshConfigRes setConfigSuccess(boolean configSuccess) {
        this.configSuccess = configSuccess;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
