/*
 * Message with fixed code 24 carrying only a speed int, 0 until set, of the same type as the speed
 * field of S2CBNoticeCanRun.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeCanSpeed extends WarpMessage {
    public static final String CMD = "24";
    private int speed;

    public int getSpeed() {
        return speed;
    }

    public S2CBNoticeCanSpeed setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
