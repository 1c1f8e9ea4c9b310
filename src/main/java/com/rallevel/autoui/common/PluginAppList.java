/*
 * Chooses the package names to ignore according to the device type that DeviceConfig reports. It
 * also answers several device and build checks: picture-in-picture availability, whether the SDK
 * is 28 to 30, a feature switch built from AppFlags, and whether a guide should be shown. Every
 * list method builds a new array on each call, so a caller may change the result without affecting
 * later calls.
 */
package com.rallevel.autoui.common;

import android.os.Build;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.user.UserPrivileges;

import java.io.File;

/**
 * 插件应用列表工具类
 * 管理需要忽略的系统插件应用包名列表
 */
public class PluginAppList {

    /**
     * 获取默认的忽略应用列表
     */
    private static String[] createType11List() {
        // The fallback list for device types not matched in getIgnoredPackages(); it holds the
        // same entries, in the same order, as createType13List().
        return new String[]{
                "com.rallevel.ttsplugin.local2",
                "com.hecorat.screenrecorder.free",
                "com.valdetra.music",
                "com.valdetra.eq",
                "com.valdetra.gallery",
                "com.torlarex.lshelp",
                "com.torlarex.fyt7862.duduos_market",
                "com.valdetra.steer",
                "com.valdetra.video",
                "com.valdetra.bt",
                "com.valdetra.filemanager",
                "com.torlarex.fyt7862.duduos_carui",
                "com.valdetra.settings",
                "com.torlarex.lstaiya",
                "com.duduos.ota_update",
                "com.rallevel.localradio",
                "com.rallevel.btmusic",
                "com.rallevel.expoShow",
                "com.valdetra.radio",
                "com.valdetra.doublecamera",
                "com.android.vending",
                "com.google.android.googlequicksearchbox",
                "com.valdetra.fourcamera2",
                "com.torlarex.carlauncher.widget",
                "com.valdetra.media",
                "com.valdetra.canbus",
                "com.valdetra.av",
                "com.fyt.screenbutton",
                "com.valdetra.carmark",
                "com.valdetra.voice",
                "webapp.shiyongshuoming",
                "com.rallevel.ttsplugin.ms",
                "org.nobody.multitts",
                "com.rallevel.wiki",
                "com.txznet.aipal",
                "com.txznet.smartadapter"
        };
    }

    /**
     * 获取 Type1/Type3/Type11 车型的忽略应用列表
     */
    private static String[] createType13List() {
        // Returned for TypeOneOrThree and Type11 devices; its entries match createType11List() one
        // for one.
        return new String[]{
                "com.rallevel.ttsplugin.local2",
                "com.hecorat.screenrecorder.free",
                "com.valdetra.music",
                "com.valdetra.eq",
                "com.valdetra.gallery",
                "com.torlarex.lshelp",
                "com.torlarex.fyt7862.duduos_market",
                "com.valdetra.steer",
                "com.valdetra.video",
                "com.valdetra.bt",
                "com.valdetra.filemanager",
                "com.torlarex.fyt7862.duduos_carui",
                "com.valdetra.settings",
                "com.torlarex.lstaiya",
                "com.duduos.ota_update",
                "com.rallevel.localradio",
                "com.rallevel.btmusic",
                "com.rallevel.expoShow",
                "com.valdetra.radio",
                "com.valdetra.doublecamera",
                "com.android.vending",
                "com.google.android.googlequicksearchbox",
                "com.valdetra.fourcamera2",
                "com.torlarex.carlauncher.widget",
                "com.valdetra.media",
                "com.valdetra.canbus",
                "com.valdetra.av",
                "com.fyt.screenbutton",
                "com.valdetra.carmark",
                "com.valdetra.voice",
                "webapp.shiyongshuoming",
                "com.rallevel.ttsplugin.ms",
                "org.nobody.multitts",
                "com.rallevel.wiki",
                "com.txznet.aipal",
                "com.txznet.smartadapter"
        };
    }

