/*
 * Carries the fixed wcmd() code "06" and pairs a byte array with an int samplingRate, which is 0
 * if never set.
 */
package com.torlarex.fyt7862.base.rservice.warp.launcher.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class LMusicFft extends WarpMessage {

    public static final String CMD = "06";

    private int samplingRate;
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so writes to that array afterwards
     * change what getData returns.
     */
    public LMusicFft setData(byte[] data) {
        this.data = data;
        return this;
    }

    public LMusicFft setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
