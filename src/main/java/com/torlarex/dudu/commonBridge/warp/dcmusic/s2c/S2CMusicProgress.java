/*
 * Message object pairing an int progress with an int total, tagged 0xcc through BaseWarp; both
 * default to 0, and the setters return this so they chain.
 */
package com.torlarex.dudu.commonBridge.warp.dcmusic.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CMusicProgress extends BaseWarp {

    /**
     * Nothing ties progress to total, so any pair of ints is accepted, including progress above
     * total.
     */
    private int progress;
    private int total;
    public S2CMusicProgress() {
        super((short) 0xcc);
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }

    public S2CMusicProgress setProgress(int progress) {
        this.progress = progress;
        return this;
    }

    public S2CMusicProgress setTotal(int total) {
        this.total = total;
        return this;
    }
}
