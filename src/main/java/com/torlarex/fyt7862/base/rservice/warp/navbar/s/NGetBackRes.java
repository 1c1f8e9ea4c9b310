/*
 * Same shape as NSendBackInfo but tagged "X4": a WarpMessage holding one configInfo string, with
 * wcmd() returning CMD and a setter that returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.s;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NGetBackRes extends WarpMessage {
    public static final String CMD = "X4";

    private String configInfo;

    public NGetBackRes() {
    }

    public String getConfigInfo() {
        return configInfo;
    }

    public NGetBackRes setConfigInfo(String configInfo) {
        this.configInfo = configInfo;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
