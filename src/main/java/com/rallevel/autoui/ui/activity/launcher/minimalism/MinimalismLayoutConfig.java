/*
 * Decides at class load which minimalism layout applies, and reads optional four-number bounds
 * from a non-built-in skin. The two booleans are fixed from then on, so later changes to
 * SDATA_MINIM_USE_LAYOUT2 or the launcher mode do not change them.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

public class MinimalismLayoutConfig {

    /**
     * Equals isLayout2Enabled() || !restrictedDevice; the three device checks are called directly
     * here rather than through the field below.
     */
    public static final boolean useDefaultLayout = isLayout2Enabled() || !(DeviceConfig.isTypeTwo() || ScreenMetrics.isPadDevice() || ScreenMetrics.isFullHd());

    public static final boolean restrictedDevice = DeviceConfig.isTypeTwo() || ScreenMetrics.isPadDevice() || ScreenMetrics.isFullHd();

    /**
     * 从皮肤读取以逗号分隔的 4 个数值。
     * 内置主题、格式不符或解析失败时返回 null。
     */
    public static float[] getCustomBoundsA() {
        if (SkinManager.getInstance().isBuiltinTheme()) return null;
        try {
            String v = SkinManager.getInstance().getSkinString(R.string.skin_minim_bup_a);
            // Float.parseFloat trims spaces, so "1, 2, 3, 4" gives {1,2,3,4}; "1,2,3" returns null
            // from the length check, and "1,a,3,4" returns null from the caught
            // NumberFormatException, as does a null skin string.
            String[] p = v.split(",");
            if (p.length != 4) return null;
            float[] r = new float[4];
            for (int i = 0; i < 4; i++) r[i] = Float.parseFloat(p[i]);
            return r;
        } catch (Exception e) { return null; }
    }

    /** 同上，读取 B 项的 4 个数值。 */
    public static float[] getCustomBoundsB() {
        if (SkinManager.getInstance().isBuiltinTheme()) return null;
        try {
            String v = SkinManager.getInstance().getSkinString(R.string.skin_minim_bup_b);
            String[] p = v.split(",");
            if (p.length != 4) return null;
            float[] r = new float[4];
            for (int i = 0; i < 4; i++) r[i] = Float.parseFloat(p[i]);
            return r;
        } catch (Exception e) { return null; }
    }

    /**
     * 是否使用极简布局2。
     * 超宽屏始终使用；类型二设备需启动器模式为 2 且开启 SDATA_MINIM_USE_LAYOUT2。
     */
    public static boolean isLayout2Enabled() {
        return ScreenMetrics.isUltraWide()
            || (DeviceConfig.isTypeTwo()
            && LauncherMode.loadSavedMode() == 2
            && PrefUtil.getBoolean("SDATA_MINIM_USE_LAYOUT2", false));
    }
}
