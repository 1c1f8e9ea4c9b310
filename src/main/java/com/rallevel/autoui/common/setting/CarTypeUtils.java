/*
 * Reads and writes a single integer setting through SettingsCache under one key, with 100 used
 * both as the unset default and as the replacement for null.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.SettingsCache;

public class CarTypeUtils {

    public static int loadHavalSdkType() {
        return SettingsCache.getInt("ZDATA_HAVAL_SDK_TYPE", 100);
    }

    public static void saveHavalSdkType(Integer havalSdkType) {
        if (havalSdkType == null) {
            havalSdkType = 100;
        }

        SettingsCache.putInt("ZDATA_HAVAL_SDK_TYPE", havalSdkType);
    }


}
