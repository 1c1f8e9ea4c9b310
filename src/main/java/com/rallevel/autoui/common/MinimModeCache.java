/*
 * Caches a flag read from preferences. It is 0 when SDATA_MINIM_USE_SKIN_PAPER is true, which is
 * its default, and 1 otherwise. A value of -1 marks "not yet read", and resetCache forces the next
 * call to read again.
 */
package com.rallevel.autoui.common;

import com.rallevel.autoui.common.util.PrefUtil;

public class MinimModeCache {

    private static int cachedFlag = -1;

    public static void resetCache() {
        cachedFlag = -1;
    }

    public static int getMinimUseFlag() {
        if (cachedFlag < 0) {
            int flagValue;

            boolean skinPaper = PrefUtil.getBoolean("SDATA_MINIM_USE_SKIN_PAPER", true);
            if (skinPaper) {
                flagValue = 0;
            } else {
                PrefUtil.getBoolean("SDATA_MINIM_USE_CAR3D", false);
                flagValue = 1;
            }

            cachedFlag = flagValue;
        }
        return cachedFlag;
    }
}
