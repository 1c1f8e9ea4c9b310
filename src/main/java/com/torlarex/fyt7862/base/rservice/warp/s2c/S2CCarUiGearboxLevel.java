/*
 * Carries one gearbox level under the command code "Y7", which wcmd returns from the CMD constant.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCarUiGearboxLevel extends WarpMessage {
    public static final String CMD = "Y7";


    /**
     * A boxed Integer, so it stays null until set, and toString then prints "gearBoxLevel=null".
     */
    private Integer gearBoxLevel;

    public Integer getGearBoxLevel() {
        return gearBoxLevel;
    }

    public S2CCarUiGearboxLevel setGearBoxLevel(Integer gearBoxLevel) {
        this.gearBoxLevel = gearBoxLevel;
        return this;
    }

    public String toString() {
        return "S2CCarUiGearboxLevel(gearBoxLevel=" + this.getGearBoxLevel() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
