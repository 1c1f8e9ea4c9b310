/*
 * Holds whether the minimalism page is shown, read once from SettingsCache at class load with true
 * as the default.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import com.rallevel.autoui.common.util.SettingsCache;

public class MinimalismSettings {
    public static boolean isMinimalismShown = SettingsCache.getBoolean("ZDATA_MINIM_SHOW", true);
}
