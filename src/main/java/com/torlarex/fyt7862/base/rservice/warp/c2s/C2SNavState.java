/*
 * Reports whether navigation is running or paused as one nullable Boolean flag sent under code
 * "15", with a setter that returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 导航暂停\继续
 */
public class C2SNavState extends WarpMessage {
    public static final String CMD = "15";

    private Boolean running;

    public Boolean getRunning() {
        return running;
    }

    public C2SNavState setRunning(Boolean running) {
        this.running = running;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }


}
