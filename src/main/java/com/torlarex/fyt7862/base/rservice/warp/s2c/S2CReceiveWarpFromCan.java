/*
 * Sends a raw byte block under the command code "X9", with a flag marking whether it came from a
 * cache.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CReceiveWarpFromCan extends WarpMessage {
    public static final String CMD = "X9";

    /**
     * The array is stored and returned by reference, so changes made by either side show through
     * to the other.
     */
    private byte[] warp;
    private boolean isCache;

    public byte[] getWarp() {
        return warp;
    }

    public boolean isCache() {
        return isCache;
    }

    /**
     * The setter is named setCache for the isCache field, and it returns this for chaining.
     */
    public S2CReceiveWarpFromCan setCache(boolean cache) {
        isCache = cache;
        return this;
    }

    public S2CReceiveWarpFromCan setWarp(byte[] warp) {
        this.warp = warp;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
