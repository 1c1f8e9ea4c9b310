/*
 * Carries four integer zone temperatures and three boolean flags, and wcmd returns the code "X4".
 * Values are stored exactly as passed to chained setters and read back through getters, with no
 * scaling, rounding or range check. A zone that is never set reads as 0.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

public class S2CCarUiAirConTempSyn extends WarpMessage {

    public static final String CMD = "X4";

    /**
     * fourZoneTemp is declared first, apart from the other zones, but toString prints the zones in
     * one, two, three, four order.
     */
    private int fourZoneTemp;

    /**
     * frontDualSyn and rearDualSyn never copy one zone value into another, so even when they are
     * true each zone temperature is only what its own setter stored.
     */
    private boolean frontDualSyn;
    private int oneZoneTemp;
    private boolean rearDualSyn;
    private int threeZoneTemp;
    private int twoZoneTemp;
    /**
     * useHTemp changes nothing in how the temperature ints are stored or printed here; it is only
     * a flag carried alongside them.
     */
    private boolean useHTemp;


    public int getFourZoneTemp() {
        return this.fourZoneTemp;
    }

    public int getOneZoneTemp() {
        return this.oneZoneTemp;
    }

    public int getThreeZoneTemp() {
        return this.threeZoneTemp;
    }

    public int getTwoZoneTemp() {
        return this.twoZoneTemp;
    }

    public boolean isFrontDualSyn() {
        return this.frontDualSyn;
    }

    public boolean isRearDualSyn() {
        return this.rearDualSyn;
    }

    public boolean isUseHTemp() {
        return this.useHTemp;
    }

    public S2CCarUiAirConTempSyn setFourZoneTemp(int fourZoneTemp) {
        this.fourZoneTemp = fourZoneTemp;
        return this;
    }

    public S2CCarUiAirConTempSyn setFrontDualSyn(boolean frontDualSyn) {
        this.frontDualSyn = frontDualSyn;
        return this;
    }

    public S2CCarUiAirConTempSyn setOneZoneTemp(int oneZoneTemp) {
        this.oneZoneTemp = oneZoneTemp;
        return this;
    }

    public S2CCarUiAirConTempSyn setRearDualSyn(boolean rearDualSyn) {
        this.rearDualSyn = rearDualSyn;
        return this;
    }

    public S2CCarUiAirConTempSyn setThreeZoneTemp(int threeZoneTemp) {
        this.threeZoneTemp = threeZoneTemp;
        return this;
    }

    public S2CCarUiAirConTempSyn setTwoZoneTemp(int twoZoneTemp) {
        this.twoZoneTemp = twoZoneTemp;
        return this;
    }

    public S2CCarUiAirConTempSyn setUseHTemp(boolean useHTemp) {
        this.useHTemp = useHTemp;
        return this;
    }

    @Override
    public String toString() {
        return "S2CCarUiAirConTempSyn(oneZoneTemp=" + getOneZoneTemp() + ", twoZoneTemp=" + getTwoZoneTemp() + ", threeZoneTemp=" + getThreeZoneTemp() + ", fourZoneTemp=" + getFourZoneTemp() + ", frontDualSyn=" + isFrontDualSyn() + ", rearDualSyn=" + isRearDualSyn() + ", useHTemp=" + isUseHTemp() + ")";
    }

    @Override
    public String wcmd() {
        return CMD;
    }
}
