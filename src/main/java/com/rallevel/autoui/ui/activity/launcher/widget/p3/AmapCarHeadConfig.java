/*
 * Reads the saved car-head mode preference and returns 1 when none is stored.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.p3;

import com.rallevel.autoui.common.util.PrefUtil;

public class AmapCarHeadConfig {
    public static int getCarHeadMode() {
        return PrefUtil.getInt("SDATA_DUDU_AMAP_CAR_HEAD", 1);
    }
}
