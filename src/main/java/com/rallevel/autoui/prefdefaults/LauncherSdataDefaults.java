/*
 * Collects launcher, paper-item, status-bar and pendant settings in two parallel passes over one
 * key list. putDefaults reads each key's current value into the caller's map, from PrefUtil,
 * BydSharedPreUtil, PendantSharedPreUtil or a setting class's own loader. registerTypes hands the
 * same keys, each with a numeric kind, to the matching SettingsBackup apply method.
 * DeviceConfig.isTypeTwo, DeviceInfo.isLs and the visible paper items decide which keys appear,
 * and both methods apply the same checks so their key sets line up. Neither method keeps state;
 * each only writes into the map it is given.
 */
package com.rallevel.autoui.prefdefaults;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.setting.NoticePopupLocationOption;
import com.rallevel.autoui.common.setting.PendantLoadMode;
import com.rallevel.autoui.common.setting.ShareScreenScaleType;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.PendantModel;
import com.rallevel.autoui.ui.activity.launcher.item.carInfoPaper.PaperItemConfig;
import com.rallevel.autoui.ui.activity.launcher.pendant.music.MusicLayoutOption;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import java.util.Map;

public class LauncherSdataDefaults {

    /**
     * Values are read when this runs, so each entry reflects the store at call time and a later
     * call can give a different map; put overwrites any entry the caller already had under the
     * same key.
     */
    public static void putDefaults(Map<String, Object> defaults) {
        defaults.put("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", PrefUtil.get("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", false));
        defaults.put("SDATA_WEATHER_USE_CELSIUS_DEGREE", PrefUtil.get("SDATA_WEATHER_USE_CELSIUS_DEGREE", true));
        defaults.put("SDATA_LAUNCHER_DLAYOUT_USE_MINI", PrefUtil.get("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false));
        // Integer fallbacks such as 165 here and the opacities below pair with kind 1 in
        // registerTypes, and the boolean fallbacks pair with kind 2.
        defaults.put("SDATA_LAUNCHER_DLAYOUT_SCALE", PrefUtil.get("SDATA_LAUNCHER_DLAYOUT_SCALE", 165));
        defaults.put("SDATA_WIDGET_NAV_ITEM_OPACITY", PrefUtil.get("SDATA_WIDGET_NAV_ITEM_OPACITY", 5));
        defaults.put("SDATA_WIDGET_PAPER_PENDANT_OPACITY", PrefUtil.get("SDATA_WIDGET_PAPER_PENDANT_OPACITY", 30));
        defaults.put("SDATA_ITEM_APPS_NUM", PrefUtil.get("SDATA_ITEM_APPS_NUM", 1));
        defaults.put("SDATA_ITEM_MINI_APPS_NUM", PrefUtil.get("SDATA_ITEM_MINI_APPS_NUM", 1));
        defaults.put("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", PrefUtil.get("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false));
        defaults.put("SDATA_PIP_SAME_SCREEN_USE", PrefUtil.get("SDATA_PIP_SAME_SCREEN_USE", false));
        // These reads pass no fallback, and registerTypes files them, like every other
        // fallback-less read in this file, under kind 4.
        defaults.put("SDATA_PIP_SAME_SCREEN_APP", PrefUtil.get("SDATA_PIP_SAME_SCREEN_APP"));
        defaults.put("SDATA_MUSIC_LRC_LOCAL_PATH", PrefUtil.get("SDATA_MUSIC_LRC_LOCAL_PATH"));
        // The pendant model, notice location, share-screen scale type, pendant load mode and
        // status-bar style come from their own classes' loaders rather than PrefUtil, but are
        // still registered under their plain SDATA_ names as common values of kind 1.
        defaults.put("SDATA_LAYOUT2_PENDANT_MODEL", PendantModel.loadPendantModel());
        defaults.put("SDATA_WIDGET_NAV_PENDANT_OPACITY", PrefUtil.get("SDATA_WIDGET_NAV_PENDANT_OPACITY", 10));
        defaults.put("SDATA_HRZQ_SET_TYPE_JIAODIAN", PrefUtil.get("SDATA_HRZQ_SET_TYPE_JIAODIAN", true));
        defaults.put("SDATA_EQ_SHARE", PrefUtil.get("SDATA_EQ_SHARE", true));
        defaults.put("SDATA_BYD_CAR_INFO", PrefUtil.get("SDATA_BYD_CAR_INFO", true));
        defaults.put("SDATA_USE_MY_PHONE", PrefUtil.get("SDATA_USE_MY_PHONE", false));
        defaults.put("SDATA_NOTICE_POPUP_LOCATION", NoticePopupLocationOption.getOption());
        defaults.put("SDATA_USE_NOTICE_POPUP", PrefUtil.get("SDATA_USE_NOTICE_POPUP", false));
        defaults.put("SDATA_LOCATION_NOTICE_FILTER", PrefUtil.get("SDATA_LOCATION_NOTICE_FILTER"));
        defaults.put("SDATA_SHARE_SCREEN_SCALE_TYPE", ShareScreenScaleType.getSavedType());
        defaults.put("SDATA_LAUNCHER_PENDANT_LOAD_MODE", PendantLoadMode.loadLoadMode());
        defaults.put("SDATA_MY_PHONE_ALLOW_SHARE_SCREEN", PrefUtil.get("SDATA_MY_PHONE_ALLOW_SHARE_SCREEN", false));
        defaults.put("SDATA_LAUNCHER_LAYOUT_USE_MINI2", PrefUtil.get("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false));
        // The fallback follows DeviceConfig.versionTwoFlagA, so a device with nothing stored gets
        // a value that depends on that flag.
        defaults.put("SDATA_MINI_ENERGY_FLOW_USE_TP", PrefUtil.get("SDATA_MINI_ENERGY_FLOW_USE_TP", DeviceConfig.versionTwoFlagA));
        defaults.put("SDATA_STATEBAR_STYLE", StateBarStyle.loadStyleId());
        defaults.put("SDATA_STATEBAR_ANDROID_USE_FP", PrefUtil.get("SDATA_STATEBAR_ANDROID_USE_FP", true));
        // Two keys per paper item visible at call time, suffixed with item.code; for an item with
        // code 7 and itemOrder 2 this reads SDATA_LAUNCHER_ITEM_PAPER_SORT_7 with fallback 2 and
        // SDATA_LAUNCHER_ITEM_PAPER_OPEN_7 with fallback true.
        for (LauncherItem item : PaperItemConfig.getVisibleItems()) {
            defaults.put("SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.code, PrefUtil.get("SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.code, item.itemOrder));
            defaults.put("SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.code, PrefUtil.get("SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.code, true));
        }

        // Type-two devices only: each map key is the stored name prefixed with BYD_SP_MARK_, while
        // registerTypes passes the bare name to applyBydSpValue.
        if (DeviceConfig.isTypeTwo()) {
            defaults.put("BYD_SP_MARK_SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE", BydSharedPreUtil.getBoolean("SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE", false));
            defaults.put("BYD_SP_MARK_SDATA_BYD_LOW_VERSION_CHECK", BydSharedPreUtil.getBoolean("SDATA_BYD_LOW_VERSION_CHECK", false));
            // The seven status-bar slots AC1 to AC7 fall back to distinct integers, in order 1,
            // 10, 5, 8, 11, 3 and 6, and are all registered as kind 1.
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC1", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC1", 1));
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC2", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC2", 10));
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC3", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC3", 5));
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC4", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC4", 8));
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC5", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC5", 11));
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC6", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC6", 3));
            defaults.put("BYD_SP_MARK_SDATA_STATEBAR_AC7", BydSharedPreUtil.getInteger("SDATA_STATEBAR_AC7", 6));
            defaults.put("BYD_SP_MARK_SDATA_AC_POPUP_USE_NEW_MODEL", BydSharedPreUtil.getBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", true));
            defaults.put("BYD_SP_MARK_SDATA_SDK_USE_SHELL", BydSharedPreUtil.getBoolean("SDATA_SDK_USE_SHELL", false));
            defaults.put("BYD_SP_MARK_SDATA_ACC_OFF_STOP_TRIP", BydSharedPreUtil.getBoolean("SDATA_ACC_OFF_STOP_TRIP", false));
        }
        // Each key gets the pendant id appended and the PENDANT_SP_MARK_ prefix, while
        // registerTypes passes the unprefixed name to applyPendantSpValue.
        for (int pendantId : new int[]{2, 1, 3}) {
            defaults.put("PENDANT_SP_MARK_SDATA_MUSIC_LAYOUT" + pendantId, MusicLayoutOption.getSavedType(pendantId));
            // Only pendant 3 falls back to a full layout: pendantId == 3 yields true for id 3 and
            // false for ids 1 and 2, for both the music and car-info flags.
            defaults.put("PENDANT_SP_MARK_SDATA_MUSIC_FULL_LAYOUT" + pendantId, PendantSharedPreUtil.getBoolean("SDATA_MUSIC_FULL_LAYOUT" + pendantId, pendantId == 3));
            defaults.put("PENDANT_SP_MARK_SDATA_CAR_INFO_FULL_LAYOUT" + pendantId, PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_FULL_LAYOUT" + pendantId, pendantId == 3));
            // The id follows an underscore here, giving SDATA_CAR_INFO_USE_TAIYA_2 rather than the
            // run-together form of the layout keys, and the fallback is true for every id.
            defaults.put("PENDANT_SP_MARK_SDATA_CAR_INFO_USE_TAIYA_" + pendantId, PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_USE_TAIYA_" + pendantId, true));

            // The two device checks are independent, so a device passing both gets both item-list
            // strings per pendant, and one passing neither gets only the four keys above.
            if (DeviceConfig.isTypeTwo()) {
                defaults.put("PENDANT_SP_MARK_SDATA_BYD_CAR_INFO_USE_ITEMS" + pendantId, PendantSharedPreUtil.getString("SDATA_BYD_CAR_INFO_USE_ITEMS" + pendantId));
            }
            if (DeviceInfo.isLs()) {
                defaults.put("PENDANT_SP_MARK_SDATA_LS_CAR_INFO_USE_ITEMS" + pendantId, PendantSharedPreUtil.getString("SDATA_LS_CAR_INFO_USE_ITEMS" + pendantId));
            }
        }
    }

    /**
     * Mirrors putDefaults key for key, with the same loops and device checks, so adding a key to
     * one method needs a matching line in the other to keep the two maps aligned.
     */
    public static void registerTypes(Map<String, Object> types) {
        // Throughout this method the kind follows the value putDefaults reads: 2 beside boolean
        // fallbacks, 1 beside integer fallbacks and loader-supplied values, and 4 beside reads
        // with no fallback.
        SettingsBackup.applyCommonSpValue(2, "SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_WEATHER_USE_CELSIUS_DEGREE", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_DLAYOUT_USE_MINI", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_LAUNCHER_DLAYOUT_SCALE", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_WIDGET_NAV_ITEM_OPACITY", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_WIDGET_PAPER_PENDANT_OPACITY", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_ITEM_APPS_NUM", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_ITEM_MINI_APPS_NUM", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_PAPER_VIDEO_AUTO_GO_NEXT", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_PIP_SAME_SCREEN_USE", types);
        SettingsBackup.applyCommonSpValue(4, "SDATA_PIP_SAME_SCREEN_APP", types);
        SettingsBackup.applyCommonSpValue(4, "SDATA_MUSIC_LRC_LOCAL_PATH", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_LAYOUT2_PENDANT_MODEL", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_WIDGET_NAV_PENDANT_OPACITY", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_HRZQ_SET_TYPE_JIAODIAN", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_EQ_SHARE", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_BYD_CAR_INFO", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_USE_MY_PHONE", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_NOTICE_POPUP_LOCATION", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_USE_NOTICE_POPUP", types);
        SettingsBackup.applyCommonSpValue(4, "SDATA_LOCATION_NOTICE_FILTER", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_SHARE_SCREEN_SCALE_TYPE", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_LAUNCHER_PENDANT_LOAD_MODE", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MY_PHONE_ALLOW_SHARE_SCREEN", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_LAYOUT_USE_MINI2", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINI_ENERGY_FLOW_USE_TP", types);
        SettingsBackup.applyCommonSpValue(1, "SDATA_STATEBAR_STYLE", types);
        SettingsBackup.applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_FP", types);
        // Each method fetches the visible items itself, so these keys match putDefaults' only
        // while the visible set is unchanged between the two calls.
        for (LauncherItem item : PaperItemConfig.getVisibleItems()) {
            SettingsBackup.applyCommonSpValue(1, "SDATA_LAUNCHER_ITEM_PAPER_SORT_" + item.code, types);
            SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_ITEM_PAPER_OPEN_" + item.code, types);
        }
        if (DeviceConfig.isTypeTwo()) {
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_CLOSE_ACCESSIBILITY_COMPATIBLE", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_LOW_VERSION_CHECK", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC1", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC2", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC3", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC4", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC5", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC6", types);
            SettingsBackup.applyBydSpValue(1, "SDATA_STATEBAR_AC7", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_AC_POPUP_USE_NEW_MODEL", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_SDK_USE_SHELL", types);
            SettingsBackup.applyBydSpValue(2, "SDATA_ACC_OFF_STOP_TRIP", types);
        }
        // Same ids as putDefaults' pendant loop: the music layout takes kind 1, the three per-id
        // flags take 2, and the item-list strings take 4.
        for (int pendantId : new int[]{2, 1, 3}) {
            SettingsBackup.applyPendantSpValue(1, "SDATA_MUSIC_LAYOUT" + pendantId, types);
            SettingsBackup.applyPendantSpValue(2, "SDATA_MUSIC_FULL_LAYOUT" + pendantId, types);
            SettingsBackup.applyPendantSpValue(2, "SDATA_CAR_INFO_FULL_LAYOUT" + pendantId, types);
            SettingsBackup.applyPendantSpValue(2, "SDATA_CAR_INFO_USE_TAIYA_" + pendantId, types);
            if (DeviceConfig.isTypeTwo()) {
                SettingsBackup.applyPendantSpValue(4, "SDATA_BYD_CAR_INFO_USE_ITEMS" + pendantId, types);
            }
            if (DeviceInfo.isLs()) {
                SettingsBackup.applyPendantSpValue(4, "SDATA_LS_CAR_INFO_USE_ITEMS" + pendantId, types);
            }
        }
    }
}