    /**
     * 获取 Type8/Type15 车型的忽略应用列表
     */
    private static String[] createType8List() {
        // Adds com.valdetra.onekeynavi and com.valdetra.frontvideo to the entries of the other two lists.
        return new String[]{
                "com.rallevel.ttsplugin.local2",
                "com.hecorat.screenrecorder.free",
                "com.valdetra.music",
                "com.valdetra.eq",
                "com.valdetra.gallery",
                "com.torlarex.lshelp",
                "com.torlarex.fyt7862.duduos_market",
                "com.valdetra.steer",
                "com.valdetra.video",
                "com.valdetra.bt",
                "com.valdetra.filemanager",
                "com.torlarex.fyt7862.duduos_carui",
                "com.valdetra.settings",
                "com.torlarex.lstaiya",
                "com.duduos.ota_update",
                "com.rallevel.localradio",
                "com.rallevel.btmusic",
                "com.rallevel.expoShow",
                "com.valdetra.radio",
                "com.valdetra.doublecamera",
                "com.valdetra.onekeynavi",
                "com.valdetra.frontvideo",
                "com.valdetra.av",
                "com.valdetra.media",
                "com.valdetra.canbus",
                "com.fyt.screenbutton",
                "com.valdetra.carmark",
                "com.valdetra.voice",
                "webapp.shiyongshuoming",
                "com.android.vending",
                "com.google.android.googlequicksearchbox",
                "com.valdetra.fourcamera2",
                "com.torlarex.carlauncher.widget",
                "com.rallevel.ttsplugin.ms",
                "org.nobody.multitts",
                "com.rallevel.wiki",
                "com.txznet.aipal",
                "com.txznet.smartadapter"
        };
    }

    /**
     * 获取当前车型需要忽略的应用包名列表
     * 根据不同车型返回不同的列表
     */
    public static String[] getIgnoredPackages() {
        // The checks run in order, so a device matching both groups gets the Type8 list; every
        // other device gets createType11List().
        if (DeviceConfig.isType8() || DeviceConfig.isType15()) {
            return createType8List();
        } else if (DeviceConfig.isTypeOneOrThree() || DeviceConfig.isType11()) {
            return createType13List();
        } else {
            return createType11List();
        }
    }

    /**
     * 检查设备是否支持画中画功能
     * 特定车型在 Android 9 上需检查系统是否声明了副屏Activity特性
     */
    public static boolean isPipAvailable() {
        // Type10 devices are always treated as supporting it. A legacy-group device on API 28 with
        // SDATA_CHECK_PIP unset or true depends on the feature file existing. Any other case,
        // including that pref set to false, returns true.
        if (DeviceConfig.isType10()) {
            return true;
        } else if (DeviceConfig.isLegacyGroup() && Build.VERSION.SDK_INT == Build.VERSION_CODES.P &&
                PrefUtil.getBoolean("SDATA_CHECK_PIP", true)) {
            File file = new File("/system/etc/permissions/android.software.activities_on_secondary_displays.xml");
            return file.exists();
        } else {
            return true;
        }
    }

    /**
     * 检查是否为 Android API 28/29/30
     */
    public static boolean isLegacyAndroid() {
        int sdk = Build.VERSION.SDK_INT;
        // True only for SDK 28, 29 and 30; for example, 27 or 31 give false.
        return sdk == Build.VERSION_CODES.P || sdk == Build.VERSION_CODES.Q || sdk == Build.VERSION_CODES.R;
    }

    public static boolean isFeatureEnabled() {
        if (DeviceConfig.isDuduOsDevice()) {
            // On these devices the result is true unless flagN is set and flagI is not; flagN true
            // with flagI false gives false.
            return !AppFlags.flagN || AppFlags.flagI;
        }
        return false;
    }


    public static boolean shouldShowGuide() {
        // Only legacy-group devices can show the guide, and only for users who are neither
        // internal testers nor VIP.
        if (DeviceConfig.isLegacyGroup()) {
            if (UserPrivileges.isInternalTester() || UserPrivileges.isVip()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
