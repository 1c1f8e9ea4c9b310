/*
 * Copies settings between several preference stores and one flat String-to-Object map that serves
 * as a snapshot. exportTo reads each setting from PrefUtil, BydSharedPreUtil, PendantConfig,
 * PrefStore, a few helper methods and SceneStore, and puts it into the caller's map. restoreFrom
 * reads the same keys back and passes each one, with a value kind, to the SettingsBackup apply
 * method for its store: common, BYD, pendant or unified. The two methods share no state. They stay
 * in step only through the key strings, the prefixes and the kinds, so any key added to one must
 * be added to the other.
 */
package com.rallevel.autoui.prefdefaults;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.generictype.ListTypeImpl;
import com.rallevel.autoui.common.setting.BydETypeOption;
import com.rallevel.autoui.common.setting.TopHeadOpenType;
import com.rallevel.autoui.common.setting.UnStopCarHandle;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.menu2.ControllerType;
import com.rallevel.autoui.manage.led.LedController;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SLedModel;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.MiniItemType;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt.UnPromptType;
import com.rallevel.autoui.ui.activity.launcher.unbounded.prompt2.MessageItem;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantItem;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantType;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;

import java.util.List;
import java.util.Map;

/**
 * 设置快照的导出与恢复。
 */
public class SettingsSnapshot {

