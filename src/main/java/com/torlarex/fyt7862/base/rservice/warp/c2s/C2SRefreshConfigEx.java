/*
 * Sends one integer setting under code "14"; CONFIG_TURN_LIGHT_POPUP is the only named value.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 刷新配置2
 */
public class C2SRefreshConfigEx extends WarpMessage {
    public static final String CMD = "14";

    public static final int CONFIG_TURN_LIGHT_POPUP = 100;

    /**
     * Primitive int, so an unset config reads as 0, not the named value 100.
     */
    private int config;

    public int getConfig() {
        return config;
    }

    public C2SRefreshConfigEx setConfig(int config) {
        this.config = config;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
