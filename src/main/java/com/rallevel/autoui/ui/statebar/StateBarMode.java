/*
 * Works out which state-bar mode applies, as an int from 0 to 4, from the device type, the Android
 * version and three boolean preferences. getMode computes the value once and keeps it in
 * cachedMode. Each mutator writes its preferences and then resets the cache to -1, so the next
 * getMode reads the new values. The is…Mode helpers compare getMode with fixed numbers: 1 float, 2
 * disabled, 3 mix, 4 for isFourMode. computeDefaultMode runs the same device branches without the
 * super-statebar check and without touching the cache.
 */
package com.rallevel.autoui.ui.statebar;

import android.os.Build;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;

public class StateBarMode {


    /**
     * -1 means not yet computed; any other value is returned as is until a mutator in this class
     * clears it, so preference changes made elsewhere are not seen while a value is cached.
     */
    private static int cachedMode = -1;

    public static boolean isDisabledMode() {
        return getMode() == 2;
    }

    public static boolean isFloatMode() {
        return getMode() == 1;
    }

    public static boolean isMixMode() {
        return getMode() == 3;
    }

    public static boolean isFourMode() {
        return getMode() == 4;
    }

    /**
     * With both flags false and the super-statebar preference on, the next getMode gives 2 on a
     * type-two device at P or later and 4 on a type-10 device.
     */
    public static void disableOverlays() {
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", false);
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false);
        cachedMode = -1;
    }

    public static void disableSuperStateBar() {
        PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", false);
        cachedMode = -1;
    }

    public static void enableFloatOnly() {
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true);
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false);
        cachedMode = -1;
    }

    public static void enableMixOnly() {
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", false);
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", true);
        cachedMode = -1;
    }

    /**
     * Leaves the mix flag as it was, so a type-two device at P or later then gets 3 if mix was on
     * and 2 if it was off.
     */
    public static void disableFloat() {
        PrefUtil.putBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", false);
        cachedMode = -1;
    }

    /**
     * Returns what getMode would give with the super-statebar preference on, but never stores it.
     * The preference defaults are float true and mix false, so with nothing saved a type-two
     * device at P or later gets 1.
     */
    public static int computeDefaultMode() {
        if (DeviceConfig.isTypeTwo()) {
            if (ScreenMetrics.isStateBarSuppressed()) {
                return 0;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true) && !PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false)) {
                    return 1;
                } else if (PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false) && !PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true)) {
                    return 3;
                } else if (!PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true) && !PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false)) {
                    return 2;
                } else {
                    // Reached only when both flags are true, which also gives 1.
                    return 1;
                }
            } else {
                return 1;
            }
        } else if (DeviceConfig.isType10()) {

                // Only the float flag counts here and mix is ignored; for example, float false
                // gives 4 whatever mix holds.
                if (PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true)) {
                    return 1;
                } else {
                    return 4;
                }

        } else if (DeviceConfig.isType7()) {
            return 1;
        } else {
            return 0;
        }
    }

    public static int getMode() {
        if (cachedMode == -1) {
            // With super-statebar off the result is 0 on every device, before any device check
            // runs.
            if (PrefUtil.getBoolean("SDATA_USER_SUPER_STATEBAR", false)) {
                if (DeviceConfig.isTypeTwo()) {
                    // On type-two devices a suppressed state bar gives 0 whatever the two flags
                    // hold.
                    if (ScreenMetrics.isStateBarSuppressed()) {
                        cachedMode = 0;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true) && !PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false)) {
                            cachedMode = 1;
                        } else if (PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false) && !PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true)) {
                            cachedMode = 3;
                        } else if (!PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true) && !PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false)) {
                            cachedMode = 2;
                        } else {
                            cachedMode = 1;
                        }
                    } else {
                        cachedMode = 1;

                    }
                } else if (DeviceConfig.isType10()) {
                    if (PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true)) {
                        cachedMode = 1;
                    } else {
                        cachedMode = 4;
                    }
                } else if (DeviceConfig.isType7()) {
                    cachedMode = 1;
                } else {
                    cachedMode = 0;
                }

            } else {
                cachedMode = 0;
            }
        }
        return cachedMode;
    }


}
