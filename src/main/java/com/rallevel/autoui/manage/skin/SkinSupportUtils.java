/*
 * Tests a SkinInfo's supportMode and the saved launcher mode; SkinManager.resolveSkinInfo uses
 * these tests to reject saved skins.
 */
package com.rallevel.autoui.manage.skin;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

public class SkinSupportUtils {


    /**
     * An empty supportMode counts as MAIN; the test is a case-insensitive substring match, so
     * "main|un" passes.
     */
    public static boolean supportsMain(SkinInfo skinInfo) {
        return MiscUtils.isEmpty(skinInfo.getSupportMode()) || skinInfo.getSupportMode().toUpperCase().contains("MAIN");
    }

    /**
     * Unlike supportsMain, MINIM and UN require a non-empty supportMode.
     */
    public static boolean supportsMinimized(SkinInfo skinInfo) {
        return MiscUtils.isNotEmpty(skinInfo.getSupportMode()) && skinInfo.getSupportMode().toUpperCase().contains("MINIM");
    }

    public static boolean supportsUnlock(SkinInfo skinInfo) {
        return MiscUtils.isNotEmpty(skinInfo.getSupportMode()) && skinInfo.getSupportMode().toUpperCase().contains("UN");
    }

    /**
     * These two are exact complements: modes 1 and 4 are special, every other mode is normal.
     */
    public static boolean isNormalMode() {
        return LauncherMode.loadSavedMode() != 1
                && LauncherMode.loadSavedMode() != 4;
    }

    public static boolean isSpecialMode() {
        return LauncherMode.loadSavedMode() == 1
                || LauncherMode.loadSavedMode() == 4;
    }


}
