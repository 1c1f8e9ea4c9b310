/*
 * Holds a single boolean, set through a chained setter, and reports the code "A5" from wcmd; light
 * reads false until setLight(true) is called.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeSkin extends WarpMessage {

    public static final String CMD = "A5";
    private boolean light;

    public boolean isLight() {
        return this.light;
    }

    public S2CBNoticeSkin setLight(boolean light) {
        this.light = light;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