    /**
     * 把当前设置导出到传入的 map 中。
     */
    public static void exportTo(Map<String, Object> map) {
        // Keys read through PrefUtil go into the map under their own name. Keys from other stores
        // get a prefix such as BYD_SP_MARK_, PENDANT_SP_MARK_ or UN_SP_MARK_, so they cannot
        // collide in this one flat map. Every key written here needs a matching apply call in restoreFrom,
        // or it is exported but never restored.
        map.put("SDATA_MINIM_ITEM_SHOW", PrefUtil.getBoolean("SDATA_MINIM_ITEM_SHOW", true));
        // Each boolean read passes a fallback as its second argument. Whatever comes back, stored
        // or fallback, is the value the snapshot carries, and restoreFrom writes it back as kind
        // 2.
        map.put("SDATA_MINIM_HOME_HIDE_ITEM", PrefUtil.getBoolean("SDATA_MINIM_HOME_HIDE_ITEM", false));
        map.put("SDATA_MINIM_ITEM_BG_USE_GS", PrefUtil.getBoolean("SDATA_MINIM_ITEM_BG_USE_GS", false));
        map.put("SDATA_LS_SYNC_CAR_INFO_TO_MOBILE", PrefUtil.getBoolean("SDATA_LS_SYNC_CAR_INFO_TO_MOBILE", false));

        map.put("SDATA_BYD_ALLOW_ALL_OPEN_BACK", PrefUtil.getBoolean("SDATA_BYD_ALLOW_ALL_OPEN_BACK", false));

        // This value comes from a helper rather than a raw pref read. restoreFrom restores it with kind 1,
        // the kind used for int values, so the helper's result has to fit that kind.
        map.put("SDATA_FANGKONG_CONTROLLER2", ControllerType.loadSavedCode());
        map.put("SDATA_OPEN_FK2", PrefUtil.getBoolean("SDATA_OPEN_FK2", false));
        // String reads take no fallback argument, so an unset key goes into the map as whatever
        // getString returns for it. These eight app and name keys are all restored as kind 4.
        map.put("SDATA_FK2_STUDY_OPEN_APP1", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP1"));
        map.put("SDATA_FK2_STUDY_OPEN_APP1_NAME", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP1_NAME"));
        map.put("SDATA_FK2_STUDY_OPEN_APP2", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP2"));
        map.put("SDATA_FK2_STUDY_OPEN_APP2_NAME", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP2_NAME"));
        map.put("SDATA_FK2_STUDY_OPEN_APP3", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP3"));
        map.put("SDATA_FK2_STUDY_OPEN_APP3_NAME", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP3_NAME"));
        map.put("SDATA_FK2_STUDY_OPEN_APP4", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP4"));
        map.put("SDATA_FK2_STUDY_OPEN_APP4_NAME", PrefUtil.getString("SDATA_FK2_STUDY_OPEN_APP4_NAME"));
        map.put("SDATA_LAUNCHER_PROMPT_SHOW_FK2_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FK2_VIEW", true));
        map.put("SDATA_FK2_NAME", PrefUtil.getString("SDATA_FK2_NAME"));
        map.put("SDATA_FK2_ADDRESS", PrefUtil.getString("SDATA_FK2_ADDRESS"));

        map.put("SDATA_OPEN_LS_DVR", PrefUtil.getBoolean("SDATA_OPEN_LS_DVR", false));

        map.put("SDATA_NAV_ADAS_REPLACE_CAR", PrefUtil.getBoolean("SDATA_NAV_ADAS_REPLACE_CAR", false));
        map.put("SDATA_ADAS_USE_CAR_DIS", PrefUtil.getBoolean("SDATA_ADAS_USE_CAR_DIS", true));

        map.put("SDATA_LS_PROMPT_CAR_OBD_FIRST", PrefUtil.getBoolean("SDATA_LS_PROMPT_CAR_OBD_FIRST", false));

        // The controller id comes from a helper rather than a raw read. restoreFrom applies it as
        // kind 1, so loadControllerId's result has to be an int value for the two sides to agree.
        map.put("SDATA_LED_CONTROLLER", LedController.loadControllerId());
        map.put("SDATA_LED_NAME", PrefUtil.getString("SDATA_LED_NAME"));
        map.put("SDATA_LED_ADDRESS", PrefUtil.getString("SDATA_LED_ADDRESS"));

        map.put("SDATA_LAUNCHER_PROMPT_SHOW_DVR", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_DVR", true));

        map.put("SDATA_LED_FOLLOW", PrefUtil.getBoolean("SDATA_LED_FOLLOW", false));
        // Day brightness falls back to 15 and night brightness to 7 when unset. Both are read with
        // getInt and restored as kind 1.
        map.put("SDATA_LED_LIGHT_DAY", PrefUtil.getInt("SDATA_LED_LIGHT_DAY", 15));
        map.put("SDATA_LED_LIGHT_NIGHT", PrefUtil.getInt("SDATA_LED_LIGHT_NIGHT", 7));
        // Each key is built from the controller's id; a controller whose id is 2 gives the key
        // SDATA_LED_SCENE_2.
        for (LedController controller : LedController.listControllers()) {
            String scene = PrefUtil.getString("SDATA_LED_SCENE_" + controller.getId());
            // Scenes that MiscUtils.isNotEmpty rejects are skipped, so the number of scene keys
            // varies from one snapshot to the next.
            if (MiscUtils.isNotEmpty(scene)) {
                map.put("SDATA_LED_SCENE_" + controller.getId(), scene);
            }
        }
        map.put("SDATA_LAUNCHER_PROMPT_SHOW_LED_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_LED_VIEW", true));
        map.put("SDATA_LED_SCENE_SHOW", PrefUtil.getBoolean("SDATA_LED_SCENE_SHOW", false));

        // The head-open type comes from TopHeadOpenType.stored(), and restoreFrom restores it as
        // kind 1.
        map.put("SDATA_TOP_HEAD_OPEN_TYPE", TopHeadOpenType.stored());
        map.put("SDATA_AUTO_CLICK_TITLE", PrefUtil.getString("SDATA_AUTO_CLICK_TITLE"));
        map.put("SDATA_UN_CAR_INFO_USE_ITEMS", PrefUtil.getString("SDATA_UN_CAR_INFO_USE_ITEMS"));
        map.put("SDATA_UN_BYD_CAR_CONTROL", PrefUtil.getString("SDATA_UN_BYD_CAR_CONTROL"));
        map.put("SDATA_TOUCH_PAD_SHOW", PrefUtil.getBoolean("SDATA_TOUCH_PAD_SHOW", false));
        // Each launcher item contributes an open flag and a sort index keyed by item.item.code,
        // with the item's own open and sort fields as fallbacks. An item whose code is 5 yields
        // SDATA_LAUNCHER_SHU_ITEM_OPEN_5 and SDATA_LAUNCHER_SHU_ITEM_SORT_5.
        List<AppShortcutItem> allLauncherItems = LauncherItem.listAll();
        for (AppShortcutItem item : allLauncherItems) {
            map.put("SDATA_LAUNCHER_SHU_ITEM_OPEN_" + item.item.code, PrefUtil.getBoolean("SDATA_LAUNCHER_SHU_ITEM_OPEN_" + item.item.code, item.open));
            map.put("SDATA_LAUNCHER_SHU_ITEM_SORT_" + item.item.code, PrefUtil.getInt("SDATA_LAUNCHER_SHU_ITEM_SORT_" + item.item.code, item.sort));
        }

        map.put("SDATA_HICAR_SHOW_ICON", PrefUtil.getBoolean("SDATA_HICAR_SHOW_ICON", true));
        map.put("SDATA_HICAR_SHOW_MEDIA", PrefUtil.getBoolean("SDATA_HICAR_SHOW_MEDIA", true));
        map.put("SDATA_SHU_ITEM_USE_THREE", PrefUtil.getBoolean("SDATA_SHU_ITEM_USE_THREE", true));

        // The BYD keys are exported only on devices where isTypeTwo holds. restoreFrom applies the same
        // check, so a snapshot taken on one kind of device does not touch these keys on another.
        if (DeviceConfig.isTypeTwo()) {
            // The prefix is joined directly to the store key. For example, SDATA_BYD_ONLY_FUEL
            // lands in the map as BYD_SP_MARK_SDATA_BYD_ONLY_FUEL.
            map.put("BYD_SP_MARK_" + "SDATA_BYD_ONLY_FUEL", BydSharedPreUtil.getBoolean("SDATA_BYD_ONLY_FUEL", false));
            map.put("BYD_SP_MARK_" + "SDATA_BYD_MINIM_WIN_FOLLOW", BydSharedPreUtil.getBoolean("SDATA_BYD_MINIM_WIN_FOLLOW", false));
            map.put("BYD_SP_MARK_" + "SDATA_BYD_ITEM_WIN_FOLLOW", BydSharedPreUtil.getBoolean("SDATA_BYD_ITEM_WIN_FOLLOW", false));
        }

        // Store 2 feeds the RIGHT keys and store 1 feeds the LEFT keys. The values are taken from
        // the loaded pendant items, not read from prefs, and restoreFrom restores both sides for each
        // visible pendant type.
        List<PendantItem> carRight = PendantConfig.loadSortedPendants(2);
        for (PendantItem p : carRight) {
            // The sort index and open flag are taken from the loaded item's fields. A pendant with
            // type code 3 in store 2 gives PENDANT_SP_MARK_SDATA_CAR3D_RIGHT_SORT_3 and
            // PENDANT_SP_MARK_SDATA_CAR3D_RIGHT_OPEN_3.
            map.put("PENDANT_SP_MARK_" + "SDATA_CAR3D_RIGHT_SORT_" + p.type.getCode(), p.sortOrder);
            map.put("PENDANT_SP_MARK_" + "SDATA_CAR3D_RIGHT_OPEN_" + p.type.getCode(), p.open);
        }
        // Only the pendants that loadSortedPendants returns for a side get keys for that side.
        // restoreFrom walks PendantType.getVisiblePendants() instead, so the two sets of types
        // meet only through getCode().
        List<PendantItem> carLeft = PendantConfig.loadSortedPendants(1);
        for (PendantItem p : carLeft) {
            map.put("PENDANT_SP_MARK_" + "SDATA_CAR3D_LEFT_SORT_" + p.type.getCode(), p.sortOrder);
            map.put("PENDANT_SP_MARK_" + "SDATA_CAR3D_LEFT_OPEN_" + p.type.getCode(), p.open);
        }

        // The nine SDATA_IAPP slots are read with getString3. restoreFrom passes these keys to
        // applyUnifiedSpValue without the UN_SP_MARK_ prefix and treats them as kind 4.
        map.put("UN_SP_MARK_" + "SDATA_IAPP1", PrefStore.getString3("SDATA_IAPP1"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP2", PrefStore.getString3("SDATA_IAPP2"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP3", PrefStore.getString3("SDATA_IAPP3"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP4", PrefStore.getString3("SDATA_IAPP4"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP5", PrefStore.getString3("SDATA_IAPP5"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP6", PrefStore.getString3("SDATA_IAPP6"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP7", PrefStore.getString3("SDATA_IAPP7"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP8", PrefStore.getString3("SDATA_IAPP8"));
        map.put("UN_SP_MARK_" + "SDATA_IAPP9", PrefStore.getString3("SDATA_IAPP9"));

        // Both of these booleans fall back to true when nothing is stored.
        map.put("UN_SP_MARK_" + "SDATA_UN_CAR_BYD_HBX", PrefStore.getBoolean2("SDATA_UN_CAR_BYD_HBX", true));
        map.put("UN_SP_MARK_" + "SDATA_UN_CAR_BYD_TC", PrefStore.getBoolean2("SDATA_UN_CAR_BYD_TC", true));

        // Like the other helper-derived values, this one is restored as kind 1 in restoreFrom.
        map.put("UN_SP_MARK_" + "SDATA_UN_PROMPT_TYPE", MessageItem.getSavedPromptType());
        map.put("UN_SP_MARK_" + "SDATA_UN_PIP_CLAZZ", PrefStore.getString3("SDATA_UN_PIP_CLAZZ"));
        map.put("UN_SP_MARK_" + "SDATA_UN_NAV_ADAS_REPLACE_CAR", PrefStore.getBoolean2("SDATA_UN_NAV_ADAS_REPLACE_CAR", false));

        // Each unbounded item's own open and sortOrder fields act as fallbacks when nothing is
        // stored under its code.
        List<UnboundedItem.SortedItem> unItems = UnboundedItem.loadSortedItems();
        for (UnboundedItem.SortedItem item : unItems) {
            map.put("UN_SP_MARK_" + "SDATA_UN_ITEM_OPEN_" + item.item.code, PrefStore.getBoolean2("SDATA_UN_ITEM_OPEN_" + item.item.code, item.open));
            map.put("UN_SP_MARK_" + "SDATA_UN_ITEM_SORT_" + item.item.code, PrefStore.getInt2("SDATA_UN_ITEM_SORT_" + item.item.code, item.sortOrder));
        }
        // Mini items follow the same pattern under their own key prefix, so an unbounded item and
        // a mini item that share a code do not collide.
        List<MiniItemType.MiniSortedItem> unMiniItems = MiniItemType.loadSortedItems();
        for (MiniItemType.MiniSortedItem item : unMiniItems) {
            map.put("UN_SP_MARK_" + "SDATA_UN_MINI_ITEM_OPEN_" + item.item.code, PrefStore.getBoolean2("SDATA_UN_MINI_ITEM_OPEN_" + item.item.code, item.open));
            map.put("UN_SP_MARK_" + "SDATA_UN_MINI_ITEM_SORT_" + item.item.code, PrefStore.getInt2("SDATA_UN_MINI_ITEM_SORT_" + item.item.code, item.sortOrder));
        }

        // The date format falls back to the pattern yyyy-MM-dd HH:mm. It is exported as a string
        // and restored as kind 4 under the same key spelling.
        map.put("UN_SP_MARK_" + "SDATA_UN_DATE_FROMAT", PrefStore.getString2("SDATA_UN_DATE_FROMAT", "yyyy-MM-dd HH:mm"));

        map.put("UN_SP_MARK_" + "SDATA_UN_ADAS_USE_CAR_DIS", PrefStore.getBoolean2("SDATA_UN_ADAS_USE_CAR_DIS", true));

        map.put("UN_SP_MARK_" + "SDATA_UN_RIGHT_REPLACE_XF", PrefStore.getBoolean2("SDATA_UN_RIGHT_REPLACE_XF", false));

        // Stop and run car items fall back to 0 and are restored as kind 1. The helper-derived
        // stop handle and e-type option that follow are restored as kind 1 as well.
        map.put("UN_SP_MARK_" + "SDATA_UN_STOP_CAR_ITEM", PrefStore.getInt2("SDATA_UN_STOP_CAR_ITEM", 0));
        map.put("UN_SP_MARK_" + "SDATA_UN_RUN_CAR_ITEM", PrefStore.getInt2("SDATA_UN_RUN_CAR_ITEM", 0));
        map.put("UN_SP_MARK_" + "SDATA_UN_STOP_CAR_HANDLE", UnStopCarHandle.getSavedHandle());
        map.put("UN_SP_MARK_" + "SDATA_UN_LOST_GPS_TO_STOP_CAR", PrefStore.getBoolean2("SDATA_UN_LOST_GPS_TO_STOP_CAR", false));
        map.put("UN_SP_MARK_" + "SDATA_UN_BYD_ENERGY_RIGHT_TO_LEFT", PrefStore.getBoolean2("SDATA_UN_BYD_ENERGY_RIGHT_TO_LEFT", false));
        map.put("UN_SP_MARK_" + "SDATA_UN_BYD_E_TYPE", BydETypeOption.getOption());

        map.put("UN_SP_MARK_" + "SDATA_UN_CAR_BYD_SHOW_CONTROL", PrefStore.getBoolean2("SDATA_UN_CAR_BYD_SHOW_CONTROL", true));

        map.put("UN_SP_MARK_" + "SDATA_UN_BYD_WIN_FOLLOW", PrefStore.getBoolean2("SDATA_UN_BYD_WIN_FOLLOW", false));

        // The tray sort order is one string for all items rather than one key per item, and
        // restoreFrom treats it as kind 4.
        map.put("UN_SP_MARK_" + "SDATA_UN_TARY_ITEM_SORT", PrefStore.getString3("SDATA_UN_TARY_ITEM_SORT"));

        // Every prompt type gets a show flag. The fallback is true only for the four types named
        // in the comparison, matched by code, and false for all others, so an unset flag for any
        // other type exports as false.
        for (UnPromptType type : UnPromptType.values()) {
            map.put("UN_SP_MARK_" + "SDATA_UN_PROMPT_SHOW_" + type.code, PrefStore.getBoolean2("SDATA_UN_PROMPT_SHOW_" + type.code, type.code == UnPromptType.W_WEATHER.code || type.code == UnPromptType.NET.code || type.code == UnPromptType.NIO.code || type.code == UnPromptType.LOCATION.code));
        }

        // All saved SLedModel scenes are serialized together into one JSON string with the shared
        // Gson instance, rather than being stored one key per scene.
        List<SLedModel> sLedModels = SceneStore.loadAll(SLedModel.class);
        // The scene array is added only when at least one model exists. An empty store leaves the
        // key absent, and restoreFrom checks for that with its null test.
        if (sLedModels.size() > 0) {
            map.put("SDATA_ARRAY_LED_SCENE", JsonUtils.getGson().toJson(sLedModels));
        }
    }

    /**
     * 把快照 map 中的设置写回各设置存储。
     */
    public static void restoreFrom(Map<String, Object> map) {
        // The first argument gives the value kind and matches what exportTo wrote. 1 is for int values, 2
        // for booleans and 4 for strings. Changing a key's kind on one side only puts the two
        // methods out of step.
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_ITEM_SHOW", map);
        // These PrefUtil-backed keys carry no prefix in the map, so each call names the key
        // exactly as exportTo wrote it.
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_HOME_HIDE_ITEM", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_MINIM_ITEM_BG_USE_GS", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LS_SYNC_CAR_INFO_TO_MOBILE", map);

        SettingsBackup.applyCommonSpValue(2, "SDATA_BYD_ALLOW_ALL_OPEN_BACK", map);

        // Restored as kind 1 to match the int-valued helper used in exportTo.
        SettingsBackup.applyCommonSpValue(1, "SDATA_FANGKONG_CONTROLLER2", map);
        // Each FK2 slot written by exportTo gets its own call here. There are eight string keys in
        // all, and each is restored as kind 4.
        SettingsBackup.applyCommonSpValue(2, "SDATA_OPEN_FK2", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP1", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP1_NAME", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP2", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP2_NAME", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP3", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP3_NAME", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP4", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_STUDY_OPEN_APP4_NAME", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_FK2_VIEW", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_NAME", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_FK2_ADDRESS", map);

        SettingsBackup.applyCommonSpValue(2, "SDATA_OPEN_LS_DVR", map);

        SettingsBackup.applyCommonSpValue(2, "SDATA_NAV_ADAS_REPLACE_CAR", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_ADAS_USE_CAR_DIS", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LS_PROMPT_CAR_OBD_FIRST", map);
        // Kind 1 matches LedController.loadControllerId() on the export side.
        SettingsBackup.applyCommonSpValue(1, "SDATA_LED_CONTROLLER", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_LED_NAME", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_LED_ADDRESS", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_DVR", map);

        SettingsBackup.applyCommonSpValue(2, "SDATA_LED_FOLLOW", map);
        // Both brightness levels are kind 1 because exportTo reads them with getInt.
        SettingsBackup.applyCommonSpValue(1, "SDATA_LED_LIGHT_DAY", map);
        SettingsBackup.applyCommonSpValue(1, "SDATA_LED_LIGHT_NIGHT", map);
        // This walks every controller, including those whose scene exportTo skipped because it was empty,
        // so their keys are absent from the map here.
        for (LedController controller : LedController.listControllers()) {
            SettingsBackup.applyCommonSpValue(4, "SDATA_LED_SCENE_" + controller.getId(), map);
        }
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_LED_VIEW", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LED_SCENE_SHOW", map);

        // Kind 1 matches TopHeadOpenType.stored() on the export side.
        SettingsBackup.applyCommonSpValue(1, "SDATA_TOP_HEAD_OPEN_TYPE", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_AUTO_CLICK_TITLE", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_UN_CAR_INFO_USE_ITEMS", map);
        SettingsBackup.applyCommonSpValue(4, "SDATA_UN_BYD_CAR_CONTROL", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_TOUCH_PAD_SHOW", map);

        // This walks LauncherItem.values(), while exportTo walks LauncherItem.listAll(). The key suffix
        // is item.code on both sides, so both lists must produce the same codes for the keys to
        // line up.
        for (LauncherItem item : LauncherItem.values()) {
            // Open flags are kind 2 and sort indexes are kind 1, matching getBoolean and getInt in
            // exportTo. A code that exportTo never wrote still reaches applyCommonSpValue here,
            // with no entry in the map.
            SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_SHU_ITEM_OPEN_" + item.code, map);
            SettingsBackup.applyCommonSpValue(1, "SDATA_LAUNCHER_SHU_ITEM_SORT_" + item.code, map);
        }

        SettingsBackup.applyCommonSpValue(2, "SDATA_HICAR_SHOW_ICON", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_HICAR_SHOW_MEDIA", map);
        SettingsBackup.applyCommonSpValue(2, "SDATA_SHU_ITEM_USE_THREE", map);

        if (DeviceConfig.isTypeTwo()) {
            // The key is passed without the BYD_SP_MARK_ prefix that exportTo added. Keep this call
            // paired with applyBydSpValue and not with applyCommonSpValue.
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_ONLY_FUEL", map);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_MINIM_WIN_FOLLOW", map);
            SettingsBackup.applyBydSpValue(2, "SDATA_BYD_ITEM_WIN_FOLLOW", map);
        }

        // For each visible pendant type, four keys are applied: the right side's sort (kind 1) and
        // open (kind 2), then the left side's. All four are passed without the PENDANT_SP_MARK_
        // prefix.
        for (PendantType type : PendantType.getVisiblePendants()) {
            SettingsBackup.applyPendantSpValue(1, "SDATA_CAR3D_RIGHT_SORT_" + type.getCode(), map);
            SettingsBackup.applyPendantSpValue(2, "SDATA_CAR3D_RIGHT_OPEN_" + type.getCode(), map);
            SettingsBackup.applyPendantSpValue(1, "SDATA_CAR3D_LEFT_SORT_" + type.getCode(), map);
            SettingsBackup.applyPendantSpValue(2, "SDATA_CAR3D_LEFT_OPEN_" + type.getCode(), map);
        }

        // Every unified key from here down is passed without the UN_SP_MARK_ prefix that exportTo
        // put in front of it.
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP1", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP2", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP3", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP4", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP5", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP6", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP7", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP8", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_IAPP9", map);

        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_CAR_BYD_HBX", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_CAR_BYD_TC", map);

        // Kind 1 matches MessageItem.getSavedPromptType() on the export side.
        SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_PROMPT_TYPE", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_UN_PIP_CLAZZ", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_NAV_ADAS_REPLACE_CAR", map);

        // This walks allItems(), while exportTo walks loadSortedItems(). The keys match only through
        // item.code.
        for (UnboundedItem item : UnboundedItem.allItems()) {
            // Open is kind 2 and sort is kind 1, as with launcher items. An item with code 7
            // restores SDATA_UN_ITEM_OPEN_7 and SDATA_UN_ITEM_SORT_7.
            SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_ITEM_OPEN_" + item.code, map);
            SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_ITEM_SORT_" + item.code, map);
        }
        // Mini items are walked through MiniItemType.allItems(), while exportTo used
        // MiniItemType.loadSortedItems(), so the keys line up only by code.
        for (MiniItemType item : MiniItemType.allItems()) {
            SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_MINI_ITEM_OPEN_" + item.code, map);
            SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_MINI_ITEM_SORT_" + item.code, map);
        }

        SettingsBackup.applyUnifiedSpValue(4, "SDATA_UN_DATE_FROMAT", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_ADAS_USE_CAR_DIS", map);

        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_RIGHT_REPLACE_XF", map);

        SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_STOP_CAR_ITEM", map);

        SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_RUN_CAR_ITEM", map);
        // SDATA_UN_STOP_CAR_HANDLE and SDATA_UN_BYD_E_TYPE come from helpers on the export side,
        // UnStopCarHandle and BydETypeOption, and both are restored as kind 1.
        SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_STOP_CAR_HANDLE", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_LOST_GPS_TO_STOP_CAR", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_BYD_ENERGY_RIGHT_TO_LEFT", map);
        SettingsBackup.applyUnifiedSpValue(1, "SDATA_UN_BYD_E_TYPE", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_CAR_BYD_SHOW_CONTROL", map);
        SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_BYD_WIN_FOLLOW", map);
        SettingsBackup.applyUnifiedSpValue(4, "SDATA_UN_TARY_ITEM_SORT", map);
        // This walks every UnPromptType value, the same set exportTo walks, so each exported show
        // flag is written back as kind 2.
        for (UnPromptType type : UnPromptType.values()) {
            SettingsBackup.applyUnifiedSpValue(2, "SDATA_UN_PROMPT_SHOW_" + type.code, map);
        }

        // The scene array is handled last, so if its parse fails, every setting above has already
        // been applied. The value is the JSON text written by exportTo, and it is re-read through
        // toString.
        Object scenesJson = map.get("SDATA_ARRAY_LED_SCENE");
        // A missing key means exportTo found no scenes, and the scene store is then left
        // untouched.
        if (scenesJson != null) {
            // Any exception from parsing or saving is swallowed and restoreFrom returns normally.
            // Scenes saved before a failure in the loop stay saved.
            try {
                // ListTypeImpl(SLedModel.class) supplies the list's element type to Gson, so the
                // JSON array is read back as SLedModel objects.
                List<SLedModel> models = JsonUtils.getGson().fromJson(scenesJson.toString(), new ListTypeImpl(SLedModel.class));
                // Each parsed model is saved one at a time. This code removes no stored scene, so
                // scenes that are not in the snapshot remain.
                for (SLedModel model : models) {
                    SceneStore.save(model);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
