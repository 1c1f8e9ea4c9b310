/*
 * Keeps the selected region code in a static field backed by SettingsCache. getSelectedRegion
 * loads ZDATA_NOW_SELECT_REGION on first use, defaulting to 100. setLastSelectedRegion stores a
 * pending choice under ZDATA_LAST_SELECT_REGION, and syncRegion copies it into the current key.
 */
package com.rallevel.autoui.common;

import com.rallevel.autoui.common.util.SettingsCache;

public class RegionManager {

    private static int selectedRegion;

    /**
     * True only for 100, 101, 103, 107 and 109.
     */
    public static boolean containsRegion(int region) {

        for (int candidate : new int[]{
                100,
                101,
                103,
                109,
                107
        }) {
            if (candidate == region) {
                return true;
            }
        }

        return false;
    }

    public static int getSelectedRegion() {
        // Any value under 100, including the initial 0, counts as not loaded and triggers a read.
        if (selectedRegion < 100) {
            selectedRegion = SettingsCache.getInt("ZDATA_NOW_SELECT_REGION", 100);
        }
        return selectedRegion;
    }

    public static boolean isNormalRegion() {
        return getSelectedRegion() == 109 || getSelectedRegion() == 100;
    }

    public static boolean isDefaultRegion() {
        return getSelectedRegion() == 100;
    }

    /**
     * A null region is stored as 100. The in-memory value changes at once, but the persisted
     * current key waits for syncRegion.
     */
    public static void setLastSelectedRegion(Integer region) {
        if (region == null) region = 100;
        SettingsCache.putInt("ZDATA_LAST_SELECT_REGION", region);
        selectedRegion = region;
    }

    /**
     * Returns true when the last and current keys already match. Otherwise it writes last into
     * current, updates the field and returns false.
     */
    public static boolean syncRegion() {

        int lastRegion = SettingsCache.getInt("ZDATA_LAST_SELECT_REGION", 100);

        if (lastRegion == SettingsCache.getInt("ZDATA_NOW_SELECT_REGION", 100)) {
            return true;
        }

        SettingsCache.putInt("ZDATA_NOW_SELECT_REGION", lastRegion);

        selectedRegion = lastRegion;

        return false;
    }

}
