/*
 * Carries two integer levels, front and rear, set through chained setters that return the same
 * instance, and wcmd returns the code "X3".
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCarUiAirConWindSyn extends WarpMessage {

    public static final String CMD = "X3";
    /**
     * Both levels default to 0 and are not range-checked; for example, calling setWindFrontRank(4)
     * alone leaves windRearRank at 0, and toString then prints windFrontRank=4, windRearRank=0.
     */
    private int windFrontRank;
    private int windRearRank;

    public int getWindFrontRank() {
        return this.windFrontRank;
    }

    public int getWindRearRank() {
        return this.windRearRank;
    }

    public S2CCarUiAirConWindSyn setWindFrontRank(int windFrontRank) {
        this.windFrontRank = windFrontRank;
        return this;
    }

    public S2CCarUiAirConWindSyn setWindRearRank(int windRearRank) {
        this.windRearRank = windRearRank;
        return this;
    }

    @Override
    public String toString() {
        return "S2CCarUiAirConWindSyn(windFrontRank=" + getWindFrontRank() + ", windRearRank=" + getWindRearRank() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
