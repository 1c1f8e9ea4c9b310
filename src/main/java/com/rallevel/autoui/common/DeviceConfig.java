/*
 * Central table of device-family checks, plus values that are fixed when the class loads. Every
 * predicate compares deviceType, which readDeviceType computes once. The public static finals are
 * then computed in declaration order from it and from system properties, preferences, screen size,
 * region and the saved launcher mode, so they reflect the state at first use of the class and
 * never change afterwards. Two lookups, minisize and left-to-right, are cached lazily in Boolean
 * fields instead and stay fixed once read. Fields that call AppEx.getInstance() need the
 * application object to exist before this class is first touched.
 */
package com.rallevel.autoui.common;

import android.os.Build;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.limits.ScreenSize;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.statebar.StateBarItem;

import java.io.File;

public class DeviceConfig {

    // Must be initialized before every other static field that depends on the device type
    public static final int deviceType = readDeviceType();

    /**
     * True for types 3, 13 and 16.
     */
    public static boolean isSpecialCarModel() {
        return isTypeThree() || isTypeThirteenOrSixteen();
    }

    public static boolean isTypeThree() {
        return deviceType == 3;
    }

    public static boolean isTypeThirteenOrSixteen() {
        return deviceType == 13 || deviceType == 16;
    }

    /**
     * Only type 11, and only when the minim_lock property is true. The property defaults to false.
     */
    public static boolean isMinimLockEnabled() {
        return isType11() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.launcher.minim_lock", false);
    }

    public static boolean isMiniOrTypeThree() {
        return isMinimModel() || isTypeThree();
    }

    /**
     * The first call decides and caches the answer: true only for minim models (1, 8, 11, 15)
     * whose persist.duduos.minisize property is set. Later calls return the cached value even if
     * the property changes.
     */
    public static boolean isMinisizeEnabled() {
        if (minisizeCache == null) {
            minisizeCache = isMinimModel() &&
                    SystemPropertyUtil.getSystemPropertyBool("persist.duduos.minisize", false);
        }
        return minisizeCache;
    }

    /**
     * Null means the value has not been computed yet.
     */
    private static Boolean minisizeCache = null;

    public static boolean isShuModel() {
        return isDuduOsDevice() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.model.shu", false);
    }

    private static Boolean leftToRightCache = null;

    /**
     * The preference is read once. A later change to SDATA_APP_LEFT_TO_RIGHT is not seen by this
     * method until the process restarts.
     */
    public static boolean isLeftToRight() {
        if (leftToRightCache == null) {
            leftToRightCache = com.rallevel.autoui.common.util.PrefUtil.getBoolean("SDATA_APP_LEFT_TO_RIGHT", false);
        }
        return leftToRightCache;
    }

    public static boolean isType20() {
        return deviceType == 20;
    }

    public static boolean isType20Alias() {
        return isType20();
    }

    public static boolean isType101() {
        return deviceType == 101;
    }

    public static boolean isType5() {
        return deviceType == 5;
    }

    /**
     * True for types 5, 7, 111, 112 and 113.
     */
    public static boolean isAnySpecialLayout() {
        return isType5() || isType111() || isType113() || isType112() || isType7();
    }

    /**
     * DuduOS devices and other devices use separate pairs of preference keys.
     */
    public static final String deviceDataKey = isDuduOsDevice() ? "ZDATA_LSHLD2_DEVICE" : "ZDATA_HLD2_DEVICE";
    public static final String deviceDataKey2 = isDuduOsDevice() ? "ZDATA_LSHLD2_DEVICE2" : "ZDATA_HLD2_DEVICE2";
    public static String pipeWrap(String s) {
        return wrapWithPipes(s);
    }
    /**
     * Each cache path ends with a separator, so callers can append a file name directly.
     */
    public static final String coverCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "cover" + File.separator;

    public static final String paperCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "paper" + File.separator;
    public static final String skinCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "skin" + File.separator;

    public static final String navbarCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "navbar" + File.separator;

    public static final String decodedString = new String(Base64.decode("d3hjMDI2YjRhNTc0NWIxNmRj".getBytes(), Base64.DEFAULT));

    public static String wrapWithPipes(String s) {
        return "|" + s + "|";
    }

    public static String bracketWrap(int v) {
        return "[" + v + "]";
    }

