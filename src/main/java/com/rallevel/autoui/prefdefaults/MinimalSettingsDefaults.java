/*
 * Does the same two jobs as the shared settings class, but for minimal-launcher items, HUD values,
 * picture-in-picture slots, group slots and prompt settings. fillDefaults reads each value with
 * its default into the given map, and registerTypes passes each key with a type code to
 * SettingsBackup. Values come from PrefUtil, from loaders on MinimItem and LauncherMode, or, on
 * type-two devices only, from BydSharedPreUtil. Entries read from BydSharedPreUtil go into the map
 * under a "BYD_SP_MARK_" prefixed key, while registerTypes names them by the plain key through
 * applyBydSpValue. Both methods list the same keys in the same order, so a new setting needs a
 * line in each.
 */
package com.rallevel.autoui.prefdefaults;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.group.GroupItem;

import java.util.Map;

public class MinimalSettingsDefaults {

    /**
     * Fills the map in place through Map.put, replacing any existing entry under the same key, and
     * returns nothing.
     */
    public static void fillDefaults(final Map<String, Object> m) {
        m.put("SDATA_NEIZHI_ITEMSHOW", PrefUtil.getBoolean("SDATA_NEIZHI_ITEMSHOW", false));
        // These HUD ints are given defaults of -1, -1 and 0 respectively, so code reading them
        // from the map can receive a negative value.
        m.put("SDATA_HUD_DJ_BLE_SPEED", PrefUtil.getInt("SDATA_HUD_DJ_BLE_SPEED", -1));
        m.put("SDATA_HUD_DJ_BLE_LEVEL", PrefUtil.getInt("SDATA_HUD_DJ_BLE_LEVEL", -1));
        m.put("SDATA_HUD_DJ_BLE_ENGINE_INFO", PrefUtil.getInt("SDATA_HUD_DJ_BLE_ENGINE_INFO", 0));
        m.put("SDATA_HUD_DJ_BLE_ZQT", PrefUtil.getBoolean("SDATA_HUD_DJ_BLE_ZQT", false));
        // The four item ids come from MinimItem loaders, which decide their own defaults.
        m.put("SDATA_MINIM_ITEM1", MinimItem.loadItem1Id());
        m.put("SDATA_MINIM_ITEM2", MinimItem.loadItem2Id());
        m.put("SDATA_MINIM_ITEM3", MinimItem.loadItem3Id());
        m.put("SDATA_MINIM_ITEM4", MinimItem.loadItem4Id());
        m.put("SDATA_FILE_MANAGE", PrefUtil.getBoolean("SDATA_FILE_MANAGE", true));
        // The three slot defaults are fixed package-name strings, one per slot, unlike the
        // navigation default in the shared settings, which comes from DeviceConfig.
        m.put("SDATA_MINIM_PIP1_CLAZZ", PrefUtil.getString("SDATA_MINIM_PIP1_CLAZZ", "com.autonavi.amapauto"));
        m.put("SDATA_MINIM_PIP2_CLAZZ", PrefUtil.getString("SDATA_MINIM_PIP2_CLAZZ", "com.zaltatro.android.auto"));
        m.put("SDATA_MINIM_PIP3_CLAZZ", PrefUtil.getString("SDATA_MINIM_PIP3_CLAZZ", "cn.zenrevik.kwmusiccar"));
        m.put("SDATA_MINIM_CAR_INFO_USE_ITEMS", PrefUtil.getString("SDATA_MINIM_CAR_INFO_USE_ITEMS"));
        m.put("SDATA_MINIM_USE_SKIN_PAPER", PrefUtil.getBoolean("SDATA_MINIM_USE_SKIN_PAPER", true));
        // The launcher mode is loaded by LauncherMode, so its default is set there.
        m.put("SDATA_LAUNCHER_MODEL", LauncherMode.loadSavedMode());
        m.put("SDATA_MINIM_USE_DOCK", PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false));
        // The default follows DeviceConfig.showLauncherPrompt, so a fresh install on different
        // devices can get different values.
        m.put("SDATA_MINIM_USE_PROMPT", PrefUtil.getBoolean("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt));
        // Group slot defaults are MUSIC then SPEED for group 1, and MUSIC, SPEED, GPS, CAR for
        // group 2, so both groups start with the same first two items.
        m.put("SDATA_MINIM_GROUP1_ITEM1", PrefUtil.getInt("SDATA_MINIM_GROUP1_ITEM1", GroupItem.MUSIC));
        m.put("SDATA_MINIM_GROUP1_ITEM2", PrefUtil.getInt("SDATA_MINIM_GROUP1_ITEM2", GroupItem.SPEED));
        m.put("SDATA_MINIM_GROUP2_ITEM1", PrefUtil.getInt("SDATA_MINIM_GROUP2_ITEM1", GroupItem.MUSIC));
        m.put("SDATA_MINIM_GROUP2_ITEM2", PrefUtil.getInt("SDATA_MINIM_GROUP2_ITEM2", GroupItem.SPEED));
        m.put("SDATA_MINIM_GROUP2_ITEM3", PrefUtil.getInt("SDATA_MINIM_GROUP2_ITEM3", GroupItem.GPS));
        m.put("SDATA_MINIM_GROUP2_ITEM4", PrefUtil.getInt("SDATA_MINIM_GROUP2_ITEM4", GroupItem.CAR));
        m.put("SDATA_DAIYU_MINIM_FIX_MODE", PrefUtil.getInt("SDATA_DAIYU_MINIM_FIX_MODE", 1));
        // These two keys have no default argument, so the one-argument getString overload decides
        // their value.
        m.put("SDATA_BYD_CAR_CONTROL_USE_MINIM", PrefUtil.getString("SDATA_BYD_CAR_CONTROL_USE_MINIM"));
        m.put("SDATA_BYD_CAR_CONTROL_CHECK", PrefUtil.getString("SDATA_BYD_CAR_CONTROL_CHECK"));
        // The default follows DeviceConfig.isLauncherCompact rather than a fixed value.
        m.put("SDATA_MINIM_USE_MAX_PROMPT", PrefUtil.getBoolean("SDATA_MINIM_USE_MAX_PROMPT", DeviceConfig.isLauncherCompact));
        // The same setting name is also read from BydSharedPreUtil in the block below. The plain
        // map key holds the PrefUtil value and the prefixed key holds the other, so both can sit
        // in the map together.
        m.put("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", PrefUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false));
        m.put("SDATA_MINIM_USE_CAR3D", PrefUtil.getBoolean("SDATA_MINIM_USE_CAR3D", false));

        // On devices that are not type two, these fourteen prefixed keys are absent from the map.
        if (DeviceConfig.isTypeTwo()) {
            m.put("BYD_SP_MARK_SDATA_PROMPT_USE_TIME_REPLACE_HEAD", BydSharedPreUtil.getBoolean("SDATA_PROMPT_USE_TIME_REPLACE_HEAD", false));
            m.put("BYD_SP_MARK_SDATA_PROMPT_REPLACE_AUTO", BydSharedPreUtil.getBoolean("SDATA_PROMPT_REPLACE_AUTO", false));
            m.put("BYD_SP_MARK_SDATA_PROMPT_SHOW_ZHEDIE", BydSharedPreUtil.getBoolean("SDATA_PROMPT_SHOW_ZHEDIE", true));
            m.put("BYD_SP_MARK_SDATA_PROMPT_HIDE_APP", BydSharedPreUtil.getString("SDATA_PROMPT_HIDE_APP"));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_CHECK_SDK", BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_CHECK_SDK", true));
            // The gear and temperature entries are ints with fixed defaults: D 14, P 27, R 20,
            // other 1, temperature up 26, temperature down 3. Nothing here checks their range.
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_GEAR_D", BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_D", 14));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_GEAR_P", BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_P", 27));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_GEAR_R", BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_R", 20));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_GEAR_OTHER", BydSharedPreUtil.getInteger("SDATA_BYD_FWD_GEAR_OTHER", 1));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_TEMP_UP", BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_UP", 26));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_TEMP_DOWN", BydSharedPreUtil.getInteger("SDATA_BYD_FWD_TEMP_DOWN", 3));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_GEAR", BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true));
            m.put("BYD_SP_MARK_SDATA_BYD_FWD_AIRCON", BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_AIRCON", false));
            m.put("BYD_SP_MARK_SDATA_AC_USE_COMPATIBLE_AC", BydSharedPreUtil.getBoolean("SDATA_AC_USE_COMPATIBLE_AC", false));
        }
    }

    // Type codes: 1 = int, 2 = boolean, 4 = string.
    public static void registerTypes(final Map<String, Object> m) {
        // The type codes match the getters in fillDefaults one for one; for example, getInt for
        // SDATA_HUD_DJ_BLE_SPEED pairs with code 1 here.
        SettingsBackup.applyCommonSpValue(2, "SDATA_NEIZHI_ITEMSHOW", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_HUD_DJ_BLE_SPEED", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_HUD_DJ_BLE_LEVEL", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_HUD_DJ_BLE_ENGINE_INFO", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_HUD_DJ_BLE_ZQT", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_ITEM1", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_ITEM2", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_ITEM3", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_ITEM4", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_FILE_MANAGE", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MINIM_PIP1_CLAZZ", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MINIM_PIP2_CLAZZ", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MINIM_PIP3_CLAZZ", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MINIM_CAR_INFO_USE_ITEMS", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_USE_SKIN_PAPER", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_LAUNCHER_MODEL", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_USE_DOCK", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_USE_PROMPT", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_GROUP1_ITEM1", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_GROUP1_ITEM2", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_GROUP2_ITEM1", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_GROUP2_ITEM2", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_GROUP2_ITEM3", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_MINIM_GROUP2_ITEM4", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_DAIYU_MINIM_FIX_MODE", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_BYD_CAR_CONTROL_USE_MINIM", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_BYD_CAR_CONTROL_CHECK", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_USE_MAX_PROMPT", m);
        // The same plain key is registered again with applyBydSpValue in the block below, once for
        // each store it was read from.
        SettingsBackup.applyCommonSpValue(2, "SDATA_PROMPT_USE_TIME_REPLACE_HEAD", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_USE_CAR3D", m);

        // Uses the same condition as the block in fillDefaults, so the registered keys match the
        // filled ones on each device type.
        if (DeviceConfig.isTypeTwo()) {
            SettingsBackup.applyBydSpValue(2, "SDATA_PROMPT_USE_TIME_REPLACE_HEAD", m);
            SettingsBackup.applyBydSpValue(2, "SDATA_PROMPT_REPLACE_AUTO", m);
            SettingsBackup.applyBydSpValue(2, "SDATA_PROMPT_SHOW_ZHEDIE", m);
            SettingsBackup.applyBydSpValue(4, "SDATA_PROMPT_HIDE_APP", m);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_FWD_CHECK_SDK", m);
            SettingsBackup.applyBydSpValue(1, "SDATA_BYD_FWD_GEAR_D", m);
            SettingsBackup.applyBydSpValue(1, "SDATA_BYD_FWD_GEAR_P", m);
            SettingsBackup.applyBydSpValue(1, "SDATA_BYD_FWD_GEAR_R", m);
            SettingsBackup.applyBydSpValue(1, "SDATA_BYD_FWD_GEAR_OTHER", m);
            SettingsBackup.applyBydSpValue(1, "SDATA_BYD_FWD_TEMP_UP", m);
            SettingsBackup.applyBydSpValue(1, "SDATA_BYD_FWD_TEMP_DOWN", m);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_FWD_GEAR", m);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_FWD_AIRCON", m);
            // This entry must stay in step with SDATA_AC_USE_COMPATIBLE_AC in fillDefaults, where
            // it is read as a boolean with default false, which fits code 2.
            SettingsBackup.applyBydSpValue(2, "SDATA_AC_USE_COMPATIBLE_AC", m);
        }
    }
}
