/*
 * Holds one static flag, read from SettingsCache once at class load, with true passed as the
 * fallback.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import com.rallevel.autoui.common.util.SettingsCache;

public class UnboundedConfig {

    public static boolean mainShow = SettingsCache.getBoolean("ZDATA_UN_MAIN_SHOW", true);

}