    /**
     * The store package and the restart action are chosen by device family. The action is empty on
     * DuduOS devices.
     */
    public static final String marketPackage = isDuduOsDevice() ? "com.torlarex.fyt7862.duduos_market" : "com.rallevel.store";
    public static final String restartAction = isDuduOsDevice() ? "" : "com.rallevel.action.restart_app";


    public static final boolean notDuduOsDevice = !DeviceConfig.isDuduOsDevice();

    public static final boolean notLegacyDevice = !DeviceConfig.isTypeThirteenOrSixteen();

    /**
     * True for every device type except 2.
     */
    public static final boolean isNotSpecialModel = !MiscUtils.equalsSafe(deviceType, 2);
    public static final String promptText = StringResHelper.getString(R.string.launcher_minim_rule_tips);

    /**
     * 14 for type 2, otherwise 3.
     */
    public static final int carVersionCode = deviceType == 2 ? 14 : 3;

    public static final boolean isVersionTwo = isTypeTwo();

    public static final int navType = StateBarItem.NAV.getCode();

    public static final int navBarSize = readNavBarSize();

    public static final int topInset = getTopInset();

    public static final int bottomInset = isDuduOsDevice() ? 0 : 3;

    /**
     * Parsing the literal "2" gives type 2, and neither branch changes that. The branches turn 8
     * into 15 when sys.duduos.fyt_channel is 1, and turn 13 into 16 on VANILLA_ICE_CREAM.
     */
    static int readDeviceType() {
        int type = Integer.parseInt("2");

        if (type == 8) {
            if (SystemPropertyUtil.getSystemPropertyInt("sys.duduos.fyt_channel", 0) == 1) {
                type = 15;
            }
        } else if (type == 13 && Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            type = 16;
        }
        return type;
    }

    /**
     * Only DuduOS devices get a top inset: 64 for layout variant 10, 38 for variant 11, and 0 for
     * anything else.
     */
    public static int getTopInset() {
        if (DeviceConfig.isDuduOsDevice()) {
            if (ScreenMetrics.getLayoutVariant() == 10) {
                return 64;
            } else if (ScreenMetrics.getLayoutVariant() == 11) {
                return 38;
            }
        }
        return 0;
    }

    public static final boolean versionTwoFlagA = isTypeTwo();
    public static final boolean versionTwoFlagB = isTypeTwo();

    /**
     * Regions 100 and 109 take the first map package, and all other regions take the second. The
     * region is read at class load.
     */
    public static final String navigationPackage = RegionManager.isNormalRegion() ? "com.autonavi.amapauto" : "com.google.android.apps.maps";

    public static final boolean showLauncherPrompt = shouldShowLauncherPrompt();

    /**
     * The saved mode is read twice. The result is true for saved modes 2 and 6.
     */
    public static final boolean isLauncherCompact = LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6;

    private static final String statebarCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "cache" + File.separator;

    private static final String miniCacheDir = AppEx.getInstance().getCacheDir().getAbsolutePath() + File.separator + "hicar_icon" + File.separator;

    /**
     * Returns 1 when the debug-check preference is true, otherwise 2.
     */
    public static int getDebugCheckState() {
        return com.rallevel.autoui.common.util.PrefUtil.getBoolean("ZDATA_CAN_CHECK_DEBUG_APP", false) ? 1 : 2;
    }

    /**
     * Starts at 50, or 259 for type 2. On a DuduOS screen wider than 1700 px and taller than 960
     * px, it becomes 70 at exactly 1920x1200 (66 on type 8), and 43 at other such sizes (39 on
     * type 8). For example, 1920x1080 on type 11 gives 43, while 1280x720 keeps 50.
     */
    public static int readNavBarSize() {
        int size = 50;
        if (isTypeTwo()) {
            size = 259;
        }
        if (DeviceConfig.isDuduOsDevice()) {
            int screenWidth = ScreenSize.getRealWidth();
            int screenHeight = ScreenSize.getRealHeight();
            if (screenHeight > 960 && screenWidth > 1700) {
                if (isType8()) {
                    size = (screenWidth == 1920 && screenHeight == 1200) ? 66 : 39;
                } else {
                    size = (screenWidth == 1920 && screenHeight == 1200) ? 70 : 43;
                }
            }
        }
        return size;
    }

