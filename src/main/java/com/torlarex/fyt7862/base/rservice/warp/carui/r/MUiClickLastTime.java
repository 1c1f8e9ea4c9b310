/*
 * Holds a single long lastClickTime under code "A10". Decode tells it apart from MRes's "A1" only
 * because it matches the whole code string.
 */
package com.torlarex.fyt7862.base.rservice.warp.carui.r;

import com.torlarex.dudu.base.rservice.WarpMessage;

/**
 * 获取当前ui点击时间
 */
public class MUiClickLastTime extends WarpMessage {
    public static final String CMD = "A10";

    private long lastClickTime;

    public long getLastClickTime() {
        return lastClickTime;
    }

    public MUiClickLastTime setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

}
