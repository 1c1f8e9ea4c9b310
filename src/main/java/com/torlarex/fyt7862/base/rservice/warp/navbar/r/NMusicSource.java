/*
 * Carries one int source under code "A8"; source reads 0 until setSource is called, and the setter
 * returns this for chaining.
 */
package com.torlarex.fyt7862.base.rservice.warp.navbar.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class NMusicSource extends WarpMessage {
    public static final String CMD = "A8";

    private int source;

    public int getSource() {
        return source;
    }

    public NMusicSource setSource(int source) {
        this.source = source;
        return this;
    }

    @Override
    public String wcmd() {
        return "A8";
    }
}
