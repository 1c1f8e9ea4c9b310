/*
 * Carries a list of integer ids under the command code "X8", returned by wcmd through CMD.
 */
package com.torlarex.fyt7862.base.rservice.warp.s2c;

import com.torlarex.dudu.base.rservice.WarpMessage;

import java.util.List;

public class S2CCarUiInfoConfigSyn extends WarpMessage {
    public static final String CMD = "X8";

    /**
     * The list is stored by reference, not copied, so later changes by the caller show through,
     * and it stays null if never set.
     */
    private List<Integer> hideIds;

    public List<Integer> getHideIds() {
        return hideIds;
    }

    public S2CCarUiInfoConfigSyn setHideIds(List<Integer> hideIds) {
        this.hideIds = hideIds;
        return this;
    }

    @Override
    public String wcmd() {
        return CMD;
    }

    @Override
    public String toString() {
        return "S2CCarUiInfoConfigSyn(hideIds=" + this.getHideIds() + ")";
    }
}
