/*
 * Resolves the stored class strings for three picture-in-picture slots, hiding any that would
 * repeat the navigation engine or a higher slot. Each getter returns null when its stored value
 * equals the engine info; slot 2 also yields null when it equals slot 1's stored value, and slot 3
 * when it equals the stored value of slot 2 or slot 1.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.pip;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.nav.NavEngineManager;

public class PipClassPrefs {

    public static String getPip1Clazz() {
        String clazz1 = PrefUtil.getString("SDATA_MINIM_PIP1_CLAZZ", "com.autonavi.amapauto");
        return MiscUtils.equalsSafe(NavEngineManager.getInstance().getEngineInfo(), clazz1) ? null : clazz1;
    }

    public static String getPip2Clazz() {
        String clazz2 = PrefUtil.getString("SDATA_MINIM_PIP2_CLAZZ", "com.zaltatro.android.auto");
        if (MiscUtils.equalsSafe(NavEngineManager.getInstance().getEngineInfo(), clazz2)) {
            return null;
        }
        // This compares against slot 1's stored value, not getPip1Clazz(), so slot 2 is hidden
        // even when slot 1 is itself hidden for matching the engine.
        return MiscUtils.equalsSafe(PrefUtil.getString("SDATA_MINIM_PIP1_CLAZZ", "com.autonavi.amapauto"), clazz2) ? null : clazz2;
    }

    public static String getPip3Clazz() {
        String clazz3 = PrefUtil.getString("SDATA_MINIM_PIP3_CLAZZ", "cn.zenrevik.kwmusiccar");
        if (MiscUtils.equalsSafe(NavEngineManager.getInstance().getEngineInfo(), clazz3)) {
            return null;
        }

        String clazz1 = PrefUtil.getString("SDATA_MINIM_PIP1_CLAZZ", "com.autonavi.amapauto");
        if (!MiscUtils.equalsSafe(clazz3, PrefUtil.getString("SDATA_MINIM_PIP2_CLAZZ", "com.zaltatro.android.auto"))) {
            return MiscUtils.equalsSafe(clazz3, clazz1) ? null : clazz3;
        }
        return null;
    }
}
