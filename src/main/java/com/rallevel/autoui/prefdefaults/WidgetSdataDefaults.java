/*
 * Collects widget, music quick-change, car-3D and vehicle-control settings in the same two-pass
 * form as the launcher defaults. putDefaults reads each key's current value into the given map.
 * registerTypes passes the same keys, each with a numeric kind, to SettingsBackup.
 * DeviceConfig.isType7 adds the HAVAL_LOAD_SET entries and isTypeTwo adds the BYD-store entries,
 * and both methods use the same checks so their key sets match.
 */
package com.rallevel.autoui.prefdefaults;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.option.HavalLoadOption;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;

import java.util.Map;

public class WidgetSdataDefaults {

    /**
     * Values are read when this runs; the three quick-change class keys take no fallback and are
     * registered later as kind 4.
     */
    public static void putDefaults(Map<String, Object> defaults) {
        defaults.put("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", PrefUtil.get("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true));
        defaults.put("SDATA_SETTING_MODE_STARTER", PrefUtil.get("SDATA_SETTING_MODE_STARTER", false));
        defaults.put("SDATA_WIDGET_USE_CHANGE", PrefUtil.get("SDATA_WIDGET_USE_CHANGE", false));
        defaults.put("SDATA_7870_CHANGE_JI_AN", PrefUtil.get("SDATA_7870_CHANGE_JI_AN", false));
        defaults.put("SDATA_MUSIC_QUCIK_CHANGE_CLASS1", PrefUtil.get("SDATA_MUSIC_QUCIK_CHANGE_CLASS1"));
        defaults.put("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", PrefUtil.get("SDATA_MUSIC_QUCIK_CHANGE_CLASS2"));
        defaults.put("SDATA_MUSIC_QUCIK_CHANGE_CLASS3", PrefUtil.get("SDATA_MUSIC_QUCIK_CHANGE_CLASS3"));
        defaults.put("SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW", PrefUtil.get("SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW", true));
        defaults.put("SDATA_PAPER_USE_PENDANT", PrefUtil.get("SDATA_PAPER_USE_PENDANT", true));
        // The fallback follows DeviceConfig.versionTwoFlagB, so a fresh install differs by device.
        defaults.put("SDATA_CAR3D_USE_PENDANT", PrefUtil.get("SDATA_CAR3D_USE_PENDANT", DeviceConfig.versionTwoFlagB));
        defaults.put("SDATA_FULL_HIDE_NAVBAR", PrefUtil.get("SDATA_FULL_HIDE_NAVBAR", false));
        defaults.put("SDATA_SYN_SET_ANDROID_DN", PrefUtil.get("SDATA_SYN_SET_ANDROID_DN", false));
        defaults.put("SDATA_REVERSE_WARNING_DELAY", PrefUtil.get("SDATA_REVERSE_WARNING_DELAY", false));

        // On type-7 devices, the entries for settings 100 to 104 come from
        // HavalLoadOption.fromSetting rather than PrefUtil; registerTypes gives 100 kind 1 and 101
        // to 104 kind 2.
        if (DeviceConfig.isType7()) {
            defaults.put("SDATA_HAVAL_LOAD_SET_100", HavalLoadOption.fromSetting(100));
            defaults.put("SDATA_HAVAL_LOAD_SET_101", HavalLoadOption.fromSetting(101));
            defaults.put("SDATA_HAVAL_LOAD_SET_102", HavalLoadOption.fromSetting(102));
            defaults.put("SDATA_HAVAL_LOAD_SET_103", HavalLoadOption.fromSetting(103));
            defaults.put("SDATA_HAVAL_LOAD_SET_104", HavalLoadOption.fromSetting(104));
        }

        // Type-two devices only: each map key is the name read from BydSharedPreUtil with
        // BYD_SP_MARK_ in front.
        if (DeviceConfig.isTypeTwo()) {
            defaults.put("BYD_SP_MARK_SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL", BydSharedPreUtil.getString("SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL"));
            defaults.put("BYD_SP_MARK_SDATA_BYD_AWINA_FOLLOW_CONTROL", BydSharedPreUtil.getBoolean("SDATA_BYD_AWINA_FOLLOW_CONTROL", true));
            defaults.put("BYD_SP_MARK_SDATA_BYD_AWINH_FOLLOW_CONTROL", BydSharedPreUtil.getBoolean("SDATA_BYD_AWINH_FOLLOW_CONTROL", true));
            defaults.put("BYD_SP_MARK_SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL", BydSharedPreUtil.getBoolean("SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL", true));
            // Pendant ids 2, 1 and 3 each get a ventilate-follow flag falling back to true, so
            // SDATA_BYD_WIN_VENTILATE_FOLLOW_1 is stored as
            // BYD_SP_MARK_SDATA_BYD_WIN_VENTILATE_FOLLOW_1.
            for (int pendantId : new int[]{2, 1, 3}) {
                defaults.put("BYD_SP_MARK_SDATA_BYD_WIN_VENTILATE_FOLLOW_" + pendantId, BydSharedPreUtil.getBoolean("SDATA_BYD_WIN_VENTILATE_FOLLOW_" + pendantId, true));
            }
            // Five car-3D location strings with ids 100, 101, 200, 201 and 202 are read with no
            // fallback; the id is appended directly, giving SDATA_BYD_CAR3D_LOCATION200.
            for (int id : new int[]{100, 101, 200, 201, 202}) {
                defaults.put("BYD_SP_MARK_SDATA_BYD_CAR3D_LOCATION" + id, BydSharedPreUtil.getString("SDATA_BYD_CAR3D_LOCATION" + id));
            }
            defaults.put("BYD_SP_MARK_SDATA_ACC_NEED_RESTART", BydSharedPreUtil.getBoolean("SDATA_ACC_NEED_RESTART", false));
        }
    }

    /**
     * Mirrors putDefaults in the same order and under the same device checks. BYD entries use the
     * bare stored names, and the kind follows what putDefaults reads: 2 beside boolean fallbacks,
     * 4 beside the fallback-less string reads.
     */
    public static void registerTypes(Map<String, Object> types) {
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_SETTING_MODE_STARTER", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_WIDGET_USE_CHANGE", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_7870_CHANGE_JI_AN", types);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MUSIC_QUCIK_CHANGE_CLASS1", types);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MUSIC_QUCIK_CHANGE_CLASS2", types);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MUSIC_QUCIK_CHANGE_CLASS3", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_DVR_VIEW", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_PAPER_USE_PENDANT", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_CAR3D_USE_PENDANT", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_FULL_HIDE_NAVBAR", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_SYN_SET_ANDROID_DN", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_REVERSE_WARNING_DELAY", types);
        if (DeviceConfig.isType7()) {
            SettingsBackup.applyCommonSpValue(1, "SDATA_HAVAL_LOAD_SET_100", types);
            SettingsBackup.applyCommonSpValue(2, "SDATA_HAVAL_LOAD_SET_101", types);
            SettingsBackup.applyCommonSpValue(2, "SDATA_HAVAL_LOAD_SET_102", types);
            SettingsBackup.applyCommonSpValue(2, "SDATA_HAVAL_LOAD_SET_103", types);
            SettingsBackup.applyCommonSpValue(2, "SDATA_HAVAL_LOAD_SET_104", types);
        }
        if (DeviceConfig.isTypeTwo()) {
            SettingsBackup.applyBydSpValue(4, "SDATA_BYD_CAR_CONTROL_USE_STATE_PANEL", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_AWINA_FOLLOW_CONTROL", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_AWINH_FOLLOW_CONTROL", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL", types);
            // These loops repeat putDefaults' id lists exactly, so every BYD per-id key read there
            // is registered here too.
            for (int pendantId : new int[]{2, 1, 3}) {
                SettingsBackup.applyBydSpValue(2, "SDATA_BYD_WIN_VENTILATE_FOLLOW_" + pendantId, types);
            }
            for (int id : new int[]{100, 101, 200, 201, 202}) {
                SettingsBackup.applyBydSpValue(4, "SDATA_BYD_CAR3D_LOCATION" + id, types);
            }
            SettingsBackup.applyBydSpValue(2, "SDATA_ACC_NEED_RESTART", types);
        }
    }
}
