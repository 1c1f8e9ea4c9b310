/*
 * Carries the fixed wcmd() code "07" and a single int, rms, which is 0 until setRms runs and is
 * stored without any range check.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LMusicRms extends WarpMessage {

    public static final String CMD = "07";

    private int rms;

    public int getRms() {
        return rms;
    }

    public LMusicRms setRms(int rms) {
        this.rms = rms;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
