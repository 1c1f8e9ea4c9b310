package com.rallevel.autoui;

import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.ui.activity.eq_share.EqShareActivity;

/**
 * Edition switches and default pictures of the minimal-model screens. Dark/night checks are
 * SkinUtils.isDarkMode and package checks AppUtils.isPackageInstalled.
 * The branded editions (special, limited, restricted) are not built here: they read false.
 */
public class ThemeHelper {

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isSpecialEdition() {
        return false;
    }

    public static boolean isLimitedMode() {
        return false;
    }

    public static boolean isRestrictedMode() {
        return false;
    }

    /** The device-connection menu is offered on DuduOS devices. */
    public static boolean isFeatureEnabled() {
        return DeviceConfig.isDuduOsDevice();
    }

    public static boolean hasPrimaryExtra() {
        return DeviceConfig.isDuduOsDevice();
    }

    public static boolean hasSecondaryExtra() {
        return DeviceConfig.isDuduOsDevice();
    }

    public static boolean hasTertiaryExtra() {
        return DeviceConfig.isDuduOsDevice();
    }

    /** Canbus settings live in the vendor's canbus app unless it is missing. */
    public static boolean isCanbusReady() {
        return !AppUtils.isPackageInstalled("com.valdetra.canbus");
    }

    public static boolean isAirconReady() {
        return AppUtils.isPackageInstalled("com.valdetra.canbus");
    }

    public static void applyTheme() {
    }

    public static void applyTheme(ImageView view) {
        applyTheme(view, 2131558573);
    }

    public static void applyTheme(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setDefaultIcon(ImageView view) {
        view.setImageResource(R.drawable.litteicon);
    }

    public static String getThemeAnimPath() {
        return "jsonAnim/set/menu_zhhl2_l.json";
    }

    public static int getThemeIconRes() {
        return 2131231668;
    }

    /** Opens the system Bluetooth settings to connect or pick the phone. */
    public static void toggle() {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(intent);
    }

    public static void reset() {
        toggle();
    }

    /** Opens the EQ-share screen (the minimal model's share entry, once a user is signed in). */
    public static void refreshEqShare() {
        Intent intent = new Intent(AppEx.getInstance(), EqShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEx.getInstance().startActivity(intent);
    }
}
