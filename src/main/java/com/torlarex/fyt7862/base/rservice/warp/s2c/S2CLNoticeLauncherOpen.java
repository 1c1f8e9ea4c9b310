/*
 * Sends one light flag under the command code "Y8".
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CLNoticeLauncherOpen extends WarpMessage {
    public static final String CMD = "Y8";
    /**
     * A primitive that defaults to false until setLight runs.
     */
    private boolean light;

    public boolean isLight() {
        return light;
    }

    public S2CLNoticeLauncherOpen setLight(boolean light) {
        this.light = light;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
