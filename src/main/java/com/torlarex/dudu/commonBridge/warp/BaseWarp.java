package com.torlarex.dudu.commonBridge.warp;

/**
 * A bridge message. Its type id travels beside the JSON body (see the *WarpConvert decodeJson),
 * so it is kept out of the body.
 */
public abstract class BaseWarp {

    private final transient short type;

    public BaseWarp(short type) {
        this.type = type;
    }

    public short warpType() {
        return type;
    }
}
