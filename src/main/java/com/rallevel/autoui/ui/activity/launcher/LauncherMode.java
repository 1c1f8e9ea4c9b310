/*
 * Represents a launcher mode as a numeric id with a display label, and keeps the saved mode in a
 * static cache backed by preferences. saveMode writes the cache and the preference together, plus
 * a system property on DuduOS devices. loadSavedMode fills the cache from preferences on first use
 * and then only returns the cached value, so preference changes made elsewhere are not seen.
 * fromId builds instances, listAvailableModes offers the ids that suit the device, and equality
 * depends only on the id.
 */
package com.rallevel.autoui.ui.activity.launcher;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class LauncherMode implements NamedItem {
    private final String label;
    private final int modeId;

    LauncherMode(String label, int modeId) {
        this.label = label;
        this.modeId = modeId;
    }

    /**
     * null is stored as mode 2. Updating cachedMode here lets loadSavedMode return the new mode
     * without rereading preferences.
     */
    public static void saveMode(Integer mode) {
        if (mode == null) {
            mode = 2;
        }
        cachedMode = mode;
        PrefUtil.putInt("SDATA_LAUNCHER_MODEL", mode);
        if (DeviceConfig.isDuduOsDevice()) {
            SystemPropertyUtil.setSystemProperty("persist.duduos.launcher.mode", mode + "");
        }
    }

    /**
     * A null mode is ignored rather than saved as the default.
     */
    public static void saveCurrent(LauncherMode mode) {
        if (mode != null) {
            saveMode(mode.getModeId());
        }
    }

    /**
     * null until the first load or save. After that it holds the mode that every static query
     * reads.
     */
    private static Integer cachedMode;

    public static LauncherMode current() {
        return fromId(loadSavedMode());
    }


    public static int loadSavedMode() {
        if (cachedMode == null) {
            if (DeviceConfig.isDuduOsDevice()) {
                // On DuduOS devices the preference default comes from a system property, whose own
                // default is 5 with minisize enabled and 2 otherwise. A stored preference still
                // wins over both.
                int defMode = DeviceConfig.isMinisizeEnabled() ? 5 : 2;
                cachedMode = PrefUtil.getInt("SDATA_LAUNCHER_MODEL", SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher.launcher_default_mode", defMode));
            } else {
                cachedMode = PrefUtil.getInt("SDATA_LAUNCHER_MODEL", 2);
            }
        }
        return cachedMode;
    }

    public static boolean isSpecialMode() {
        // loadSavedMode is called first so cachedMode is filled, because comparing a null Integer
        // with an int would throw on unboxing.
        loadSavedMode();
        return cachedMode == 4 || cachedMode == 7;
    }


    public static boolean isCarMode() {
        loadSavedMode();
        return cachedMode == 3 || cachedMode == 5;
    }

    /**
     * Branch order matters: a device that matches an earlier check never reaches later ones. For
     * example, a DuduOS device that is not Shu, not minisize on an ultra-wide screen and not type
     * 11, but has an ultra-wide screen, gets modes 1, 2 and 6.
     */
    public static List<LauncherMode> listAvailableModes() {
        int[] modes;
        if (DeviceConfig.isType12xGroup()) {
            modes = new int[]{4, 7};
        } else if (DeviceConfig.isDuduOsDevice()) {
            if (DeviceConfig.isShuModel()) {
                modes = new int[]{4, 7};
            } else if (DeviceConfig.isMinisizeEnabled() && ScreenMetrics.isUltraWide()) {
                modes = new int[]{2, 5};
            } else if (DeviceConfig.isType11()) {
                if (DeviceConfig.isMinimLockEnabled()) {
                    modes = new int[]{2, 3};
                } else {
                    modes = new int[]{1, 2, 3};
                }
            } else if (ScreenMetrics.isUltraWide()) {
                modes = new int[]{1, 2, 6};
            } else {
                modes = new int[]{1, 2, 3, 6};
            }
        } else if (DeviceConfig.isTypeTwo()) {
            modes = new int[]{1, 2, 3, 6};
        } else if (ScreenMetrics.isUltraWide()) {
            if (DeviceConfig.isLegacyGroup()) {
                modes = new int[]{1, 2, 6};
            } else {
                modes = new int[]{1, 2};
            }
        } else {
            if (DeviceConfig.isLegacyGroup()) {
                modes = new int[]{1, 2, 3, 6};
            } else {
                modes = new int[]{1, 2, 3};
            }
        }
        List<LauncherMode> list = new ArrayList<>();
        for (int m : modes) {
            list.add(LauncherMode.fromId(m));
        }
        return list;
    }

    public int getModeId() {
        return modeId;
    }

    @Override
    public boolean equals(Object obj) {
        // Labels are ignored. fromId(3) and fromId(5) share a label but are unequal, while two
        // instances with the same id are equal. hashCode returns the id to match.
        if (obj instanceof LauncherMode) {
            return this.modeId == ((LauncherMode) obj).modeId;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return modeId;
    }

    public static LauncherMode fromId(Integer modelType) {
        // null becomes 1 here, while saveMode turns null into 2.
        if (modelType == null) {
            modelType = 1;
        }
        switch (modelType) {
            case 0:
            case 1:
                return new LauncherMode(StringResHelper.getString(2131691944), modelType);
            case 2:
                return new LauncherMode(StringResHelper.getString(2131691653), modelType);
            case 3:
            case 5:
                return new LauncherMode(StringResHelper.getString(2131693655), modelType);
            case 6:
            case 7:
                return new LauncherMode(StringResHelper.getString(2131690517), modelType);
        }
        // Id 4 and any unlisted id get the same label as mode 1 but keep their own id, so
        // fromId(4).getModeId() is still 4.
        return new LauncherMode(StringResHelper.getString(2131691944), modelType);
    }

}
