/*
 * Works out once, from the saved launcher mode, layout flags and a preference, how much to enlarge
 * the launcher's prompt bar. It then offers helpers that add a fixed amount to sizes for that
 * mode. There are three modes: none, modified size and max weather, in rising order of how much is
 * added. adjustFloat and getPromptMode apply the mode only when the context is a LauncherActivity.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.content.Context;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;

public class PromptLayoutUtil {

    /**
     * Computed once when the class is initialized, so later changes to the saved mode or to the
     * preference do not change it.
     */
    public static final int promptMode = computePromptMode();

    /**
     * Any context other than LauncherActivity gets the value back unchanged.
     */
    public static float adjustFloat(Context context, float value) {
        if (context instanceof LauncherActivity) {
            return adjustPromptFloat(value);
        }
        return value;
    }

    public static float adjustPromptFloat(float value) {
        float offset;
        switch (promptMode) {
            case PROMPT_MODE_MAX_WEATHER:
                offset = 25f;
                break;
            case PROMPT_MODE_MODIFY_SIZE:
                offset = 10f;
                break;
            default:
                return value;
        }
        return value + offset;
    }

    /**
     * Minimalism modes 2 and 6 on the default, unrestricted layout give at least modified size,
     * and max weather when the max-prompt preference is on. Every other mode gives at most
     * modified size. For example, mode 2 with the preference false returns modified size.
     */
    private static int computePromptMode() {
        if ((LauncherMode.loadSavedMode() == 2
                || LauncherMode.loadSavedMode() == 6)
                        && MinimalismLayoutConfig.useDefaultLayout
                        && !MinimalismLayoutConfig.restrictedDevice) {
            if (LauncherMode.isSpecialMode()
                    || LauncherMode.isCarMode()
                    || !PrefUtil.getBoolean(
                            "SDATA_MINIM_USE_MAX_PROMPT",
                            DeviceConfig.isLauncherCompact)) {
                return PROMPT_MODE_MODIFY_SIZE;
            }
            return PROMPT_MODE_MAX_WEATHER;
        }
        if (LauncherMode.isSpecialMode()
                || LauncherMode.isCarMode()
                || !PrefUtil.getBoolean(
                        "SDATA_MINIM_USE_MAX_PROMPT",
                        DeviceConfig.isLauncherCompact)) {
            return PROMPT_MODE_NONE;
        }
        return PROMPT_MODE_MODIFY_SIZE;
    }

    public static float scaleFloat(float value) {
        switch (promptMode) {
            case PROMPT_MODE_MAX_WEATHER:
                return value + 11f;
            case PROMPT_MODE_MODIFY_SIZE:
                return value + 6f;
            default:
                return value;
        }
    }

    /**
     * For example, scaleInt(40) gives 63 in max weather, 50 in modified size and 40 otherwise.
     */
    public static int scaleInt(int value) {
        switch (promptMode) {
            case PROMPT_MODE_MAX_WEATHER:
                return value + 23;
            case PROMPT_MODE_MODIFY_SIZE:
                return value + 10;
            default:
                return value;
        }
    }

    public static int getPromptMode(Context context) {
        return context instanceof LauncherActivity ? promptMode : PROMPT_MODE_NONE;
    }

    private static final int PROMPT_MODE_NONE = 0;
    private static final int PROMPT_MODE_MODIFY_SIZE = 1;
    private static final int PROMPT_MODE_MAX_WEATHER = 2;
}