    /**
     * Checks in this order. A special launcher mode shows the prompt, and so does any device that
     * is not DuduOS. A minim model with minisize set never shows it. Otherwise the
     * minim_use_prompt property decides, defaulting to true. The minisize property is read
     * directly here, so the isMinisizeEnabled cache does not affect this.
     */
    private static boolean shouldShowLauncherPrompt() {
        if (LauncherMode.isSpecialMode()) {
            return true;
        }
        if (!DeviceConfig.isDuduOsDevice()) {
            return true;
        }
        if (DeviceConfig.isMinimModel() &&
                SystemPropertyUtil.getSystemPropertyBool("persist.duduos.minisize", false)) {
            return false;
        }
        return SystemPropertyUtil.getSystemPropertyBool("persist.duduos.launcher.minim_use_prompt", true);
    }

    public static boolean isType4() {
        return deviceType == 4;
    }

    public static boolean isTypeTwo() {
        return deviceType == 2;
    }

    public static boolean isType9() {
        return deviceType == 9;
    }

    public static boolean checkCarPageFallback() {
        if (!(CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)) {
            return false;
        }
        if (MiscUtils.isLs18Device() && isType8()) {
            DuduosConsole console = (DuduosConsole) CarProtocolManager.getInstance().getProtocol();
            console.getControlState().handleType8();
            throw null;
        }
        return false;
    }

    /**
     * Type 0, or any member of the 12x, legacy or 11x groups. 120 and 121 belong to two groups,
     * which does not change the result.
     */
    public static boolean isTypeZeroFamily() {
        return deviceType == 0 || isType12xGroup() || isLegacyGroup() || isType11xGroup();
    }

    public static boolean isType100Family() {
        return deviceType == 100 || deviceType == 120 || isType10();
    }

    public static boolean isType112() {
        return deviceType == 112;
    }

    public static boolean isType113() {
        return deviceType == 113;
    }

    public static boolean isType111() {
        return deviceType == 111;
    }

    public static boolean isType110() {
        return deviceType == 110;
    }

    public static boolean isType11xGroup() {
        return deviceType == 112 || deviceType == 113 || deviceType == 111;
    }

    public static boolean isType12xGroup() {
        return deviceType == 120 || deviceType == 121 || deviceType == 14;
    }

    /**
     * Types 10, 100, 101, 110, 120 and 121.
     */
    public static boolean isLegacyGroup() {
        return deviceType == 120 || deviceType == 121 || deviceType == 100 ||
                deviceType == 101 || deviceType == 110 || isType10();
    }

    /**
     * Minim models are types 1, 8, 11 and 15.
     */
    public static boolean isMinimModel() {
        return isType1() || isType8() || isType11() || isType15();
    }

    public static boolean isType7() {
        return deviceType == 7;
    }

    public static boolean isType10() {
        return deviceType == 10;
    }

    /**
     * DuduOS types are 1, 3, 8, 11, 13, 15, 16 and 20. Many static finals call this during class
     * initialization, after deviceType is set.
     */
    public static boolean isDuduOsDevice() {
        return isTypeThree() || isTypeThirteenOrSixteen() || isType1() || isType11() || isType15() || isType8() || isType20();
    }

    public static boolean isType1() {
        return deviceType == 1;
    }

    public static boolean isTypeOneOrThree() {
        return isType1() || isTypeThree();
    }

    public static boolean isType15() {
        return deviceType == 15;
    }

    public static boolean isType8() {
        return deviceType == 8;
    }

    public static boolean isType11() {
        return deviceType == 11;
    }

    /** Installed in the system image, so privileged calls (e.g. granting listener access) work. */
    public static boolean isSystemApp() {
        return (AppEx.getInstance().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /** An su binary is present on one of the usual paths. */
    public static boolean isRooted() {
        // Only checks whether a file named su exists in these four directories. It never runs the
        // file.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/su/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    // The families below are named by MoreSettingsPage/BydSettingsPage, but no device type of this
    // build maps to them (readDeviceType yields none of their numbers), so they read false.
    public static boolean isMeterDevice() {
        return false;
    }

    public static boolean isInstrumentDevice() {
        return false;
    }

    public static boolean isLsBox2() {
        return false;
    }

    public static boolean isAccountHidden() {
        return false;
    }

    public static boolean isExtendedModel() {
        return false;
    }
}
