package com.rallevel.autoui.common;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StateBarHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.screen.ScreenMetrics;

/**
 * Device and run-mode flags read by the launcher views. Flags that stand for something DeviceConfig
 * already decides are called there directly; these are the rest. Where two call sites guard the same
 * choice (for example the air-con availability variant), they read one flag.
 * Car-model families that this build has no way to identify (no device type maps to them) read false.
 */
public class DeviceInfo {

    /** BYD platform: the vendor's auto manager classes are on the device. */
    public static boolean isByd() {
        return BydSystemHelper.isBydManagerPresent() || BydSystemHelper.isBydLanvaToAvailable();
    }

    public static boolean isLs() {
        return MiscUtils.isLs18Device();
    }

    public static boolean isGlobalVersion() {
        return !RegionManager.isNormalRegion();
    }

    public static boolean isStatusBarMode() {
        return StateBarHelper.isEnabled();
    }

    /** Mini-size layout; the split layout is this one on a screen that is not ultra-wide. */
    public static boolean isLiteMode() {
        return DeviceConfig.isMinisizeEnabled();
    }

    public static boolean isWideMode() {
        return ScreenMetrics.isUltraWide();
    }

    public static boolean isCompactMode() {
        return ScreenMetrics.isCompactLayout();
    }

    /** The car's own console (DuduOS) serves car info. */
    public static boolean isCarInfoSupported() {
        return DeviceConfig.isDuduOsDevice();
    }

    public static boolean isCarMode() {
        return DeviceConfig.isDuduOsDevice();
    }

    // Car-model families not identified by any device type of this build.
    public static boolean isModelW() { return false; }
    public static boolean isModelZ() { return false; }
    public static boolean isModelL() { return false; }
    public static boolean isAndroidLs() { return false; }
    public static boolean isAndroidLsAlt() { return false; }
    public static boolean isLs7870() { return false; }
    public static boolean isXfAmap() { return false; }
    public static boolean supportsAndroidPip() { return false; }
    public static boolean isAltCar() { return false; }
    public static boolean isDuduOsCarPlus() { return false; }
    public static boolean isDuduOsCar() { return false; }
    public static boolean hasLocalMedia() { return false; }
    public static boolean hasDuduOsMedia() { return false; }
    public static boolean isFullAirDevice() { return false; }
    public static boolean isStandardAirDevice() { return false; }
    public static boolean isSharedAirDevice() { return false; }
    public static boolean isSharedAirLegacyDevice() { return false; }
    public static boolean supportsBasicChair() { return false; }
    public static boolean supportsExtendedChair() { return false; }
    public static boolean isCardModel() { return false; }
    public static boolean isSimpleModel() { return false; }
    public static boolean isNblModel() { return false; }
    public static boolean isNblAltModel() { return false; }
    public static boolean isFirstCarSeries() { return false; }
    public static boolean isSecondCarSeries() { return false; }
    public static boolean isThirdCarSeries() { return false; }
    public static boolean isFourthCarSeries() { return false; }
    public static boolean isAccessibilityMode() { return false; }
    public static boolean isCarLinked() { return false; }
    public static boolean isApPromptEnabled() { return false; }
    public static boolean isAltDeviceSupported() { return false; }
    public static boolean useAltPromptLayout() { return false; }
    public static boolean isDockUnavailable() { return false; }
    public static boolean useIjkPlayer() { return false; }
    public static boolean disableAudioFocus() { return false; }
    public static boolean hasBleGpsStatus() { return false; }
    public static boolean needsFontPadding() { return false; }
}
