/*
 * Sends the launcher setup under the command code "Y3". Four flags say which views are present.
 * Two lists of group objects describe the car info and car settings entries, using group types
 * nested in S2CCarUiConfigSyn. Every setter returns this for chaining. toString reads each value
 * back through its getter.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

public class S2CLauncherConfigSyn extends WarpMessage {
    public static final String CMD = "Y3";
    /**
     * Only this flag is declared above the accessors; the other three flags and both lists are
     * declared near the end of the class.
     */
    private boolean hasAirConUi;

    public boolean isHasAirConPopup() {
        return hasAirConPopup;
    }

    public boolean isHasAirConUi() {
        return hasAirConUi;
    }

    public boolean isHasCarInfoBaseUi() {
        return hasCarInfoBaseUi;
    }

    public boolean isHasCarSetUi() {
        return hasCarSetUi;
    }

    public S2CLauncherConfigSyn setHasAirConPopup(boolean hasAirConPopup) {
        this.hasAirConPopup = hasAirConPopup;
        return this;
    }

    public S2CLauncherConfigSyn setHasAirConUi(boolean hasAirConUi) {
        this.hasAirConUi = hasAirConUi;
        return this;
    }


    /**
     * The list is kept by reference, not copied, and stays null until set.
     */
    public S2CLauncherConfigSyn setCarInfoList(List<S2CCarUiConfigSyn.CarInfoGroup> carInfoList) {
        this.carInfoList = carInfoList;
        return this;
    }

    public S2CLauncherConfigSyn setCarSetList(List<S2CCarUiConfigSyn.CarSetGroup> carSetList) {
        this.carSetList = carSetList;
        return this;
    }

    public S2CLauncherConfigSyn setHasCarInfoBaseUi(boolean hasCarInfoBaseUi) {
        this.hasCarInfoBaseUi = hasCarInfoBaseUi;
        return this;
    }

    public S2CLauncherConfigSyn setHasCarSetUi(boolean hasCarSetUi) {
        this.hasCarSetUi = hasCarSetUi;
        return this;
    }

    public List<S2CCarUiConfigSyn.CarInfoGroup> getCarInfoList() {
        return carInfoList;
    }

    public List<S2CCarUiConfigSyn.CarSetGroup> getCarSetList() {
        return carSetList;
    }

    /**
     * The three flags have no initializers of their own; the constructor sets them to false.
     */
    private boolean hasAirConPopup;
    private boolean hasCarInfoBaseUi;
    private boolean hasCarSetUi;
    private List<S2CCarUiConfigSyn.CarInfoGroup> carInfoList;
    private List<S2CCarUiConfigSyn.CarSetGroup> carSetList;


    /**
     * Sets all four flags to false, the same value a boolean field already has, and leaves both
     * lists null.
     */
    public S2CLauncherConfigSyn() {
        hasAirConUi = false;
        hasAirConPopup = false;
        hasCarInfoBaseUi = false;
        hasCarSetUi = false;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    @Override
    public String toString() {
        // Lists each flag next to its related list: info flag before carInfoList, settings flag
        // before carSetList. A list never set prints as "null".
        return "S2CLauncherConfigSyn(hasAirConUi=" + this.isHasAirConUi() + ", hasAirConPopup=" + this.isHasAirConPopup() + ", hasCarInfoBaseUi=" + this.isHasCarInfoBaseUi() + ", carInfoList=" + this.getCarInfoList() + ", hasCarSetUi=" + this.isHasCarSetUi() + ", carSetList=" + this.getCarSetList() + ")";
    }
}
