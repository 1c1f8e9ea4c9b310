/*
 * Message with fixed code AC carrying four int readings, each 0 until set; the setters store the
 * given value with no range check or unit conversion and return this.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CBNoticeCanRun extends WarpMessage {
    public static final String CMD = "AC";
    private int oil;
    private int rev;
    /**
     * S2CBNoticeCanSpeed carries a speed field of the same type under its own code, 24.
     */
    private int speed;
    private int waterTemp;

    public int getOil() {
        return oil;
    }

    public int getRev() {
        return rev;
    }

    public int getSpeed() {
        return speed;
    }

    public int getWaterTemp() {
        return waterTemp;
    }

    public S2CBNoticeCanRun setOil(int oil) {
        this.oil = oil;
        return this;
    }

    public S2CBNoticeCanRun setRev(int rev) {
        this.rev = rev;
        return this;
    }

    public S2CBNoticeCanRun setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public S2CBNoticeCanRun setWaterTemp(int waterTemp) {
        this.waterTemp = waterTemp;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
