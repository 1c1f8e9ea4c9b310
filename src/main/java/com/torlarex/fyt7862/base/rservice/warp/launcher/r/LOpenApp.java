/*
 * Carries the fixed wcmd() code "15" and one string, clazz, stored as given and null until
 * setClazz runs; the setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LOpenApp extends WarpMessage {

    public static final String CMD = "15";

    private String clazz;

    public String getClazz() {
        return clazz;
    }

    public LOpenApp setClazz(String clazz) {
        this.clazz = clazz;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
