/*
 * Answers with one integer gear level under the command code "Y9".
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CGearLevelRes extends WarpMessage {
    public static final String CMD = "Y9";

    private int gearLevel;

    public int getGearLevel() {
        return gearLevel;
    }

    public S2CGearLevelRes setGearLevel(int gearLevel) {
        this.gearLevel = gearLevel;
        return this;
    }

    /**
     * Returns the literal "Y9", which equals CMD.
     */
    public String wcmd() {
        return "Y9";
    }
}
