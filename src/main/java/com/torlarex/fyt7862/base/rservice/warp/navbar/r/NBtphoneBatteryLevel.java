/*
 * Carries one int level under code "B2"; level reads 0 until setLevel is called, and the setter
 * returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NBtphoneBatteryLevel extends WarpMessage {
    public static final String CMD = "B2";
    private int level;

    public int getLevel() {
        return level;
    }

    public NBtphoneBatteryLevel setLevel(int level) {
        this.level = level;
        return this;
    }

    @Override
    public String wcmd() {
        return "B2";
    }
}
