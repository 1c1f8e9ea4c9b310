/*
 * Carries one running flag under code "A3"; it reads false until setRunning is called, and the
 * setter returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NMusicState extends WarpMessage {
    public static final String CMD = "A3";
    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public NMusicState setRunning(boolean running) {
        this.running = running;
        return this;
    }

    @Override
    public String wcmd() {
        return "A3";
    }
}
