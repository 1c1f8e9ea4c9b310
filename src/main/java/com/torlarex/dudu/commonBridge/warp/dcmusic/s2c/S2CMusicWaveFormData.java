/*
 * Message object holding one int rms value, tagged 0xcd through BaseWarp and defaulting to 0;
 * setRms returns this for chaining.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicWaveFormData extends BaseWarp {

    private int rms;
    public S2CMusicWaveFormData() {
        super((short) 0xcd);
    }

    public int getRms() {
        return rms;
    }

    public S2CMusicWaveFormData setRms(int rms) {
        this.rms = rms;
        return this;
    }
}
