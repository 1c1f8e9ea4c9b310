/*
 * Wraps a raw byte array for sending under code "13".
 */
package com.torlarex.fyt7862.base.rservice.warp.c2s;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 总线数据发送
 */
public class C2SSendWarpToCan extends WarpMessage {
    public static final String CMD = "13";
    private byte[] warp;

    public byte[] getWarp() {
        return warp;
    }

    /**
     * setWarp keeps the caller's array, not a copy, so later writes to that array change this
     * message.
     */
    public C2SSendWarpToCan setWarp(byte[] warp) {
        this.warp = warp;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
