/*
 * Saves and restores the app's settings as one flat JSON map of key to value. backupSettings reads
 * preferences, option helpers, database rows and scene records into the map on a ThreadManager
 * worker. It then either writes the map Base64-encoded to a file on external storage or uploads
 * the raw JSON to UserService under set 20. restoreFromCloud fetches that JSON and restoreFromFile
 * decodes a file, and both pass the text to applyBackupJson. applyBackupJson writes each known key
 * back through the apply*SpValue helpers, replaces stored plans, learning actions and scenes, then
 * restarts the app. Export and restore look values up by exact key name, so the key names on both
 * sides must match.
 */
package com.rallevel.autoui.permission;

import android.os.Environment;
import android.util.Base64;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.generictype.ListTypeImpl;
import com.rallevel.autoui.common.generictype.MapTypeImpl;
import com.rallevel.autoui.common.setting.AppWidgetShowType;
import com.rallevel.autoui.common.setting.BtAutoUseSdk;
import com.rallevel.autoui.common.setting.CarControlExpendState;
import com.rallevel.autoui.common.setting.ChairPopupMode;
import com.rallevel.autoui.common.setting.ChairVentMode;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.setting.EventItem;
import com.rallevel.autoui.common.setting.SpeedTypeOption;
import com.rallevel.autoui.common.setting.HudClbBle1LightOption;
import com.rallevel.autoui.common.setting.HudClbBle1SpeedOption;
import com.rallevel.autoui.common.setting.HudClbBle1TypeOption;
import com.rallevel.autoui.common.setting.HudClbBle2Light;
import com.rallevel.autoui.common.setting.HudYjBle1LightOption;
import com.rallevel.autoui.common.setting.HudYjBle1SpeedOption;
import com.rallevel.autoui.common.setting.LauncherAnimMode;
import com.rallevel.autoui.common.setting.PaperChangeTransition;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.setting.TopTimeOpenType;
import com.rallevel.autoui.common.setting.TripItemOpenType;
import com.rallevel.autoui.common.setting.WifiTimeCheckTypeOption;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DateFormatUtil;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.manage.forward.ControllerType;
import com.rallevel.autoui.manage.hud.HudController;
import com.rallevel.autoui.manage.incar.ControllerOption;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.amap.AimLessMode;
import com.rallevel.autoui.manage.navi.amap.TiltMode;
import com.rallevel.autoui.manage.protocol.ConsoleMark;
import com.rallevel.autoui.manage.byd.command.KeyMapper;
import com.rallevel.autoui.manage.byd.command.LightUseType;
import com.rallevel.autoui.manage.byd.command.MusicSendIcon;
import com.rallevel.autoui.manage.store.SceneStore;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.popup2.ClickAction;
import com.rallevel.autoui.prefdefaults.CommonSettingsDefaults;
import com.rallevel.autoui.prefdefaults.LauncherSdataDefaults;
import com.rallevel.autoui.prefdefaults.MinimalSettingsDefaults;
import com.rallevel.autoui.prefdefaults.SettingsSnapshot;
import com.rallevel.autoui.prefdefaults.WidgetSdataDefaults;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.launcher.widget.option.MusicLrcSizeOption;
import com.rallevel.autoui.launcher.widget.option.WidgetOption;
import com.rallevel.autoui.ui.accesssibility.EdgeSizeModel;
import com.rallevel.autoui.ui.accesssibility.EgActionModel;
import com.rallevel.autoui.ui.activity.launcher.AppShortcutItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetType;
import com.rallevel.autoui.ui.activity.launcher.music.MusicDefaultType;
import com.rallevel.autoui.ui.activity.launcher.music.MusicTitleAction;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantConfig;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantItem;
import com.rallevel.autoui.ui.activity.launcher.pendant.PendantType;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.launcher.widget.p3.AmapCarHeadConfig;
import com.rallevel.autoui.ui.statebar.StateBarAppItem;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.settings.TimeShowMode;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no state. Map keys fall into namespaces: bare names belong to
 * PrefUtil, names prefixed BYD_SP_MARK_ to BydSharedPreUtil, PENDANT_SP_MARK_ to
 * PendantSharedPreUtil and UN_SP_MARK_ to PrefStore. Each apply helper strips its prefix before
 * writing, so entries for different stores stay apart in the one flat map. Every apply helper
 * takes the same type code: 1 int, 2 boolean, 3 long, 4 string, 5 float.
 */
public class SettingsBackup {

    /**
     * Fetches the cloud copy stored under set 20, the same id backupSettings uploads to, and
     * applies it. The cloud copy is plain JSON, not the Base64 text a local export writes, so it
     * goes straight to applyBackupJson without decoding. The method returns at once, and the
     * restore runs inside the UserService callback.
     */
    public static void restoreFromCloud() {
        UserService.getCarSet(20L, (carSetNo, carSetName, hideCode) -> {
            // A carSetNo of 0 counts as a successful fetch, the same test backupSettings applies
            // after upload. Any other code, or a hideCode that fails MiscUtils.isNotEmpty, shows
            // the failure dialog that every restore failure path in this class uses.
            if (carSetNo == 0 && MiscUtils.isNotEmpty(hideCode)) {
                applyBackupJson(hideCode);
            } else {
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131690526), 1);
            }
        });
    }

    /**
     * Writes a backup JSON string back into every store and then restarts the app. Values are
     * looked up by exact key. A key absent from the backup leaves the current setting untouched,
     * except for plans, learning actions, scenes and the per-controller scene defaults, which are
     * cleared first. Each key is applied inside its own try in the helper, so one unparsable value
     * is logged and skipped while the rest still apply. A throw that escapes the helpers, or a
     * null parse result, turns the whole restore into failure.
     */
    private static void applyBackupJson(String hideCode) {
        boolean success;
        try {
            // Parses the whole backup into a map of key to loosely typed value. The helpers later
            // turn each value into text with toString and parse it again for the target type, so
            // the Java type Gson picks for a value matters only through its string form.
            Map<String, Object> data = JsonUtils.getGson().fromJson(hideCode, new MapTypeImpl(String.class, Object.class));
            // A null map, which Gson returns for input such as empty text, skips all writes and
            // ends in the failure dialog below.
            if (data != null) {
                for (String key : data.keySet()) {
                    String o = key + ":" + data.get(key);
                }
                // Launcher shortcut visibility (code 2) and position (code 1) are stored per item
                // code. They match the SDATA_LAUNCHER_ITEM_OPEN_ and SORT_ keys that export writes
                // from LauncherItem.listAll().
                for (LauncherItem item : LauncherItem.values()) {
                    applyCommonSpValue(2, "SDATA_LAUNCHER_ITEM_OPEN_" + item.code, data);
                    applyCommonSpValue(1, "SDATA_LAUNCHER_ITEM_SORT_" + item.code, data);
                }

                // From here on, each call copies one PrefUtil key. The code must match the type
                // export read the key with. For example, SDATA_CHANGE_SKIN_LIANGDU is read with
                // getInt and restored with 1, and its _FANZHUAN flag is read with getBoolean and
                // restored with 2.
                applyCommonSpValue(1, "SDATA_DAY_NIGHT_CHANGE_MODEL", data);
                applyCommonSpValue(1, "SDATA_CHANGE_SKIN_LIANGDU", data);
                applyCommonSpValue(2, "SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN", data);

                // The fixed-time window is stored as an int. Export falls back to 1000*60*60*8 =
                // 28,800,000 and 1000*60*60*18 = 64,800,000, so a window that was never set still
                // round-trips as concrete numbers.
                applyCommonSpValue(1, "SDATA_FIXED_TIME_START", data);
                applyCommonSpValue(1, "SDATA_FIXED_TIME_END", data);
                applyCommonSpValue(1, "SDATA_LOCATION_DELAY_TIME", data);
                applyCommonSpValue(2, "SDATA_LOCATION_DELAY_LOADED", data);
                applyCommonSpValue(2, "SDATA_LOCATION_STREET_NUM", data);

                // Code 4 keys are copied as strings through o.toString(). Export reads them with
                // PrefUtil.getString and no explicit default.
                applyCommonSpValue(4, "SDATA_APP_SKIN_DAY", data);
                applyCommonSpValue(4, "SDATA_APP_SKIN_NIGHT", data);

                // SDATA_NAV_TYPE is restored as an int. Export takes it from
                // NavType.getCurrent().getTypeId() rather than reading PrefUtil directly.
                applyCommonSpValue(1, "SDATA_NAV_TYPE", data);
                applyCommonSpValue(2, "SDATA_DELAY_REFRESH_APPINFO", data);
                applyCommonSpValue(4, "SDATA_DRIVER_APP_CLAZZ", data);
                applyCommonSpValue(4, "SDATA_HIDE_APPS", data);

                applyCommonSpValue(2, "SDATA_NEIZHI_DOWNLOAD", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_RESTART_APP", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_GO_SYSTEM_LAUNCHER", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_USER_PERSION", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_CHANGE_THEME", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_STORE", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_DRIVING", data);
                applyCommonSpValue(2, "SDATA_SKIN_CENTER", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_CAR_METER", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_FK", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_FWD", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_HUD_STYLE", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_VOICE_SELECT", data);
                applyCommonSpValue(4, "SDATA_DATE_FROMAT", data);

                // This group mixes codes. The music controller id is an int taken from
                // MusicType.getSavedTypeId() on export, while the five dock slots are strings.
                applyCommonSpValue(1, "SDATA_MUSIC_CONTROLLER", data);
                applyCommonSpValue(4, "SDATA_DOCK1_CLASS", data);
                applyCommonSpValue(4, "SDATA_DOCK2_CLASS", data);
                applyCommonSpValue(4, "SDATA_DOCK3_CLASS", data);
                applyCommonSpValue(4, "SDATA_DOCK4_CLASS", data);
                applyCommonSpValue(4, "SDATA_DOCK5_CLASS", data);

                applyCommonSpValue(1, "SDATA_TY_CONTROLLER", data);
                applyCommonSpValue(1, "SDATA_TP_LF", data);
                applyCommonSpValue(1, "SDATA_TP_RF", data);
                applyCommonSpValue(1, "SDATA_TP_LB", data);
                applyCommonSpValue(1, "SDATA_TP_RB", data);

                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_NIO", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_LOCATION", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_WIFI", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_TY", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_FK", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_FWD", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_OBD", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_HUD", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_INCAR", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_PERSON", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_SJ", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_SET", data);

                applyCommonSpValue(1, "SDATA_NAV_WIDGET_WORK_TYPE", data);
                applyCommonSpValue(1, "SDATA_MUSIC_WIDGET_WORK_TYPE", data);
                applyCommonSpValue(2, "SDATA_AMAP_SYNC_SKIN", data);

                // The floating popup position and alpha are ints, exported with defaults 0, 0 and
                // 6.
                applyCommonSpValue(1, "SDATA_BAIDIAN_POPUP_X", data);
                applyCommonSpValue(1, "SDATA_BAIDIAN_POPUP_Y", data);
                applyCommonSpValue(1, "SDATA_BAIDIAN_POPUP_ALPHA", data);
                applyCommonSpValue(2, "SDATA_LOAD_CHECK_QUANXIAN", data);
                applyCommonSpValue(2, "SDATA_SUPER_CONSOLE_USE", data);
                applyCommonSpValue(2, "SDATA_SUPER_CONSOLE_LAUNCHER_USE", data);

                // Remote controller settings: the controller id is an int from the remote
                // ControllerType, while the address, name and four learned app slots with their
                // names are strings.
                applyCommonSpValue(1, "SDATA_FANGKONG_CONTROLLER", data);
                applyCommonSpValue(4, "SDATA_FANGKONG_ADDRESS", data);
                applyCommonSpValue(4, "SDATA_FANGKONG_NAME", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP1", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP1_NAME", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP2", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP2_NAME", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP3", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP3_NAME", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP4", data);
                applyCommonSpValue(4, "SDATA_FK_STUDY_OPEN_APP4_NAME", data);

                // Navigation option flags are booleans. Each one is written only if the backup
                // carries it; otherwise the current flag stays.
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_SET_BZGS", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_SET_DBYD", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_SET_BMSF", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_SET_GSYX", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_AUTO_XUNHANG", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_AUTO_EXIT_XUNHANG", data);
                applyCommonSpValue(1, "SDATA_DUDU_AMAP_SET_AIM_LESS_MODE", data);
                applyCommonSpValue(1, "SDATA_DUDU_AMAP_CAR_HEAD", data);

                // OBD device settings: the controller id as an int, address and name as strings,
                // then boolean flags and the float voltage value.
                applyCommonSpValue(1, "SDATA_OBD_CONTROLLER", data);
                applyCommonSpValue(4, "SDATA_OBD_ADDRESS", data);
                applyCommonSpValue(4, "SDATA_OBD_NAME", data);
                applyCommonSpValue(2, "SDATA_OBD_CHECK_ERROR_CODE", data);
                applyCommonSpValue(2, "SDATA_OBD_YJ_NET_HAVE_TP", data);
                // SDATA_OBD_DIANYA_JZ uses code 5. A backed-up value whose text is 0.0 parses with
                // Float.parseFloat to 0.0f.
                applyCommonSpValue(5, "SDATA_OBD_DIANYA_JZ", data);
                applyCommonSpValue(2, "SDATA_OBD_STRICT_MODE", data);

                // The tyre warning bounds are floats. With the export defaults of 3.5f and 2f, the
                // texts 3.5 and 2.0 parse back to the same values. The fuel warning that follows
                // stays an int.
                applyCommonSpValue(5, "SDATA_TY_WARN_NUM_MAX", data);
                applyCommonSpValue(5, "SDATA_TY_WARN_NUM_MIN", data);
                applyCommonSpValue(1, "SDATA_TY_WARN_YOULIANG", data);

                // HUD options: the controller code and the values from the Hud*Option helpers are
                // ints, while addresses and names are strings.
                applyCommonSpValue(1, "SDATA_HUD_CONTROLLER", data);
                applyCommonSpValue(4, "SDATA_HUD_ADDRESS", data);
                applyCommonSpValue(4, "SDATA_HUD_NAME", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE1_LIGHT", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE1_SPEED", data);
                applyCommonSpValue(2, "SDATA_HUD_CLB_BLE1_AUTOLIGHT", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE1_TYPE", data);
                applyCommonSpValue(1, "SDATA_HUD_YJ_BLE1_LIGHT", data);
                applyCommonSpValue(1, "SDATA_HUD_YJ_BLE1_SPEED", data);
                applyCommonSpValue(2, "SDATA_HUD_YJ_BLE1_AUTOLIGHT", data);

                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_LIGHT", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_SPEED1", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_SPEED2", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_SPEED3", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_CLOSE_SCREEN", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", data);
                applyCommonSpValue(1, "SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", data);
                applyCommonSpValue(2, "SDATA_HUD_CLB_BLE2_SHOW_LRC", data);

                // Mixed group. SDATA_CONSOLE_MARK, widget load mode, lyric size and both click
                // actions are ints, taken on export from ConsoleMark, WidgetOption,
                // MusicLrcSizeOption and ClickAction.
                applyCommonSpValue(2, "SDATA_NAV_GO_APP", data);
                applyCommonSpValue(2, "SDATA_MUSIC_GO_APP", data);
                applyCommonSpValue(1, "SDATA_CONSOLE_MARK", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_MUTE", data);
                applyCommonSpValue(1, "SDATA_WIDGET_WITH_LOAD", data);
                applyCommonSpValue(1, "SDATA_WIDGET_MUSIC_LRC_SIZE", data);
                applyCommonSpValue(4, "SDATA_WIDGET_HZH_DEFAULT_APP", data);
                applyCommonSpValue(1, "SDATA_BAIDIAN_POPUP_CLICK", data);
                applyCommonSpValue(1, "SDATA_BAIDIAN_POPUP_LONG_CLICK", data);
                applyCommonSpValue(2, "SDATA_LOAD_CHECK_DIANCHI", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW", data);
                applyCommonSpValue(1, "SDATA_INCAR_CONTROLLER", data);
                applyCommonSpValue(4, "SDATA_INCAR_NAME", data);
                applyCommonSpValue(4, "SDATA_INCAR_ADDRESS", data);
                applyCommonSpValue(4, "SDATA_WIDGET_CAR_NUM", data);
                applyCommonSpValue(2, "SDATA_WIDGET_NAV_SHOW_OBD", data);
                applyCommonSpValue(1, "SDATA_FWD_CONTROLLER", data);
                applyCommonSpValue(4, "SDATA_FWD_ADDRESS", data);
                applyCommonSpValue(4, "SDATA_FWD_NAME", data);
                applyCommonSpValue(2, "SDATA_FWD_USE_DN_MODE", data);
                applyCommonSpValue(4, "SDATA_ITEM_APP1_CLASS", data);
                applyCommonSpValue(4, "SDATA_ITEM_APP2_CLASS", data);
                applyCommonSpValue(4, "SDATA_ITEM_APP3_CLASS", data);
                applyCommonSpValue(4, "SDATA_ITEM_APP4_CLASS", data);
                applyCommonSpValue(4, "SDATA_ITEM_APP5_CLASS", data);
                applyCommonSpValue(4, "SDATA_ITEM_APP6_CLASS", data);

                // Speed thresholds and levels, exported with defaults 30 and 70 for the thresholds
                // and 0 for each of the three levels.
                applyCommonSpValue(1, "SDATA_LOCATION_SPEED1_QUJIAN", data);
                applyCommonSpValue(1, "SDATA_LOCATION_SPEED2_QUJIAN", data);
                applyCommonSpValue(1, "SDATA_LOCATION_SPEED1", data);
                applyCommonSpValue(1, "SDATA_LOCATION_SPEED2", data);
                applyCommonSpValue(1, "SDATA_LOCATION_SPEED3", data);
                applyCommonSpValue(2, "SDATA_MUSIC_WIDGET_OPEN_FFT", data);
                applyCommonSpValue(4, "SDATA_AMAP_CLAZZ_NAME", data);
                applyCommonSpValue(2, "SDATA_ITEM_2CLICK_GO_APP", data);
                applyCommonSpValue(2, "SDATA_OBD_READ_VOLTAGE", data);
                applyCommonSpValue(2, "SDATA_MUSIC_LRC_USE_DUDU", data);
                applyCommonSpValue(2, "SDATA_LOAD_OPEN_BLE", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_SHOW_DOCK", data);
                applyCommonSpValue(2, "SDATA_DOCK_OPEN_FFT", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_WIDGET_MUSIC_COVER_BG_SHOW", data);

                applyCommonSpValue(2, "SDATA_LAUNCHER_LAYOUT_USE_DAIYU", data);
                applyCommonSpValue(4, "SDATA_CENTER_DATE_FROMAT", data);
                applyCommonSpValue(1, "SDATA_TTS_AUDIO_STREAM", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_ALLOW_HOME_LOOP", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_OPEN_CHECK_UPDATE", data);
                applyCommonSpValue(2, "SDATA_OBD_QUICK_MODEL", data);

                applyCommonSpValue(4, "SDATA_SUPER_CONSOLE_OPENAPP1", data);
                applyCommonSpValue(4, "SDATA_SUPER_CONSOLE_OPENAPP2", data);

                applyCommonSpValue(4, "SDATA_APP_ICON_DAY", data);
                applyCommonSpValue(4, "SDATA_APP_ICON_NIGHT", data);

                applyCommonSpValue(2, "SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", data);
                applyCommonSpValue(2, "SDATA_WIDGET_DUDUMAP_NAV_AUTO_ZOOM", data);

                applyCommonSpValue(2, "SDATA_HOME_FULL", data);
                applyCommonSpValue(2, "SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", data);

                applyCommonSpValue(1, "SDATA_FRIST_SPEED_TYPE", data);

                applyCommonSpValue(2, "SDATA_NEIZHI_NAV_USE_DOCK", data);

                // Edge gesture actions and sizes are ints. Export reads them through EgActionModel
                // and EdgeSizeModel getters. The action sets ending in 2 and 3 are restored
                // further down.
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_SHORT", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_LONG", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_SHORT", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_LONG", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_SHORT", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_LONG", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_SIZE", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_SIZE", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_SIZE", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_SIZE2", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_SIZE2", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_SIZE2", data);

                // Quick panel dock slots 1 to 5 are strings. Slots 6 to 8 and the slot count come
                // later in the list.
                applyCommonSpValue(4, "SDATA_QP_DOCK1_CLASS", data);
                applyCommonSpValue(4, "SDATA_QP_DOCK2_CLASS", data);
                applyCommonSpValue(4, "SDATA_QP_DOCK3_CLASS", data);
                applyCommonSpValue(4, "SDATA_QP_DOCK4_CLASS", data);
                applyCommonSpValue(4, "SDATA_QP_DOCK5_CLASS", data);

                applyCommonSpValue(2, "SDATA_OPEN_EDGE_GESTURE", data);
                applyCommonSpValue(2, "SDATA_SYS_NAV_FOLLOW", data);
                applyCommonSpValue(2, "SDATA_LOCATION_LOAD_COMPATIBLE", data);

                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", data);
                applyCommonSpValue(2, "SDATA_DUDUNAV_NAV_END_SEARCH_PARK", data);

                applyCommonSpValue(4, "SDATA_DUDUTTS_CLAZZ", data);
                applyCommonSpValue(1, "SDATA_TRIP_ITEM_OPEN_TYPE", data);
                applyCommonSpValue(1, "SDATA_TOP_TIME_OPEN_TYPE", data);

                // Wi-Fi and AP time-check settings, including SSID and password, are plain code 4
                // strings here. The on/off flags are booleans, and the check type and interval are
                // ints.
                applyCommonSpValue(2, "SDATA_WIFI_TIME_CHECK_OPEN", data);
                applyCommonSpValue(4, "SDATA_WIFI_TIME_CHECK_SSID", data);
                applyCommonSpValue(4, "SDATA_WIFI_TIME_CHECK_PASSWORD", data);
                applyCommonSpValue(1, "SDATA_WIFI_TIME_CHECK_TYPE", data);
                applyCommonSpValue(1, "SDATA_WIFI_TIME_CHECK_JIANGE", data);

                applyCommonSpValue(2, "SDATA_AP_TIME_CHECK_OPEN", data);
                applyCommonSpValue(4, "SDATA_AP_TIME_CHECK_SSID", data);
                applyCommonSpValue(4, "SDATA_AP_TIME_CHECK_PASS", data);
                applyCommonSpValue(1, "SDATA_AP_TIME_CHECK_OPEN_JIANGE", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW", data);

                applyCommonSpValue(4, "SDATA_WIDGET_HZH_APP2", data);
                applyCommonSpValue(4, "SDATA_WIDGET_HZH_APP3", data);

                applyCommonSpValue(2, "SDATA_WEATHER_USE_ANIM", data);

                // TTS volume is an int with export default 10. SDATA_TAIYA_UNIT comes from
                // TaiyaUnitOption.getUnit() on export.
                applyCommonSpValue(1, "SDATA_TTS_VOLUME", data);
                applyCommonSpValue(1, "SDATA_TAIYA_UNIT", data);
                applyCommonSpValue(2, "SDATA_WARN_POPUP_RED_BORDER", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW", data);
                applyCommonSpValue(2, "SDATA_SHOW_DOOR_POPUP", data);

                // The music send icon and the light use type are ints, exported from MusicSendIcon
                // and LightUseType.
                applyCommonSpValue(2, "SDATA_BYD_MUSIC_SEND_TO_CAR", data);
                applyCommonSpValue(1, "SDATA_BYD_MUSIC_SEND_ICON", data);
                applyCommonSpValue(1, "SDATA_BYD_LIGHT_USE_TYPE", data);
                applyCommonSpValue(2, "SDATA_BYD_TURN_LIGHT_POPUP", data);

                applyCommonSpValue(2, "SDATA_BYD_AC_POPUP_MSG_SHOW", data);
                applyCommonSpValue(1, "SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", data);
                applyCommonSpValue(2, "SDATA_BYD_SEND_FREQ_TO_AMBIENT_LIGHT", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_LAYOUT_USE_2K", data);

                applyCommonSpValue(4, "SDATA_BYD_SEND_SPEAK1", data);
                applyCommonSpValue(4, "SDATA_BYD_SEND_SPEAK2", data);
                applyCommonSpValue(4, "SDATA_BYD_SEND_SPEAK3", data);
                applyCommonSpValue(4, "SDATA_BYD_SEND_SPEAK4", data);

                applyCommonSpValue(2, "SDATA_BYD_TURN_LIGHT_TYPE_OLD", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_AC_POPUP", data);

                // Keys in this block are restored only when DeviceConfig.isTypeTwo() is true,
                // although backupSettings exports them on every device. On other devices their
                // backed-up values are ignored and the current settings remain.
                if (DeviceConfig.isTypeTwo()) {
                    applyCommonSpValue(2, "SDATA_NEIZHI_CHAIR_POPUP", data);
                    applyCommonSpValue(1, "SDATA_BYD_CHAIR_POPUP_MODE", data);
                    applyCommonSpValue(1, "SDATA_BYD_CHAIR_POPUP_MODE", data);
                    applyCommonSpValue(1, "SDATA_BYD_CHAIR_FANGKONG_MODE", data);
                    applyCommonSpValue(1, "SDATA_BYD_CHAIR_POPUP_CLOSE_TIMEOUT", data);
                    applyCommonSpValue(2, "SDATA_BYD_CHAIR_POPUP_MSG_SHOW", data);
                    applyCommonSpValue(2, "SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH", data);
                }

                // Dock icon count and widget grid size are ints. Export defaults are 5 icons, 6
                // columns and 3 rows.
                applyCommonSpValue(1, "SDATA_DOCK_ICON_NUM", data);
                applyCommonSpValue(2, "SDATA_NAV_ITEM_FORCE_SHOW", data);

                applyCommonSpValue(1, "SDATA_APP_WIDGET_COLUMNS", data);
                applyCommonSpValue(1, "SDATA_APP_WIDGET_ROWS", data);

                applyCommonSpValue(2, "SDATA_OPEN_SYSTEM_LAUNCHER", data);
                applyCommonSpValue(2, "SDATA_BYD_DUDU_DN_SYN_TO_AUTO", data);

                applyCommonSpValue(2, "SDATA_DUDU_AMAP_LEFT_SHOW_CAMERA", data);

                applyCommonSpValue(2, "SDATA_USER_SUPER_STATEBAR", data);
                applyCommonSpValue(1, "SDATA_BYD_SKY_LIGHT_POPUP_CLOSE_TIMEOUT", data);
                applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_AIR", data);
                applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", data);
                applyCommonSpValue(2, "SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", data);
                applyCommonSpValue(4, "SDATA_STATE_BAR_SKIN_DAY", data);
                applyCommonSpValue(4, "SDATA_STATE_BAR_SKIN_NIGHT", data);
                applyCommonSpValue(4, "SDATA_STATE_BAR_SKIN_PATHS", data);
                applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_TASK", data);

                // SDATA_BTAUTO_USE_SDK is restored as an int, taken on export from
                // BtAutoUseSdk.getSavedUseSdk().
                applyCommonSpValue(1, "SDATA_BTAUTO_USE_SDK", data);

                applyCommonSpValue(2, "SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", data);
                applyCommonSpValue(1, "SDATA_APP_WIDGET_PAGE_TRAN", data);
                applyCommonSpValue(2, "SDATA_DC_PLAYER_USE_LRC", data);

                applyCommonSpValue(1, "SDATA_STATE_BAR_DOCK_NUM", data);
                applyCommonSpValue(1, "SDATA_EG_CHECK_LONG_TIME", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", data);
                applyCommonSpValue(2, "SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", data);

                applyCommonSpValue(2, "SDATA_LAUNCHER_LAYOUT_USE_MINI", data);
                applyCommonSpValue(1, "SDATA_STATEBAR_TIME_SHOW_MODE", data);
                applyCommonSpValue(1, "SDATA_LAUNCHER_LAYOUT2_SCALE", data);
                applyCommonSpValue(2, "SDATA_POPUP_USE_ANIMATION", data);

                applyCommonSpValue(1, "SDATA_LAUNCHER_DAIYU_LEFT_TO_RIGHT", data);
                applyCommonSpValue(2, "SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", data);

                applyCommonSpValue(2, "SDATA_BYD_USE_DM_MODEL", data);

                applyCommonSpValue(2, "SDATA_APP_POPUP_USE_NEW_MODEL", data);

                applyCommonSpValue(2, "SDATA_NAV_WIDGET_USE_NAV_INFO", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_GO_NAV_WIDGET", data);
                applyCommonSpValue(1, "SDATA_ITEM_MUSIC_TITLE_ACTION", data);

                // Wallpaper widget settings. Export defaults are 30 for change time, 40 for night
                // mask and 10 for item opacity; the transition comes from PaperChangeTransition.
                applyCommonSpValue(1, "SDATA_WIDGET_PAPER_CHANGE_TIME", data);
                applyCommonSpValue(1, "SDATA_WIDGET_PAPER_CHANGE_TRAN", data);
                applyCommonSpValue(1, "SDATA_WIDGET_PAPER_NIGHT_MASK", data);
                applyCommonSpValue(1, "SDATA_WIDGET_PAPER_ITEM_OPACITY", data);
                applyCommonSpValue(2, "SDATA_WIDGET_PAPER_USE_ITEM_OPACITY", data);
                applyCommonSpValue(2, "SDATA_WIDGET_PAPER_AUTO_CHANGE", data);
                applyCommonSpValue(2, "SDATA_NEIZHI_GO_PAPER_WIDGET", data);

                // The remaining quick panel slots 6 to 8 are strings. The slot count is an int
                // with export default 6.
                applyCommonSpValue(4, "SDATA_QP_DOCK6_CLASS", data);
                applyCommonSpValue(4, "SDATA_QP_DOCK7_CLASS", data);
                applyCommonSpValue(4, "SDATA_QP_DOCK8_CLASS", data);
                applyCommonSpValue(1, "SDATA_QP_DOCK_NUM", data);
                applyCommonSpValue(2, "SDATA_SHOW_MUSIC_QUICK_BUTTON", data);

                applyCommonSpValue(2, "SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", data);

                applyCommonSpValue(1, "SDATA_DAY_NIGHT_DENGGUANG_DELAY_TIME", data);
                applyCommonSpValue(1, "SDATA_STATE_BAR_SCALE", data);
                applyCommonSpValue(1, "SDATA_QP_AUTO_CLOSE_TIME_OUT", data);

                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW", data);
                applyCommonSpValue(1, "SDATA_DUDU_AMAP_TILT", data);
                applyCommonSpValue(2, "SDATA_DUDU_AMAP_CRUISE_MUTE", data);

                applyCommonSpValue(1, "SDATA_ITEM_MUSIC_DEFAULT_TYPE", data);

                applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_HV", data);

                // Second and third sets of edge gesture actions, exported through EgActionModel's
                // getters ending in 2 and 3.
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_SHORT2", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_LONG2", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_SHORT2", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_LONG2", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_SHORT2", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_LONG2", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_SHORT3", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_BOTTOM_LONG3", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_SHORT3", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_LEFT_LONG3", data);

                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_SHORT3", data);
                applyCommonSpValue(1, "SDATA_EDGE_GESTURE_RIGHT_LONG3", data);

                applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW", data);

                // The car-info item list and count are restored only when
                // DeviceConfig.isDuduOsDevice() is true. Export writes both unconditionally, with
                // a count default of 1.
                if (DeviceConfig.isDuduOsDevice()) {
                    applyCommonSpValue(4, "SDATA_LS_CAR_INFO_USE_ITEMS", data);
                    applyCommonSpValue(1, "SDATA_LS_CAR_INFO_NUM", data);
                }

                {
                    // Each registerTypes call receives the whole map. Each one is paired with the
                    // putDefaults or fillDefaults call for the same class in backupSettings, so a
                    // key added on one side needs handling on the other.
                    LauncherSdataDefaults.registerTypes(data);
                }

                {
                    WidgetSdataDefaults.registerTypes(data);
                }

                {
                    CommonSettingsDefaults.registerTypes(data);
                }

                {
                    MinimalSettingsDefaults.registerTypes(data);
                }

                {
                    // SettingsSnapshot.restoreFrom gets the same map that
                    // SettingsSnapshot.exportTo was given in backupSettings.
                    SettingsSnapshot.restoreFrom(data);
                }

                // State bar, radar and car-info keys for type-two devices.
                // SDATA_BYD_RADAR_POPUP_DIS and _HFFSET are floats, the popup geometry is int, and
                // the item lists are strings.
                if (DeviceConfig.isTypeTwo()) {
                    applyCommonSpValue(2, "SDATA_STATEBAR_ALL_CAN_USE", data);

                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_AC", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", data);
                    applyCommonSpValue(1, "SDATA_STATEBAR_MINI_DEFAULT_ITEM", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_EXPAND_RIGHT", data);
                    applyCommonSpValue(2, "SDATA_STATEBAR_WIND_RANK_POPUP", data);
                    applyCommonSpValue(2, "SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", data);

                    applyCommonSpValue(2, "SDATA_STATEBAR_SHOW_INTERVAL", data);
                    applyCommonSpValue(2, "SDATA_STATE_BAR_SHOW_WITH_FLOAT", data);
                    applyCommonSpValue(1, "SDATA_STATE_BAR_FUZHU_WIN_HEIGTH", data);

                    applyCommonSpValue(1, "SDATA_BYD_RADAR_POPUP_X", data);
                    applyCommonSpValue(1, "SDATA_BYD_RADAR_POPUP_Y", data);
                    applyCommonSpValue(1, "SDATA_BYD_RADAR_POPUP_W", data);
                    applyCommonSpValue(1, "SDATA_BYD_RADAR_POPUP_H", data);
                    applyCommonSpValue(5, "SDATA_BYD_RADAR_POPUP_DIS", data);
                    applyCommonSpValue(5, "SDATA_BYD_RADAR_POPUP_HFFSET", data);
                    applyCommonSpValue(1, "SDATA_BYD_RADAR_POPUP_CAR_WIDTH", data);
                    applyCommonSpValue(1, "SDATA_BYD_RADAR_POPUP_CAR_HEIGHT", data);
                    applyCommonSpValue(2, "SDATA_BYD_RADAR_POPUP_USE_DEBUG", data);

                    applyCommonSpValue(2, "SDATA_BYD_RADAR_USE_POPUP", data);
                    applyCommonSpValue(2, "SDATA_BYD_360_USE_FK", data);
                    applyCommonSpValue(2, "SDATA_BYD_RADAR_TTS_SPEAK", data);
                    applyCommonSpValue(1, "SDATA_BYD_RADAR_MAX_DIS", data);

                    applyCommonSpValue(4, "SDATA_BYD_CAR_INFO_USE_ITEMS", data);
                    applyCommonSpValue(1, "SDATA_BYD_CAR_INFO_NUM", data);

                    applyCommonSpValue(4, "SDATA_BYD_CAR_CONTROL_USE_ITEMS", data);
                    applyCommonSpValue(1, "SDATA_BYD_CAR_CONTROL_NUM", data);

                    applyCommonSpValue(2, "SDATA_BYD_POWER_TEN_FIX", data);

                    applyCommonSpValue(1, "SDATA_BYD_LAUNCHER_LEFT_ANIM", data);
                    applyCommonSpValue(1, "SDATA_BYD_LAUNCHER_RIGHT_ANIM", data);

                    applyCommonSpValue(2, "SDATA_BYD_WINDOW_STATE_FIX", data);

                    applyCommonSpValue(2, "SDATA_BYD_CONTROL_SHOW_TITLE", data);

                    applyCommonSpValue(2, "SDATA_BYD_CAR_INFO_USE_OBD", data);

                    applyCommonSpValue(2, "SDATA_BYD_TC_STATE_FIX", data);
                }

                // Restored on type-two, type-7 and type-10 devices: the heating toggle, four state
                // bar dock slots, the all-apps flag, and the open flag and sort position of each
                // default state bar item.
                if (DeviceConfig.isTypeTwo() || DeviceConfig.isType7() || DeviceConfig.isType10()) {
                    applyCommonSpValue(2, "SDATA_STATEBAR_CHAIR_USE_HEATING", data);

                    applyCommonSpValue(4, "SDATA_STATEBAR_DOCK_APP1_CLASS", data);
                    applyCommonSpValue(4, "SDATA_STATEBAR_DOCK_APP2_CLASS", data);
                    applyCommonSpValue(4, "SDATA_STATEBAR_DOCK_APP3_CLASS", data);
                    applyCommonSpValue(4, "SDATA_STATEBAR_DOCK_APP4_CLASS", data);

                    applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_ALL_APP", data);

                    // Items are keyed by getCode(). Export writes the same two keys for each entry
                    // of StateBarItem.buildItemList(), so a code present in only one of the two
                    // lists is either not exported or not restored.
                    for (StateBarItem item : StateBarItem.getDefaultLayout()) {
                        applyCommonSpValue(2, "SDATA_STATEBAR_ITEM_OPEN_" + item.getCode(), data);
                        applyCommonSpValue(1, "SDATA_STATEBAR_ITEM_SORT_" + item.getCode(), data);
                    }
                }

                applyCommonSpValue(1, "SDATA_APP_WIDGET_SHOW_TYPE", data);

                // The marks for key numbers 24, 21, 27, 20, 19 and 50 match the six
                // KeyMapper.getKeyMark calls on export. They are restored only on type-two
                // devices.
                if (DeviceConfig.isTypeTwo()) {

                    applyCommonSpValue(1, "SDATA_BYD_AC_KEY_MARK_24", data);
                    applyCommonSpValue(1, "SDATA_BYD_AC_KEY_MARK_21", data);
                    applyCommonSpValue(1, "SDATA_BYD_AC_KEY_MARK_27", data);
                    applyCommonSpValue(1, "SDATA_BYD_AC_KEY_MARK_20", data);
                    applyCommonSpValue(1, "SDATA_BYD_AC_KEY_MARK_19", data);
                    applyCommonSpValue(1, "SDATA_BYD_AC_KEY_MARK_50", data);
                }

                // Loop widget open and sort keys use widget.getId(). Export iterates
                // LauncherWidgetType.getLoopWidgetSettings(), while restore iterates
                // getEnabledWidgets().
                for (LauncherWidgetType widget : LauncherWidgetType.getEnabledWidgets()) {
                    applyCommonSpValue(2, "SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + widget.getId(), data);
                    applyCommonSpValue(1, "SDATA_LAUNCHER_LOOP_WIDGET_SORT_" + widget.getId(), data);
                }

                {
                    Object plansObj = data.get("SDATA_ARRAY_PLAN_ITEM");
                    // The plan table is emptied before the backup value is checked. A backup
                    // without SDATA_ARRAY_PLAN_ITEM, or one whose array fails to parse, therefore
                    // leaves no plans rather than the old ones.
                    DbManage.self().deleteAll(PlanEntity.class);

                    if (plansObj != null) {
                        // A parse or insert failure ends this loop silently. Rows inserted before
                        // it stay, and the outer restore still counts as success.
                        try {
                            // Export stores the list as a JSON string inside the map, so the value
                            // comes back as text holding a JSON array. It is parsed a second time
                            // here into PlanEntity objects.
                            List<PlanEntity> plans = JsonUtils.getGson().fromJson(plansObj.toString(),
                                    new ListTypeImpl(PlanEntity.class));
                            for (PlanEntity plan : plans) {
                                // The id from the exporting device is cleared before insert, so
                                // the row does not carry its old id into this table.
                                plan.setId(null);
                                DbManage.self().insert(plan);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                {
                    // Remote learning actions follow the same replace-all steps as plans: clear
                    // the table, parse the nested JSON string, clear each id and insert.
                    Object studyObj = data.get("SDATA_ARRAY_FK_STUDY_ITEM");
                    DbManage.self().deleteAll(UserFangkongAction.class);

                    if (studyObj != null) {
                        try {
                            List<UserFangkongAction> studyItems = JsonUtils.getGson()
                                    .fromJson(studyObj.toString(), new ListTypeImpl(UserFangkongAction.class));
                            for (UserFangkongAction item : studyItems) {
                                item.setId(null);
                                DbManage.self().insert(item);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                {
                    // Forward scenes are replaced the same way, but through SceneStore rather than
                    // DbManage.
                    Object sceneObj = data.get("SDATA_ARRAY_FWD_SCENE");
                    SceneStore.clearAll(SFwdModel.class);

                    // For each forward ControllerType, the ten scene default keys are first set to
                    // -1 and then overwritten from the backup when present. A key the backup lacks
                    // therefore ends at -1 instead of keeping its earlier value. Export uses -1 as
                    // the fallback for the same keys.
                    for (ControllerType type : ControllerType.allTypes()) {
                        PrefUtil.putInt("SDATA_FWD_SCENE_DEFAULT_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_DEFAULT_N_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_OPEN_DOOR_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENEOPEN_DOOR_N_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_OVERSPEED_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_OVERSPEED_N_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_MUSIC_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_MUSIC_N_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_BACK_CAR_" + type.getTypeId(), -1);
                        PrefUtil.putInt("SDATA_FWD_SCENE_BACK_CAR_N_" + type.getTypeId(), -1);
                        // These applies must run after the -1 resets above; in the reverse order,
                        // the resets would overwrite the restored values.
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_DEFAULT_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_DEFAULT_N_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_OPEN_DOOR_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENEOPEN_DOOR_N_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_OVERSPEED_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_OVERSPEED_N_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_MUSIC_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_MUSIC_N_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_BACK_CAR_" + type.getTypeId(), data);
                        applyCommonSpValue(1, "SDATA_FWD_SCENE_BACK_CAR_N_" + type.getTypeId(), data);
                    }

                    // Scenes are saved one at a time with the model as parsed. Unlike plans and
                    // learning actions, no id is cleared first.
                    if (sceneObj != null) {
                        try {
                            List<SFwdModel> scenes = JsonUtils.getGson()
                                    .fromJson(sceneObj.toString(), new ListTypeImpl(SFwdModel.class));
                            for (SFwdModel scene : scenes) {
                                SceneStore.save(scene);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                // BydSharedPreUtil keys, read from BYD_SP_MARK_ entries: launcher edge colours and
                // car-info warning thresholds. They are restored on type-two devices only,
                // although export writes them on every device.
                if (DeviceConfig.isTypeTwo()) {
                    applyBydSpValue(2, "SDATA_LAUNCHER_LEFT_USE_COLOR", data);
                    applyBydSpValue(2, "SDATA_LAUNCHER_RIGHT_USE_COLOR", data);
                    applyBydSpValue(4, "SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", data);
                    applyBydSpValue(4, "SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", data);

                    applyBydSpValue(1, "SDATA_CAR_INFO_WARN_FUEL", data);
                    applyBydSpValue(1, "SDATA_CAR_INFO_WARN_ELEC", data);
                    applyBydSpValue(1, "SDATA_CAR_INFO_WARN_REV", data);
                    applyBydSpValue(1, "SDATA_CAR_INFO_WARN_POWER", data);

                    // Sheets 2, 1 and 3 each get their own follow and title flags, named with the
                    // sheet number as suffix, for example SDATA_BYD_AWINA_FOLLOW_2.
                    for (int sheet : new int[] { 2, 1, 3 }) {
                        applyBydSpValue(2, "SDATA_BYD_AWINA_FOLLOW_" + sheet, data);
                        applyBydSpValue(2, "SDATA_BYD_AWINH_FOLLOW_" + sheet, data);
                        applyBydSpValue(2, "SDATA_BYD_CONTROL_SHOW_TITLE_" + sheet, data);
                    }
                }

                {
                    // PendantSharedPreUtil keys, read from PENDANT_SP_MARK_ entries, are restored
                    // on every device.
                    applyPendantSpValue(1, "SDATA_PAPER_LEFT_WIDTH", data);
                    applyPendantSpValue(1, "SDATA_PAPER_RIGHT_WIDTH", data);

                    // For each type in PendantType.getVisiblePendants(), this restores the sort
                    // and open keys for right paper, left paper and launcher. Export writes them
                    // from loadSortedPendants(2), (1) and (3), so a type that appears only in the
                    // exported lists is not restored.
                    for (PendantType type : PendantType.getVisiblePendants()) {
                        applyPendantSpValue(1, "SDATA_PAPER_RIGHT_SORT_" + type.getCode(), data);
                        applyPendantSpValue(2, "SDATA_PAPER_RIGHT_OPEN_" + type.getCode(), data);

                        applyPendantSpValue(1, "SDATA_PAPER_LEFT_SORT_" + type.getCode(), data);
                        applyPendantSpValue(2, "SDATA_PAPER_LEFT_OPEN_" + type.getCode(), data);

                        applyPendantSpValue(1, "SDATA_LAUNCHER_SORT_" + type.getCode(), data);
                        applyPendantSpValue(2, "SDATA_LAUNCHER_OPEN_" + type.getCode(), data);
                    }

                    // Per-sheet car-control item list (string) and expand state (int) for sheets
                    // 2, 1 and 3.
                    for (int sheet : new int[] { 2, 1, 3 }) {
                        applyPendantSpValue(4, "SDATA_BYD_CAR_CONTROL_USE_ITEMS_" + sheet, data);
                        applyPendantSpValue(1, "SDATA_BYD_CAR_CONTROL_EXPEND_STATE_" + sheet, data);
                    }
                }

                // Reaching this line means every step above returned normally. Keys skipped inside
                // the helpers do not turn success off.
                success = true;
            } else {
                success = false;
            }
        } catch (Throwable e) {
            // Any Throwable, including one from the database or scene calls, ends the restore
            // part-way. Settings written before it stay written.
            e.printStackTrace();
            success = false;
        }
        if (success) {

            // restartApp runs through ThreadManager.schedule with a delay argument of 300 rather
            // than inline. The failure branch shows the dialog and does not restart.
            ThreadManager.getInstance().schedule(() -> {
                AppUtils.restartApp();
            }, 300);
        } else {
            ToastManager.getInstance().showDialog(StringResHelper.getString(2131690526), 1);
        }
    }

    /**
     * Copies one key from a BYD_SP_MARK_-prefixed map entry into BydSharedPreUtil under the bare
     * key. For example, code 1 with key SDATA_CAR_INFO_WARN_FUEL and an entry
     * BYD_SP_MARK_SDATA_CAR_INFO_WARN_FUEL whose text is 100 saves the int 100. A missing entry or
     * a code outside 1 to 5 writes nothing, and a parse failure is printed and swallowed.
     */
    public static void applyBydSpValue(int code, String key, Map<String, Object> data) {
        try {
            switch (code) {
                case 1: {
                    Object o = data.get("BYD_SP_MARK_" + key);
                    if (o != null) {
                        BydSharedPreUtil.saveInteger(key, Integer.parseInt(o.toString()));
                    }
                    break;
                }
                case 2: {
                    Object o = data.get("BYD_SP_MARK_" + key);
                    if (o != null) {
                        BydSharedPreUtil.saveBoolean(key, Boolean.parseBoolean(o.toString()));
                    }
                    break;
                }
                case 3: {
                    Object o = data.get("BYD_SP_MARK_" + key);
                    if (o != null) {
                        BydSharedPreUtil.saveLong(key, Long.parseLong(o.toString()));
                    }
                    break;
                }
                case 4: {
                    Object o = data.get("BYD_SP_MARK_" + key);
                    if (o != null) {
                        BydSharedPreUtil.saveString(key, o.toString());
                    }
                    break;
                }
                case 5: {
                    Object o = data.get("BYD_SP_MARK_" + key);
                    if (o != null) {
                        BydSharedPreUtil.saveFloat(key, Float.parseFloat(o.toString()));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme as applyBydSpValue, but it reads entries prefixed UN_SP_MARK_ and writes through
     * PrefStore.putInt2 and the related *2 setters under the bare key.
     */
    public static void applyUnifiedSpValue(int code, String key, Map<String, Object> data) {
        try {
            switch (code) {
                case 1: {
                    Object o = data.get("UN_SP_MARK_" + key);
                    if (o != null) {
                        PrefStore.putInt2(key, Integer.parseInt(o.toString()));
                    }
                    break;
                }
                case 2: {
                    Object o = data.get("UN_SP_MARK_" + key);
                    if (o != null) {
                        PrefStore.putBoolean2(key, Boolean.parseBoolean(o.toString()));
                    }
                    break;
                }
                case 3: {
                    Object o = data.get("UN_SP_MARK_" + key);
                    if (o != null) {
                        PrefStore.putLong2(key, Long.parseLong(o.toString()));
                    }
                    break;
                }
                case 4: {
                    Object o = data.get("UN_SP_MARK_" + key);
                    if (o != null) {
                        PrefStore.putString2(key, o.toString());
                    }
                    break;
                }
                case 5: {
                    Object o = data.get("UN_SP_MARK_" + key);
                    if (o != null) {
                        PrefStore.putFloat2(key, Float.parseFloat(o.toString()));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scheme for PendantSharedPreUtil with prefix PENDANT_SP_MARK_. backupSettings fills
     * those entries from PendantConfig, PendantSharedPreUtil and CarControlExpendState.
     */
    public static void applyPendantSpValue(int code, String key, Map<String, Object> data) {
        try {
            switch (code) {
                case 1: {
                    Object o = data.get("PENDANT_SP_MARK_" + key);
                    if (o != null) {
                        PendantSharedPreUtil.saveInteger(key, Integer.parseInt(o.toString()));
                    }
                    break;
                }
                case 2: {
                    Object o = data.get("PENDANT_SP_MARK_" + key);
                    if (o != null) {
                        PendantSharedPreUtil.saveBoolean(key, Boolean.parseBoolean(o.toString()));
                    }
                    break;
                }
                case 3: {
                    Object o = data.get("PENDANT_SP_MARK_" + key);
                    if (o != null) {
                        PendantSharedPreUtil.saveLong(key, Long.parseLong(o.toString()));
                    }
                    break;
                }
                case 4: {
                    Object o = data.get("PENDANT_SP_MARK_" + key);
                    if (o != null) {
                        PendantSharedPreUtil.saveString(key, o.toString());
                    }
                    break;
                }
                case 5: {
                    Object o = data.get("PENDANT_SP_MARK_" + key);
                    if (o != null) {
                        PendantSharedPreUtil.saveFloat(key, Float.parseFloat(o.toString()));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of backupSettings. For a local export, backPath is the written file
     * path and the flag reports whether the file was written. For a cloud backup, backPath is
     * empty and the flag is true when the upload returned carSetNo 0.
     */
    public interface BackupCallback {
        void onBackupDone(String backPath, boolean cloudBackupSuccess);
    }

    /**
     * Restores from a local backup file on a ThreadManager worker. It reads the whole file as
     * text, Base64-decodes it back into the JSON that backupSettings encoded, and passes the
     * result to applyBackupJson. Read and decode errors close the reader and show the failure
     * dialog. Failures inside applyBackupJson are reported there, because it catches its own.
     */
    public static void restoreFromFile(String backPath) {
        ThreadManager.getInstance().execute(() -> {
            FileReader fr = null;
            try {
                fr = new FileReader(backPath);
                StringBuilder sb = new StringBuilder();
                int i;
                // Reads one char at a time until -1. Base64 text is ASCII, so the default charset
                // FileReader uses reads it unchanged.
                while ((i = fr.read()) != -1) {
                    sb.append((char) i);
                }
                // On the normal path the reader is closed here, before decoding; the catch below
                // closes it if anything throws.
                fr.close();
                // Decoding with Base64.DEFAULT accepts the line breaks that Base64.DEFAULT
                // encoding adds on export. Text that is not valid Base64 throws
                // IllegalArgumentException into the catch below.
                String hideCode = new String(Base64.decode(sb.toString().getBytes(), Base64.DEFAULT));

                applyBackupJson(hideCode);

            } catch (Exception e) {
                e.printStackTrace();
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                ToastManager.getInstance().showDialog(StringResHelper.getString(2131690526), 1);
            }
        });

    }

    /**
     * Collects every exported setting into one map on a ThreadManager worker. It then writes the
     * map to a local file when exportLocalFile is true, or otherwise to the cloud set 20 that
     * restoreFromCloud reads. Each value is read with the default the app uses when the key is
     * unset, so the backup holds a concrete value for each listed key even on a fresh install.
     * Restoring then writes those defaults as stored values. backupCallback is called on both
     * paths without a null check.
     */
    public static void backupSettings(boolean exportLocalFile, BackupCallback backupCallback) {
        ThreadManager.getInstance().execute(() -> {
            // The map is a HashMap, so key order in the resulting JSON is unspecified. Restore
            // looks keys up by name and does not depend on order.
            Map<String, Object> data = new HashMap<>();
            // Defaults come from each AppShortcutItem's open and sort fields, so an item that was
            // never changed exports its built-in visibility and position.
            for (AppShortcutItem item : LauncherItem.listAll()) {
                data.put("SDATA_LAUNCHER_ITEM_OPEN_" + item.item.code,
                        PrefUtil.getBoolean("SDATA_LAUNCHER_ITEM_OPEN_" + item.item.code, item.open));
                data.put("SDATA_LAUNCHER_ITEM_SORT_" + item.item.code,
                        PrefUtil.getInt("SDATA_LAUNCHER_ITEM_SORT_" + item.item.code, item.sort));
            }

            // Several settings are read through their owning type, such as DayNightMode, NavType
            // or MusicType, instead of PrefUtil. On restore, the value is written back under the
            // same key with PrefUtil.putInt, code 1.
            data.put("SDATA_DAY_NIGHT_CHANGE_MODEL", DayNightMode.getSavedId());
            data.put("SDATA_CHANGE_SKIN_LIANGDU", PrefUtil.getInt("SDATA_CHANGE_SKIN_LIANGDU", 800));
            data.put("SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN",
                    PrefUtil.getBoolean("SDATA_CHANGE_SKIN_LIANGDU_FANZHUAN", false));

            // The defaults are the products 1000*60*60*8 = 28,800,000 and 1000*60*60*18 =
            // 64,800,000, both well inside int range.
            data.put("SDATA_FIXED_TIME_START",
                    PrefUtil.getInt("SDATA_FIXED_TIME_START", 1000 * 60 * 60 * 8));
            data.put("SDATA_FIXED_TIME_END",
                    PrefUtil.getInt("SDATA_FIXED_TIME_END", 1000 * 60 * 60 * 18));
            data.put("SDATA_LOCATION_DELAY_TIME", PrefUtil.getInt("SDATA_LOCATION_DELAY_TIME", 5));
            data.put("SDATA_LOCATION_DELAY_LOADED",
                    PrefUtil.getBoolean("SDATA_LOCATION_DELAY_LOADED", false));
            data.put("SDATA_LOCATION_STREET_NUM",
                    PrefUtil.getBoolean("SDATA_LOCATION_STREET_NUM", false));

            data.put("SDATA_APP_SKIN_DAY", PrefUtil.getString("SDATA_APP_SKIN_DAY"));
            data.put("SDATA_APP_SKIN_NIGHT", PrefUtil.getString("SDATA_APP_SKIN_NIGHT"));

            data.put("SDATA_NAV_TYPE", NavType.getCurrent().getTypeId());
            data.put("SDATA_DELAY_REFRESH_APPINFO",
                    PrefUtil.getBoolean("SDATA_DELAY_REFRESH_APPINFO", false));
            data.put("SDATA_DRIVER_APP_CLAZZ", PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ"));
            data.put("SDATA_HIDE_APPS", PrefUtil.getString("SDATA_HIDE_APPS"));

            // Some defaults depend on the device, here DeviceConfig.notDuduOsDevice. The same
            // unset key can therefore export different values on different devices.
            data.put("SDATA_NEIZHI_DOWNLOAD",
                    PrefUtil.getBoolean("SDATA_NEIZHI_DOWNLOAD", DeviceConfig.notDuduOsDevice));
            data.put("SDATA_NEIZHI_RESTART_APP", PrefUtil.getBoolean("SDATA_NEIZHI_RESTART_APP", false));
            data.put("SDATA_NEIZHI_GO_SYSTEM_LAUNCHER",
                    PrefUtil.getBoolean("SDATA_NEIZHI_GO_SYSTEM_LAUNCHER", true));
            data.put("SDATA_NEIZHI_USER_PERSION",
                    PrefUtil.getBoolean("SDATA_NEIZHI_USER_PERSION", false));
            data.put("SDATA_NEIZHI_CHANGE_THEME",
                    PrefUtil.getBoolean("SDATA_NEIZHI_CHANGE_THEME", true));
            data.put("SDATA_NEIZHI_STORE", PrefUtil.getBoolean("SDATA_NEIZHI_STORE", true));
            data.put("SDATA_NEIZHI_DRIVING", PrefUtil.getBoolean("SDATA_NEIZHI_DRIVING", true));
            data.put("SDATA_SKIN_CENTER", PrefUtil.getBoolean("SDATA_SKIN_CENTER", true));
            data.put("SDATA_NEIZHI_CAR_METER", PrefUtil.getBoolean("SDATA_NEIZHI_CAR_METER", true));
            data.put("SDATA_NEIZHI_FK", PrefUtil.getBoolean("SDATA_NEIZHI_FK", false));
            data.put("SDATA_NEIZHI_FWD", PrefUtil.getBoolean("SDATA_NEIZHI_FWD", false));
            data.put("SDATA_NEIZHI_HUD_STYLE", PrefUtil.getBoolean("SDATA_NEIZHI_HUD_STYLE", false));
            data.put("SDATA_NEIZHI_VOICE_SELECT", PrefUtil.getBoolean("SDATA_NEIZHI_VOICE_SELECT", false));
            // The date format falls back to DateFormatUtil.getDefaultPattern().
            data.put("SDATA_DATE_FROMAT", PrefUtil.getString("SDATA_DATE_FROMAT", DateFormatUtil.getDefaultPattern()));

            data.put("SDATA_MUSIC_CONTROLLER", MusicType.getSavedTypeId());
            data.put("SDATA_DOCK1_CLASS", PrefUtil.getString("SDATA_DOCK1_CLASS"));
            data.put("SDATA_DOCK2_CLASS", PrefUtil.getString("SDATA_DOCK2_CLASS"));
            data.put("SDATA_DOCK3_CLASS", PrefUtil.getString("SDATA_DOCK3_CLASS"));
            data.put("SDATA_DOCK4_CLASS", PrefUtil.getString("SDATA_DOCK4_CLASS"));
            data.put("SDATA_DOCK5_CLASS", PrefUtil.getString("SDATA_DOCK5_CLASS"));

            // This method uses four different ControllerType classes: the imported forward one,
            // and fully qualified ones from the tyre, remote and obd packages. Each stores its own
            // id under its own key.
            data.put("SDATA_TY_CONTROLLER",
                    com.rallevel.autoui.manage.tyre.core.ControllerType.loadCurrent().getCode());
            data.put("SDATA_TP_LF", PrefUtil.getInt("SDATA_TP_LF", 0));
            data.put("SDATA_TP_RF", PrefUtil.getInt("SDATA_TP_RF", 2));

            data.put("SDATA_TP_LB", PrefUtil.getInt("SDATA_TP_LB", 1));
            data.put("SDATA_TP_RB", PrefUtil.getInt("SDATA_TP_RB", 3));

            data.put("SDATA_LAUNCHER_PROMPT_SHOW_NIO",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_NIO", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_LOCATION",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_LOCATION", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_WIFI",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WIFI", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_TY",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_TY", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_FK",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FK", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_FWD",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_FWD", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_OBD",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_HUD",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_HUD", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_INCAR",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_PERSON",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_PERSON", false));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_SJ",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_SJ", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_SET",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_SET", true));

            // Widget style ids are loaded by the same key name they are stored under.
            data.put("SDATA_NAV_WIDGET_WORK_TYPE",
                    WidgetStyle.loadStyleId("SDATA_NAV_WIDGET_WORK_TYPE"));
            data.put("SDATA_MUSIC_WIDGET_WORK_TYPE", WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE"));
            data.put("SDATA_AMAP_SYNC_SKIN", PrefUtil.getBoolean("SDATA_AMAP_SYNC_SKIN", false));

            data.put("SDATA_BAIDIAN_POPUP_X", PrefUtil.getInt("SDATA_BAIDIAN_POPUP_X", 0));
            data.put("SDATA_BAIDIAN_POPUP_Y", PrefUtil.getInt("SDATA_BAIDIAN_POPUP_Y", 0));
            data.put("SDATA_BAIDIAN_POPUP_ALPHA", PrefUtil.getInt("SDATA_BAIDIAN_POPUP_ALPHA", 6));
            data.put("SDATA_LOAD_CHECK_QUANXIAN",
                    PrefUtil.getBoolean("SDATA_LOAD_CHECK_QUANXIAN", true));
            data.put("SDATA_SUPER_CONSOLE_USE", PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_USE", false));
            data.put("SDATA_SUPER_CONSOLE_LAUNCHER_USE",
                    PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_LAUNCHER_USE", false));

            data.put("SDATA_FANGKONG_CONTROLLER",
                    com.rallevel.autoui.manage.remote.ControllerType.getCurrent().getTypeId());
            data.put("SDATA_FANGKONG_ADDRESS", PrefUtil.getString("SDATA_FANGKONG_ADDRESS"));
            data.put("SDATA_FANGKONG_NAME", PrefUtil.getString("SDATA_FANGKONG_NAME"));
            data.put("SDATA_FK_STUDY_OPEN_APP1", PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP1"));
            data.put("SDATA_FK_STUDY_OPEN_APP1_NAME",
                    PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP1_NAME"));
            data.put("SDATA_FK_STUDY_OPEN_APP2", PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP2"));
            data.put("SDATA_FK_STUDY_OPEN_APP2_NAME",
                    PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP2_NAME"));
            data.put("SDATA_FK_STUDY_OPEN_APP3", PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP3"));
            data.put("SDATA_FK_STUDY_OPEN_APP3_NAME",
                    PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP3_NAME"));
            data.put("SDATA_FK_STUDY_OPEN_APP4", PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP4"));
            data.put("SDATA_FK_STUDY_OPEN_APP4_NAME",
                    PrefUtil.getString("SDATA_FK_STUDY_OPEN_APP4_NAME"));

            data.put("SDATA_DUDU_AMAP_SET_BZGS",
                    PrefUtil.getBoolean("SDATA_DUDU_AMAP_SET_BZGS", false));
            data.put("SDATA_DUDU_AMAP_SET_DBYD",
                    PrefUtil.getBoolean("SDATA_DUDU_AMAP_SET_DBYD", true));
            data.put("SDATA_DUDU_AMAP_SET_BMSF",
                    PrefUtil.getBoolean("SDATA_DUDU_AMAP_SET_BMSF", true));
            data.put("SDATA_DUDU_AMAP_SET_GSYX",
                    PrefUtil.getBoolean("SDATA_DUDU_AMAP_SET_GSYX", true));
            data.put("SDATA_DUDU_AMAP_AUTO_XUNHANG",
                    PrefUtil.getBoolean("SDATA_DUDU_AMAP_AUTO_XUNHANG", true));
            data.put("SDATA_DUDU_AMAP_AUTO_EXIT_XUNHANG",
                    PrefUtil.getBoolean("SDATA_DUDU_AMAP_AUTO_EXIT_XUNHANG", false));
            data.put("SDATA_DUDU_AMAP_SET_AIM_LESS_MODE",
                    AimLessMode.readSavedMode());
            data.put("SDATA_DUDU_AMAP_CAR_HEAD",
                    AmapCarHeadConfig.getCarHeadMode());

            data.put("SDATA_OBD_CONTROLLER",
                    com.rallevel.autoui.manage.obd.ControllerType.getCurrent().getId());
            data.put("SDATA_OBD_ADDRESS", PrefUtil.getString("SDATA_OBD_ADDRESS"));
            data.put("SDATA_OBD_NAME", PrefUtil.getString("SDATA_OBD_NAME"));
            data.put("SDATA_OBD_CHECK_ERROR_CODE",
                    PrefUtil.getBoolean("SDATA_OBD_CHECK_ERROR_CODE", false));
            data.put("SDATA_OBD_YJ_NET_HAVE_TP",
                    PrefUtil.getBoolean("SDATA_OBD_YJ_NET_HAVE_TP", false));
            // Float values, restored with code 5: voltage calibration default 0f, and tyre warning
            // bounds 3.5f and 2f.
            data.put("SDATA_OBD_DIANYA_JZ", PrefUtil.getFloat("SDATA_OBD_DIANYA_JZ", 0f));
            data.put("SDATA_OBD_STRICT_MODE", PrefUtil.getBoolean("SDATA_OBD_STRICT_MODE", false));
            data.put("SDATA_TY_WARN_NUM_MAX", PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f));
            data.put("SDATA_TY_WARN_NUM_MIN", PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2f));
            data.put("SDATA_TY_WARN_YOULIANG", PrefUtil.getInt("SDATA_TY_WARN_YOULIANG", 10));

            // HUD option values come from their option helpers. The BLE2 speed thresholds default
            // to 30 and 70, and the close-screen value to 20.
            data.put("SDATA_HUD_CONTROLLER", HudController.current().getCode());
            data.put("SDATA_HUD_ADDRESS", PrefUtil.getString("SDATA_HUD_ADDRESS"));
            data.put("SDATA_HUD_NAME", PrefUtil.getString("SDATA_HUD_NAME"));
            data.put("SDATA_HUD_CLB_BLE1_LIGHT", HudClbBle1LightOption.getOption());
            data.put("SDATA_HUD_CLB_BLE1_SPEED", HudClbBle1SpeedOption.getOption());
            data.put("SDATA_HUD_CLB_BLE1_AUTOLIGHT",
                    PrefUtil.getBoolean("SDATA_HUD_CLB_BLE1_AUTOLIGHT", true));
            data.put("SDATA_HUD_CLB_BLE1_TYPE", HudClbBle1TypeOption.getOption());
            data.put("SDATA_HUD_YJ_BLE1_LIGHT", HudYjBle1LightOption.getOption());
            data.put("SDATA_HUD_YJ_BLE1_SPEED", HudYjBle1SpeedOption.getOption());
            data.put("SDATA_HUD_YJ_BLE1_AUTOLIGHT",
                    PrefUtil.getBoolean("SDATA_HUD_YJ_BLE1_AUTOLIGHT", true));
            data.put("SDATA_HUD_CLB_BLE2_LIGHT", HudClbBle2Light.stored());
            data.put("SDATA_HUD_CLB_BLE2_SPEED1",
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1", 0));
            data.put("SDATA_HUD_CLB_BLE2_SPEED2",
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2", 0));
            data.put("SDATA_HUD_CLB_BLE2_SPEED3",
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED3", 0));
            data.put("SDATA_HUD_CLB_BLE2_CLOSE_SCREEN",
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_CLOSE_SCREEN", 20));
            data.put("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN",
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30));
            data.put("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN",
                    PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70));
            data.put("SDATA_HUD_CLB_BLE2_SHOW_LRC",
                    PrefUtil.getBoolean("SDATA_HUD_CLB_BLE2_SHOW_LRC", false));

            data.put("SDATA_NAV_GO_APP", PrefUtil.getBoolean("SDATA_NAV_GO_APP", false));
            data.put("SDATA_MUSIC_GO_APP", PrefUtil.getBoolean("SDATA_MUSIC_GO_APP", false));
            data.put("SDATA_CONSOLE_MARK", ConsoleMark.loadMark());
            data.put("SDATA_DUDU_AMAP_MUTE", PrefUtil.getBoolean("SDATA_DUDU_AMAP_MUTE", false));
            data.put("SDATA_WIDGET_WITH_LOAD", WidgetOption.loadMode());
            data.put("SDATA_WIDGET_MUSIC_LRC_SIZE", MusicLrcSizeOption.loadLrcSize());
            data.put("SDATA_WIDGET_HZH_DEFAULT_APP",
                    PrefUtil.getString("SDATA_WIDGET_HZH_DEFAULT_APP"));
            data.put("SDATA_BAIDIAN_POPUP_CLICK", ClickAction.readClickId());
            data.put("SDATA_BAIDIAN_POPUP_LONG_CLICK", ClickAction.readLongClickId());
            data.put("SDATA_LOAD_CHECK_DIANCHI",
                    PrefUtil.getBoolean("SDATA_LOAD_CHECK_DIANCHI", DeviceConfig.isNotSpecialModel));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_WD_VIEW", false));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_INCAR_SD_VIEW", false));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_YL_VIEW", false));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_DL_VIEW", false));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW",
                    PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OBD_SW_VIEW", false));
            // The stored in-car controller id is read with the current ControllerOption id as
            // fallback.
            data.put("SDATA_INCAR_CONTROLLER",
                    PrefUtil.getInt("SDATA_INCAR_CONTROLLER", ControllerOption.getCurrent().getId()));
            data.put("SDATA_INCAR_NAME", PrefUtil.getString("SDATA_INCAR_NAME"));
            data.put("SDATA_INCAR_ADDRESS", PrefUtil.getString("SDATA_INCAR_ADDRESS"));
            data.put("SDATA_WIDGET_CAR_NUM", PrefUtil.getString("SDATA_WIDGET_CAR_NUM", DeviceConfig.promptText));
            data.put("SDATA_WIDGET_NAV_SHOW_OBD", PrefUtil.getBoolean("SDATA_WIDGET_NAV_SHOW_OBD", true));
            data.put("SDATA_FWD_CONTROLLER",
                    ControllerType.current().getTypeId());
            data.put("SDATA_FWD_ADDRESS", PrefUtil.getString("SDATA_FWD_ADDRESS"));
            data.put("SDATA_FWD_NAME", PrefUtil.getString("SDATA_FWD_NAME"));
            data.put("SDATA_FWD_USE_DN_MODE", PrefUtil.getBoolean("SDATA_FWD_USE_DN_MODE", false));
            data.put("SDATA_ITEM_APP1_CLASS", PrefUtil.getString("SDATA_ITEM_APP1_CLASS"));
            data.put("SDATA_ITEM_APP2_CLASS", PrefUtil.getString("SDATA_ITEM_APP2_CLASS"));
            data.put("SDATA_ITEM_APP3_CLASS", PrefUtil.getString("SDATA_ITEM_APP3_CLASS"));
            data.put("SDATA_ITEM_APP4_CLASS", PrefUtil.getString("SDATA_ITEM_APP4_CLASS"));
            data.put("SDATA_ITEM_APP5_CLASS", PrefUtil.getString("SDATA_ITEM_APP5_CLASS"));
            data.put("SDATA_ITEM_APP6_CLASS", PrefUtil.getString("SDATA_ITEM_APP6_CLASS"));
            data.put("SDATA_LOCATION_SPEED1_QUJIAN", PrefUtil.getInt("SDATA_LOCATION_SPEED1_QUJIAN", 30));
            data.put("SDATA_LOCATION_SPEED2_QUJIAN", PrefUtil.getInt("SDATA_LOCATION_SPEED2_QUJIAN", 70));
            data.put("SDATA_LOCATION_SPEED1", PrefUtil.getInt("SDATA_LOCATION_SPEED1", 0));
            data.put("SDATA_LOCATION_SPEED2", PrefUtil.getInt("SDATA_LOCATION_SPEED2", 0));
            data.put("SDATA_LOCATION_SPEED3", PrefUtil.getInt("SDATA_LOCATION_SPEED3", 0));
            data.put("SDATA_MUSIC_WIDGET_OPEN_FFT", PrefUtil.getBoolean("SDATA_MUSIC_WIDGET_OPEN_FFT", false));
            // String defaults such as this package name are exported when the key is unset, so a
            // restore writes the default into the store explicitly.
            data.put("SDATA_AMAP_CLAZZ_NAME", PrefUtil.getString("SDATA_AMAP_CLAZZ_NAME", "com.autonavi.amapauto"));
            data.put("SDATA_ITEM_2CLICK_GO_APP", PrefUtil.getBoolean("SDATA_ITEM_2CLICK_GO_APP", false));
            data.put("SDATA_OBD_READ_VOLTAGE", PrefUtil.getBoolean("SDATA_OBD_READ_VOLTAGE", false));
            data.put("SDATA_MUSIC_LRC_USE_DUDU", PrefUtil.getBoolean("SDATA_MUSIC_LRC_USE_DUDU", false));
            data.put("SDATA_LOAD_OPEN_BLE", PrefUtil.getBoolean("SDATA_LOAD_OPEN_BLE", false));
            data.put("SDATA_LAUNCHER_SHOW_DOCK", PrefUtil.getBoolean("SDATA_LAUNCHER_SHOW_DOCK", true));
            data.put("SDATA_DOCK_OPEN_FFT", PrefUtil.getBoolean("SDATA_DOCK_OPEN_FFT", false));
            data.put("SDATA_LAUNCHER_WIDGET_MUSIC_COVER_BG_SHOW", PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_MUSIC_COVER_BG_SHOW", false));

            data.put("SDATA_LAUNCHER_LAYOUT_USE_DAIYU", PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_DAIYU", true));
            data.put("SDATA_CENTER_DATE_FROMAT", PrefUtil.getString("SDATA_CENTER_DATE_FROMAT", ""));
            data.put("SDATA_TTS_AUDIO_STREAM", PrefUtil.getInt("SDATA_TTS_AUDIO_STREAM", DeviceConfig.carVersionCode));
            data.put("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", true));
            data.put("SDATA_LAUNCHER_ALLOW_HOME_LOOP", PrefUtil.getBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false));
            data.put("SDATA_LAUNCHER_OPEN_CHECK_UPDATE", PrefUtil.getBoolean("SDATA_LAUNCHER_OPEN_CHECK_UPDATE", true));
            data.put("SDATA_OBD_QUICK_MODEL", PrefUtil.getBoolean("SDATA_OBD_QUICK_MODEL", false));

            data.put("SDATA_SUPER_CONSOLE_OPENAPP1", PrefUtil.getString("SDATA_SUPER_CONSOLE_OPENAPP1"));
            data.put("SDATA_SUPER_CONSOLE_OPENAPP2", PrefUtil.getString("SDATA_SUPER_CONSOLE_OPENAPP2"));

            data.put("SDATA_APP_ICON_DAY", PrefUtil.getString("SDATA_APP_ICON_DAY"));
            data.put("SDATA_APP_ICON_NIGHT", PrefUtil.getString("SDATA_APP_ICON_NIGHT"));

            data.put("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", true));

            data.put("SDATA_WIDGET_DUDUMAP_NAV_AUTO_ZOOM", PrefUtil.getBoolean("SDATA_WIDGET_DUDUMAP_NAV_AUTO_ZOOM", false));

            data.put("SDATA_HOME_FULL", PrefUtil.getBoolean("SDATA_HOME_FULL", true));

            data.put("SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", PrefUtil.getBoolean("SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", false));

            // The first speed type comes from SpeedTypeOption.loadSpeedType() and is restored as
            // an int.
            data.put("SDATA_FRIST_SPEED_TYPE", SpeedTypeOption.loadSpeedType());

            data.put("SDATA_NEIZHI_NAV_USE_DOCK", PrefUtil.getBoolean("SDATA_NEIZHI_NAV_USE_DOCK", true));

            // Gesture actions are read through EgActionModel getters rather than PrefUtil. Restore
            // writes them back with PrefUtil.putInt under these key names.
            data.put("SDATA_EDGE_GESTURE_BOTTOM_SHORT", EgActionModel.getBottomShort());
            data.put("SDATA_EDGE_GESTURE_BOTTOM_LONG", EgActionModel.getBottomLong());

            data.put("SDATA_EDGE_GESTURE_LEFT_SHORT", EgActionModel.getLeftShort());
            data.put("SDATA_EDGE_GESTURE_LEFT_LONG", EgActionModel.getLeftLong());

            data.put("SDATA_EDGE_GESTURE_RIGHT_SHORT", EgActionModel.getRightShort());
            data.put("SDATA_EDGE_GESTURE_RIGHT_LONG", EgActionModel.getRightLong());

            data.put("SDATA_EDGE_GESTURE_BOTTOM_SIZE", EdgeSizeModel.getBottomSize());
            data.put("SDATA_EDGE_GESTURE_LEFT_SIZE", EdgeSizeModel.getLeftSize());
            data.put("SDATA_EDGE_GESTURE_RIGHT_SIZE", EdgeSizeModel.getRightSize());

            data.put("SDATA_EDGE_GESTURE_BOTTOM_SIZE2", EdgeSizeModel.getBottomSize2());
            data.put("SDATA_EDGE_GESTURE_LEFT_SIZE2", EdgeSizeModel.getLeftSize2());
            data.put("SDATA_EDGE_GESTURE_RIGHT_SIZE2", EdgeSizeModel.getRightSize2());


            data.put("SDATA_QP_DOCK1_CLASS", PrefUtil.getString("SDATA_QP_DOCK1_CLASS"));
            data.put("SDATA_QP_DOCK2_CLASS", PrefUtil.getString("SDATA_QP_DOCK2_CLASS"));
            data.put("SDATA_QP_DOCK3_CLASS", PrefUtil.getString("SDATA_QP_DOCK3_CLASS"));
            data.put("SDATA_QP_DOCK4_CLASS", PrefUtil.getString("SDATA_QP_DOCK4_CLASS"));
            data.put("SDATA_QP_DOCK5_CLASS", PrefUtil.getString("SDATA_QP_DOCK5_CLASS"));

            data.put("SDATA_OPEN_EDGE_GESTURE", PrefUtil.getBoolean("SDATA_OPEN_EDGE_GESTURE", false));
            data.put("SDATA_SYS_NAV_FOLLOW", PrefUtil.getBoolean("SDATA_SYS_NAV_FOLLOW", DeviceConfig.notLegacyDevice));
            data.put("SDATA_LOCATION_LOAD_COMPATIBLE", PrefUtil.getBoolean("SDATA_LOCATION_LOAD_COMPATIBLE", false));

            data.put("SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_WEATHER_VIEW", false));
            data.put("SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", false));

            data.put("SDATA_DUDUNAV_NAV_END_SEARCH_PARK", PrefUtil.getBoolean("SDATA_DUDUNAV_NAV_END_SEARCH_PARK", false));

            data.put("SDATA_DUDUTTS_CLAZZ", PrefUtil.getString("SDATA_DUDUTTS_CLAZZ"));
            data.put("SDATA_TRIP_ITEM_OPEN_TYPE", TripItemOpenType.stored());
            data.put("SDATA_TOP_TIME_OPEN_TYPE", TopTimeOpenType.stored());


            // Wi-Fi and AP check settings. Both intervals default to 60, and the check type comes
            // from WifiTimeCheckTypeOption.
            data.put("SDATA_WIFI_TIME_CHECK_OPEN", PrefUtil.getBoolean("SDATA_WIFI_TIME_CHECK_OPEN", false));
            data.put("SDATA_WIFI_TIME_CHECK_SSID", PrefUtil.getString("SDATA_WIFI_TIME_CHECK_SSID"));
            data.put("SDATA_WIFI_TIME_CHECK_PASSWORD", PrefUtil.getString("SDATA_WIFI_TIME_CHECK_PASSWORD"));
            data.put("SDATA_WIFI_TIME_CHECK_TYPE", WifiTimeCheckTypeOption.getOption());
            data.put("SDATA_WIFI_TIME_CHECK_JIANGE", PrefUtil.getInt("SDATA_WIFI_TIME_CHECK_JIANGE", 60));

            data.put("SDATA_AP_TIME_CHECK_OPEN", PrefUtil.getBoolean("SDATA_AP_TIME_CHECK_OPEN", false));
            data.put("SDATA_AP_TIME_CHECK_OPEN_JIANGE", PrefUtil.getInt("SDATA_AP_TIME_CHECK_OPEN_JIANGE", 60));
            data.put("SDATA_AP_TIME_CHECK_SSID", PrefUtil.getString("SDATA_AP_TIME_CHECK_SSID"));
            data.put("SDATA_AP_TIME_CHECK_PASS", PrefUtil.getString("SDATA_AP_TIME_CHECK_PASS"));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_AP_VIEW", false));

            data.put("SDATA_WIDGET_HZH_APP2", PrefUtil.getString("SDATA_WIDGET_HZH_APP2"));
            data.put("SDATA_WIDGET_HZH_APP3", PrefUtil.getString("SDATA_WIDGET_HZH_APP3"));

            data.put("SDATA_WEATHER_USE_ANIM", PrefUtil.getBoolean("SDATA_WEATHER_USE_ANIM", true));

            data.put("SDATA_TTS_VOLUME", PrefUtil.getInt("SDATA_TTS_VOLUME", 10));
            data.put("SDATA_TAIYA_UNIT", TaiyaUnitOption.getUnit());
            data.put("SDATA_WARN_POPUP_RED_BORDER", PrefUtil.getBoolean("SDATA_WARN_POPUP_RED_BORDER", true));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_BT_GPS_VIEW", true));
            data.put("SDATA_SHOW_DOOR_POPUP", PrefUtil.getBoolean("SDATA_SHOW_DOOR_POPUP", true));

            data.put("SDATA_BYD_MUSIC_SEND_TO_CAR", PrefUtil.getBoolean("SDATA_BYD_MUSIC_SEND_TO_CAR", true));
            data.put("SDATA_BYD_MUSIC_SEND_ICON", MusicSendIcon.getSavedIconCode());
            data.put("SDATA_BYD_LIGHT_USE_TYPE", LightUseType.getSavedTypeCode());
            data.put("SDATA_BYD_TURN_LIGHT_POPUP", PrefUtil.getBoolean("SDATA_BYD_TURN_LIGHT_POPUP", false));

            data.put("SDATA_BYD_AC_POPUP_MSG_SHOW", PrefUtil.getBoolean("SDATA_BYD_AC_POPUP_MSG_SHOW", true));
            data.put("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", PrefUtil.getInt("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0));
            data.put("SDATA_BYD_SEND_FREQ_TO_AMBIENT_LIGHT", PrefUtil.getBoolean("SDATA_BYD_SEND_FREQ_TO_AMBIENT_LIGHT", false));
            data.put("SDATA_LAUNCHER_LAYOUT_USE_2K", PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K", true));

            data.put("SDATA_BYD_SEND_SPEAK1", PrefUtil.getString("SDATA_BYD_SEND_SPEAK1"));
            data.put("SDATA_BYD_SEND_SPEAK2", PrefUtil.getString("SDATA_BYD_SEND_SPEAK2"));
            data.put("SDATA_BYD_SEND_SPEAK3", PrefUtil.getString("SDATA_BYD_SEND_SPEAK3"));
            data.put("SDATA_BYD_SEND_SPEAK4", PrefUtil.getString("SDATA_BYD_SEND_SPEAK4"));

            data.put("SDATA_BYD_TURN_LIGHT_TYPE_OLD", PrefUtil.getBoolean("SDATA_BYD_TURN_LIGHT_TYPE_OLD", false));
            data.put("SDATA_NEIZHI_AC_POPUP", PrefUtil.getBoolean("SDATA_NEIZHI_AC_POPUP", false));


            // Chair popup keys are exported on every device but restored only on type-two devices.
            data.put("SDATA_BYD_CHAIR_POPUP_CLOSE_TIMEOUT", PrefUtil.getInt("SDATA_BYD_CHAIR_POPUP_CLOSE_TIMEOUT", 0));
            data.put("SDATA_BYD_CHAIR_POPUP_MSG_SHOW", PrefUtil.getBoolean("SDATA_BYD_CHAIR_POPUP_MSG_SHOW", true));
            data.put("SDATA_NEIZHI_CHAIR_POPUP", PrefUtil.getBoolean("SDATA_NEIZHI_CHAIR_POPUP", false));

            // ChairPopupMode.stored() and ChairVentMode.stored() supply the two chair mode ints.
            data.put("SDATA_BYD_CHAIR_POPUP_MODE", ChairPopupMode.stored());
            data.put("SDATA_BYD_CHAIR_FANGKONG_MODE", ChairVentMode.stored());

            data.put("SDATA_DOCK_ICON_NUM", PrefUtil.getInt("SDATA_DOCK_ICON_NUM", 5));

            data.put("SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH", PrefUtil.getBoolean("SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH", false));

            data.put("SDATA_NAV_ITEM_FORCE_SHOW", PrefUtil.getBoolean("SDATA_NAV_ITEM_FORCE_SHOW", true));

            data.put("SDATA_APP_WIDGET_COLUMNS", PrefUtil.getInt("SDATA_APP_WIDGET_COLUMNS", 6));
            data.put("SDATA_APP_WIDGET_ROWS", PrefUtil.getInt("SDATA_APP_WIDGET_ROWS", 3));

            data.put("SDATA_OPEN_SYSTEM_LAUNCHER", PrefUtil.getBoolean("SDATA_OPEN_SYSTEM_LAUNCHER", DeviceConfig.isVersionTwo));
            data.put("SDATA_BYD_DUDU_DN_SYN_TO_AUTO", PrefUtil.getBoolean("SDATA_BYD_DUDU_DN_SYN_TO_AUTO", false));

            data.put("SDATA_DUDU_AMAP_LEFT_SHOW_CAMERA", PrefUtil.getBoolean("SDATA_DUDU_AMAP_LEFT_SHOW_CAMERA", false));

            data.put("SDATA_USER_SUPER_STATEBAR", PrefUtil.getBoolean("SDATA_USER_SUPER_STATEBAR", false));
            // Type-two-only keys such as this one are exported on every device. applyBackupJson
            // ignores them on other devices.
            data.put("SDATA_STATEBAR_ALL_CAN_USE", PrefUtil.getBoolean("SDATA_STATEBAR_ALL_CAN_USE", false));

            data.put("SDATA_STATEBAR_CHAIR_USE_HEATING", PrefUtil.getBoolean("SDATA_STATEBAR_CHAIR_USE_HEATING", false));
            data.put("SDATA_STATEBAR_DOCK_APP1_CLASS", PrefUtil.getString("SDATA_STATEBAR_DOCK_APP1_CLASS"));
            data.put("SDATA_STATEBAR_DOCK_APP2_CLASS", PrefUtil.getString("SDATA_STATEBAR_DOCK_APP2_CLASS"));
            data.put("SDATA_STATEBAR_DOCK_APP3_CLASS", PrefUtil.getString("SDATA_STATEBAR_DOCK_APP3_CLASS"));
            data.put("SDATA_STATEBAR_DOCK_APP4_CLASS", PrefUtil.getString("SDATA_STATEBAR_DOCK_APP4_CLASS"));


            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", true));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", true));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", true));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", true));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_AC", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_AC", true));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", true));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", false));
            data.put("SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", false));
            // The mini state bar default item falls back to DeviceConfig.navType.
            data.put("SDATA_STATEBAR_MINI_DEFAULT_ITEM", PrefUtil.getInt("SDATA_STATEBAR_MINI_DEFAULT_ITEM", DeviceConfig.navType));
            data.put("SDATA_STATEBAR_EXPAND_RIGHT", PrefUtil.getBoolean("SDATA_STATEBAR_EXPAND_RIGHT", true));
            data.put("SDATA_STATEBAR_WIND_RANK_POPUP", PrefUtil.getBoolean("SDATA_STATEBAR_WIND_RANK_POPUP", true));
            data.put("SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", PrefUtil.getBoolean("SDATA_LAUNCHER_REQUEST_RECORD_AUDIO", true));
            data.put("SDATA_STATEBAR_SHOW_INTERVAL", PrefUtil.getBoolean("SDATA_STATEBAR_SHOW_INTERVAL", true));
            data.put("SDATA_STATE_BAR_SHOW_WITH_FLOAT", PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_FLOAT", true));
            data.put("SDATA_STATE_BAR_FUZHU_WIN_HEIGTH", PrefUtil.getInt("SDATA_STATE_BAR_FUZHU_WIN_HEIGTH", 55));
            data.put("SDATA_STATEBAR_ANDROID_USE_ALL_APP", PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_ALL_APP", false));

            data.put("SDATA_APP_WIDGET_SHOW_TYPE", AppWidgetShowType.getSavedType());

            // Key marks are read by number through KeyMapper.getKeyMark and stored under keys that
            // contain the same number.
            data.put("SDATA_BYD_AC_KEY_MARK_24", KeyMapper.getKeyMark(24));
            data.put("SDATA_BYD_AC_KEY_MARK_21", KeyMapper.getKeyMark(21));
            data.put("SDATA_BYD_AC_KEY_MARK_27", KeyMapper.getKeyMark(27));
            data.put("SDATA_BYD_AC_KEY_MARK_20", KeyMapper.getKeyMark(20));
            data.put("SDATA_BYD_AC_KEY_MARK_19", KeyMapper.getKeyMark(19));
            data.put("SDATA_BYD_AC_KEY_MARK_50", KeyMapper.getKeyMark(50));

            data.put("SDATA_BYD_SKY_LIGHT_POPUP_CLOSE_TIMEOUT", PrefUtil.getInt("SDATA_BYD_SKY_LIGHT_POPUP_CLOSE_TIMEOUT", 5));

            data.put("SDATA_STATEBAR_ANDROID_USE_AIR", PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_AIR", false));

            data.put("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", false));
            data.put("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", PrefUtil.getBoolean("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false));
            data.put("SDATA_STATE_BAR_SKIN_DAY", PrefUtil.getString("SDATA_STATE_BAR_SKIN_DAY"));
            data.put("SDATA_STATE_BAR_SKIN_NIGHT", PrefUtil.getString("SDATA_STATE_BAR_SKIN_NIGHT"));
            data.put("SDATA_STATE_BAR_SKIN_PATHS", PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS"));

            data.put("SDATA_STATEBAR_ANDROID_USE_TASK", PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_TASK", true));
            data.put("SDATA_BTAUTO_USE_SDK", BtAutoUseSdk.getSavedUseSdk());
            data.put("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", PrefUtil.getBoolean("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", true));
            data.put("SDATA_APP_WIDGET_PAGE_TRAN", EventItem.loadTransition());

            data.put("SDATA_DC_PLAYER_USE_LRC", PrefUtil.getBoolean("SDATA_DC_PLAYER_USE_LRC", true));

            data.put("SDATA_STATE_BAR_DOCK_NUM", PrefUtil.getInt("SDATA_STATE_BAR_DOCK_NUM", 4));

            data.put("SDATA_EG_CHECK_LONG_TIME", PrefUtil.getInt("SDATA_EG_CHECK_LONG_TIME", 2));

            data.put("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true));
            data.put("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false));
            data.put("SDATA_LAUNCHER_LAYOUT_USE_MINI", PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true));

            // The time show mode and several later values come from their owner classes. Their
            // fallbacks, such as DeviceConfig.topInset for the layout scale, come from
            // DeviceConfig fields.
            data.put("SDATA_STATEBAR_TIME_SHOW_MODE", TimeShowMode.loadModeId());
            data.put("SDATA_LAUNCHER_LAYOUT2_SCALE", PrefUtil.getInt("SDATA_LAUNCHER_LAYOUT2_SCALE", DeviceConfig.topInset));
            data.put("SDATA_POPUP_USE_ANIMATION", PrefUtil.getBoolean("SDATA_POPUP_USE_ANIMATION", true));

            data.put("SDATA_LAUNCHER_DAIYU_LEFT_TO_RIGHT", DaiyuLeftToRightOption.getOption());
            data.put("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", PrefUtil.getBoolean("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false));
            data.put("SDATA_BYD_USE_DM_MODEL", PrefUtil.getBoolean("SDATA_BYD_USE_DM_MODEL", true));
            data.put("SDATA_APP_POPUP_USE_NEW_MODEL", PrefUtil.getBoolean("SDATA_APP_POPUP_USE_NEW_MODEL", true));

            data.put("SDATA_NAV_WIDGET_USE_NAV_INFO", PrefUtil.getBoolean("SDATA_NAV_WIDGET_USE_NAV_INFO", false));
            data.put("SDATA_NEIZHI_GO_NAV_WIDGET", PrefUtil.getBoolean("SDATA_NEIZHI_GO_NAV_WIDGET", false));
            data.put("SDATA_ITEM_MUSIC_TITLE_ACTION", MusicTitleAction.getSavedAction());

            // Wallpaper widget values with defaults 30, 40 and 10. The transition id comes from
            // PaperChangeTransition.loadTransition().
            data.put("SDATA_WIDGET_PAPER_CHANGE_TIME", PrefUtil.getInt("SDATA_WIDGET_PAPER_CHANGE_TIME", 30));
            data.put("SDATA_WIDGET_PAPER_CHANGE_TRAN", PaperChangeTransition.loadTransition());
            data.put("SDATA_WIDGET_PAPER_NIGHT_MASK", PrefUtil.getInt("SDATA_WIDGET_PAPER_NIGHT_MASK", 40));
            data.put("SDATA_WIDGET_PAPER_ITEM_OPACITY", PrefUtil.getInt("SDATA_WIDGET_PAPER_ITEM_OPACITY", 10));
            data.put("SDATA_WIDGET_PAPER_USE_ITEM_OPACITY", PrefUtil.getBoolean("SDATA_WIDGET_PAPER_USE_ITEM_OPACITY", false));
            data.put("SDATA_WIDGET_PAPER_AUTO_CHANGE", PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true));
            data.put("SDATA_NEIZHI_GO_PAPER_WIDGET", PrefUtil.getBoolean("SDATA_NEIZHI_GO_PAPER_WIDGET", true));


            data.put("SDATA_QP_DOCK6_CLASS", PrefUtil.getString("SDATA_QP_DOCK6_CLASS"));
            data.put("SDATA_QP_DOCK7_CLASS", PrefUtil.getString("SDATA_QP_DOCK7_CLASS"));
            data.put("SDATA_QP_DOCK8_CLASS", PrefUtil.getString("SDATA_QP_DOCK8_CLASS"));
            data.put("SDATA_QP_DOCK_NUM", PrefUtil.getInt("SDATA_QP_DOCK_NUM", 6));
            data.put("SDATA_SHOW_MUSIC_QUICK_BUTTON", PrefUtil.getBoolean("SDATA_SHOW_MUSIC_QUICK_BUTTON", false));

            data.put("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", PrefUtil.getBoolean("SDATA_QUICK_PANEL_DOCK_ICON_USE_SKIN", false));

            // The delay falls back to DeviceConfig.bottomInset. The state bar scale defaults to
            // 150.
            data.put("SDATA_DAY_NIGHT_DENGGUANG_DELAY_TIME", PrefUtil.getInt("SDATA_DAY_NIGHT_DENGGUANG_DELAY_TIME", DeviceConfig.bottomInset));
            data.put("SDATA_STATE_BAR_SCALE", PrefUtil.getInt("SDATA_STATE_BAR_SCALE", 150));
            data.put("SDATA_BYD_RADAR_POPUP_X", PrefUtil.getInt("SDATA_BYD_RADAR_POPUP_X", 300));
            data.put("SDATA_BYD_RADAR_POPUP_Y", PrefUtil.getInt("SDATA_BYD_RADAR_POPUP_Y", 50));
            // The radar popup size defaults are DensityUtils.dpToPx results for 300.0F and 500.0F
            // with the application context, so the exported default can differ from one display to
            // another.
            data.put("SDATA_BYD_RADAR_POPUP_W", PrefUtil.getInt("SDATA_BYD_RADAR_POPUP_W", DensityUtils.dpToPx(AppEx.getInstance(), 300.0F)));
            data.put("SDATA_BYD_RADAR_POPUP_H", PrefUtil.getInt("SDATA_BYD_RADAR_POPUP_H", DensityUtils.dpToPx(AppEx.getInstance(), 500.0F)));
            data.put("SDATA_BYD_RADAR_POPUP_DIS", PrefUtil.getFloat("SDATA_BYD_RADAR_POPUP_DIS", 0.5f));
            data.put("SDATA_BYD_RADAR_POPUP_HFFSET", PrefUtil.getFloat("SDATA_BYD_RADAR_POPUP_HFFSET", 0.2f));
            data.put("SDATA_BYD_RADAR_POPUP_CAR_WIDTH", PrefUtil.getInt("SDATA_BYD_RADAR_POPUP_CAR_WIDTH", 200));
            data.put("SDATA_BYD_RADAR_POPUP_CAR_HEIGHT", PrefUtil.getInt("SDATA_BYD_RADAR_POPUP_CAR_HEIGHT", 200));
            data.put("SDATA_BYD_RADAR_POPUP_USE_DEBUG", PrefUtil.getBoolean("SDATA_BYD_RADAR_POPUP_USE_DEBUG", true));
            data.put("SDATA_BYD_RADAR_USE_POPUP", PrefUtil.getBoolean("SDATA_BYD_RADAR_USE_POPUP", false));
            data.put("SDATA_BYD_360_USE_FK", PrefUtil.getBoolean("SDATA_BYD_360_USE_FK", false));
            data.put("SDATA_QP_AUTO_CLOSE_TIME_OUT", PrefUtil.getInt("SDATA_QP_AUTO_CLOSE_TIME_OUT", 0));
            data.put("SDATA_BYD_RADAR_TTS_SPEAK", PrefUtil.getBoolean("SDATA_BYD_RADAR_TTS_SPEAK", false));
            data.put("SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_CAR_ELEC_VIEW", false));
            data.put("SDATA_BYD_RADAR_MAX_DIS", PrefUtil.getInt("SDATA_BYD_RADAR_MAX_DIS", 120));

            // Car info and car control item lists are strings. Their counts default to 1 and 2.
            data.put("SDATA_BYD_CAR_INFO_USE_ITEMS", PrefUtil.getString("SDATA_BYD_CAR_INFO_USE_ITEMS"));
            data.put("SDATA_BYD_CAR_INFO_NUM", PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1));
            data.put("SDATA_BYD_CAR_CONTROL_USE_ITEMS", PrefUtil.getString("SDATA_BYD_CAR_CONTROL_USE_ITEMS"));
            data.put("SDATA_BYD_CAR_CONTROL_NUM", PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2));
            data.put("SDATA_BYD_POWER_TEN_FIX", PrefUtil.getBoolean("SDATA_BYD_POWER_TEN_FIX", false));
            data.put("SDATA_BYD_LAUNCHER_LEFT_ANIM", LauncherAnimMode.storedLeft());
            data.put("SDATA_BYD_LAUNCHER_RIGHT_ANIM", LauncherAnimMode.storedRight());
            data.put("SDATA_BYD_WINDOW_STATE_FIX", PrefUtil.getBoolean("SDATA_BYD_WINDOW_STATE_FIX", false));
            data.put("SDATA_BYD_CONTROL_SHOW_TITLE", PrefUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE", true));
            data.put("SDATA_DUDU_AMAP_TILT", TiltMode.readSavedTilt());
            data.put("SDATA_BYD_CAR_INFO_USE_OBD", PrefUtil.getBoolean("SDATA_BYD_CAR_INFO_USE_OBD", false));
            data.put("SDATA_DUDU_AMAP_CRUISE_MUTE", PrefUtil.getBoolean("SDATA_DUDU_AMAP_CRUISE_MUTE", false));
            data.put("SDATA_ITEM_MUSIC_DEFAULT_TYPE", MusicDefaultType.getSavedType());
            data.put("SDATA_BYD_TC_STATE_FIX", PrefUtil.getBoolean("SDATA_BYD_TC_STATE_FIX", false));
            data.put("SDATA_STATEBAR_ANDROID_USE_HV", PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_HV", true));


            // Second and third gesture action sets, restored by applyBackupJson under the same
            // names with code 1.
            data.put("SDATA_EDGE_GESTURE_BOTTOM_SHORT2", EgActionModel.getBottomShort2());
            data.put("SDATA_EDGE_GESTURE_BOTTOM_LONG2", EgActionModel.getBottomLong2());

            data.put("SDATA_EDGE_GESTURE_LEFT_SHORT2", EgActionModel.getLeftShort2());
            data.put("SDATA_EDGE_GESTURE_LEFT_LONG2", EgActionModel.getLeftLong2());

            data.put("SDATA_EDGE_GESTURE_RIGHT_SHORT2", EgActionModel.getRightShort2());
            data.put("SDATA_EDGE_GESTURE_RIGHT_LONG2", EgActionModel.getRightLong2());

            data.put("SDATA_EDGE_GESTURE_BOTTOM_SHORT3", EgActionModel.getBottomShort3());
            data.put("SDATA_EDGE_GESTURE_BOTTOM_LONG3", EgActionModel.getBottomLong3());

            data.put("SDATA_EDGE_GESTURE_LEFT_SHORT3", EgActionModel.getLeftShort3());
            data.put("SDATA_EDGE_GESTURE_LEFT_LONG3", EgActionModel.getLeftLong3());

            data.put("SDATA_EDGE_GESTURE_RIGHT_SHORT3", EgActionModel.getRightShort3());
            data.put("SDATA_EDGE_GESTURE_RIGHT_LONG3", EgActionModel.getRightLong3());

            data.put("SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_BTPHONE_VIEW", false));

            // The LS car info pair is exported unconditionally. applyBackupJson restores it only
            // when DeviceConfig.isDuduOsDevice() is true.
            data.put("SDATA_LS_CAR_INFO_USE_ITEMS", PrefUtil.getString("SDATA_LS_CAR_INFO_USE_ITEMS"));
            data.put("SDATA_LS_CAR_INFO_NUM", PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1));

            {
                // The defaults helpers add their own keys to the same map, and restore hands the
                // map to the matching registerTypes calls. A key a helper puts under a name
                // already set above replaces the earlier value, because HashMap.put overwrites.
                LauncherSdataDefaults.putDefaults(data);
            }

            {
                WidgetSdataDefaults.putDefaults(data);
            }

            {
                CommonSettingsDefaults.fillDefaults(data);
            }

            {
                MinimalSettingsDefaults.fillDefaults(data);
            }

            {
                // SettingsSnapshot.exportTo receives the map after the defaults helpers, so any
                // key it puts wins over an earlier entry with the same name.
                SettingsSnapshot.exportTo(data);
            }

            // State bar items export open and sort per item.item.getCode(), defaulting to
            // item.checked and item.sortOrder. This runs on every device, while restore is limited
            // to type-two, 7 and 10.
            for (StateBarAppItem item : StateBarItem.buildItemList()) {
                data.put("SDATA_STATEBAR_ITEM_OPEN_" + item.item.getCode(),
                        PrefUtil.getBoolean("SDATA_STATEBAR_ITEM_OPEN_" + item.item.getCode(), item.checked));
                data.put("SDATA_STATEBAR_ITEM_SORT_" + item.item.getCode(),
                        PrefUtil.getInt("SDATA_STATEBAR_ITEM_SORT_" + item.item.getCode(), item.sortOrder));
            }

            // Loop widget settings export open and sort per widget id, defaulting to the setting's
            // own open and sort fields.
            for (LauncherWidgetType.WidgetSetting item : LauncherWidgetType.getLoopWidgetSettings()) {
                data.put("SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + item.widget.getId(),
                        PrefUtil.getBoolean("SDATA_LAUNCHER_LOOP_WIDGET_OPEN_" + item.widget.getId(), item.open));
                data.put("SDATA_LAUNCHER_LOOP_WIDGET_SORT_" + item.widget.getId(),
                        PrefUtil.getInt("SDATA_LAUNCHER_LOOP_WIDGET_SORT_" + item.widget.getId(), item.sort));
            }

            // Exports ten scene keys per forward ControllerType, with -1 when unset.
            // applyBackupJson resets the same ten to -1 before applying these. Spellings must stay
            // identical on both sides, for example SDATA_FWD_SCENEOPEN_DOOR_N_.
            for (ControllerType type : ControllerType.allTypes()) {
                data.put("SDATA_FWD_SCENE_DEFAULT_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_DEFAULT_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_DEFAULT_N_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_DEFAULT_N_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_OPEN_DOOR_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_OPEN_DOOR_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENEOPEN_DOOR_N_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENEOPEN_DOOR_N_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_OVERSPEED_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_OVERSPEED_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_OVERSPEED_N_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_OVERSPEED_N_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_MUSIC_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_MUSIC_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_MUSIC_N_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_MUSIC_N_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_BACK_CAR_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_BACK_CAR_" + type.getTypeId(), -1));
                data.put("SDATA_FWD_SCENE_BACK_CAR_N_" + type.getTypeId(),
                        PrefUtil.getInt("SDATA_FWD_SCENE_BACK_CAR_N_" + type.getTypeId(), -1));
            }

            {
                // Database rows are embedded as a JSON string, the toJson of the list, under one
                // key, and only when the table has rows. When the key is absent, restore clears
                // the table and inserts nothing.
                List<PlanEntity> items = DbManage.self().getAll(PlanEntity.class);
                if (items.size() > 0) {
                    data.put("SDATA_ARRAY_PLAN_ITEM", JsonUtils.getGson().toJson(items));
                }
            }

            {
                // Learning actions are embedded the same way as plans, as a nested JSON string,
                // only when at least one exists.
                List<UserFangkongAction> items = DbManage.self().getAll(UserFangkongAction.class);
                if (items.size() > 0) {
                    data.put("SDATA_ARRAY_FK_STUDY_ITEM", JsonUtils.getGson().toJson(items));
                }
            }

            {
                // Forward scenes from SceneStore are embedded as a nested JSON string when the
                // store holds any.
                List<SFwdModel> sFwdModels = SceneStore.loadAll(SFwdModel.class);
                if (sFwdModels.size() > 0) {
                    data.put("SDATA_ARRAY_FWD_SCENE", JsonUtils.getGson().toJson(sFwdModels));
                }
            }

            // BydSharedPreUtil values are put under BYD_SP_MARK_ plus the store key, the form
            // applyBydSpValue strips. Defaults are false for both colour flags, ff0000 for both
            // colours, and 100, 100, -1 and 10 for the four warning thresholds.
            data.put("BYD_SP_MARK_SDATA_LAUNCHER_LEFT_USE_COLOR",
                    BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", false));
            data.put("BYD_SP_MARK_SDATA_LAUNCHER_RIGHT_USE_COLOR",
                    BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", false));
            data.put("BYD_SP_MARK_SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE",
                    BydSharedPreUtil.getString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", "ff0000"));
            data.put("BYD_SP_MARK_SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE",
                    BydSharedPreUtil.getString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", "ff0000"));

            data.put("BYD_SP_MARK_SDATA_CAR_INFO_WARN_FUEL",
                    BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_FUEL", 100));
            data.put("BYD_SP_MARK_SDATA_CAR_INFO_WARN_ELEC",
                    BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_ELEC", 100));
            data.put("BYD_SP_MARK_SDATA_CAR_INFO_WARN_REV",
                    BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_REV", -1));
            data.put("BYD_SP_MARK_SDATA_CAR_INFO_WARN_POWER",
                    BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_POWER", 10));

            // Three flags for each of sheets 2, 1 and 3, all defaulting to true and keyed with the
            // sheet number as suffix.
            for (int sheet : new int[] { 2, 1, 3 }) {
                data.put("BYD_SP_MARK_SDATA_BYD_AWINA_FOLLOW_" + sheet,
                        BydSharedPreUtil.getBoolean("SDATA_BYD_AWINA_FOLLOW_" + sheet, true));
                data.put("BYD_SP_MARK_SDATA_BYD_AWINH_FOLLOW_" + sheet,
                        BydSharedPreUtil.getBoolean("SDATA_BYD_AWINH_FOLLOW_" + sheet, true));
                data.put("BYD_SP_MARK_SDATA_BYD_CONTROL_SHOW_TITLE_" + sheet,
                        BydSharedPreUtil.getBoolean("SDATA_BYD_CONTROL_SHOW_TITLE_" + sheet, true));
            }

            {
                // Pendant lists are loaded by location: 2 feeds the right paper keys, 1 the left
                // paper keys and 3 the launcher keys. These match the key names restore uses for
                // each PendantType.
                for (PendantItem item : PendantConfig.loadSortedPendants(2)) {
                    data.put("PENDANT_SP_MARK_SDATA_PAPER_RIGHT_SORT_" + item.type.getCode(), item.sortOrder);
                    data.put("PENDANT_SP_MARK_SDATA_PAPER_RIGHT_OPEN_" + item.type.getCode(), item.open);
                }

                for (PendantItem item : PendantConfig.loadSortedPendants(1)) {

                    data.put("PENDANT_SP_MARK_SDATA_PAPER_LEFT_SORT_" + item.type.getCode(), item.sortOrder);
                    data.put("PENDANT_SP_MARK_SDATA_PAPER_LEFT_OPEN_" + item.type.getCode(), item.open);
                }

                for (PendantItem item : PendantConfig.loadSortedPendants(3)) {

                    data.put("PENDANT_SP_MARK_SDATA_LAUNCHER_SORT_" + item.type.getCode(), item.sortOrder);
                    data.put("PENDANT_SP_MARK_SDATA_LAUNCHER_OPEN_" + item.type.getCode(), item.open);
                }

                // Per-sheet car-control values come from PendantSharedPreUtil and
                // CarControlExpendState. Restore writes both into PendantSharedPreUtil, the item
                // list with code 4 and the expand state with code 1.
                for (int sheet : new int[] { 2, 1, 3 }) {
                    data.put("PENDANT_SP_MARK_SDATA_BYD_CAR_CONTROL_USE_ITEMS_" + sheet,
                            PendantSharedPreUtil.getString("SDATA_BYD_CAR_CONTROL_USE_ITEMS_" + sheet));
                    data.put("PENDANT_SP_MARK_SDATA_BYD_CAR_CONTROL_EXPEND_STATE_" + sheet,
                            CarControlExpendState.loadExpendState(sheet));
                }
            }

            // The two outputs differ in form: the file holds Base64 text of the JSON, while the
            // cloud receives the JSON itself. Each restore path undoes only its own encoding.
            if (exportLocalFile) {
                String json = JsonUtils.getGson().toJson(data);
                // Base64.DEFAULT adds line breaks to the output, and restoreFromFile decodes with
                // the same flag. getBytes uses the platform default charset, which is UTF-8 on
                // Android.
                String hideCode = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

                // When a local user with a member number exists, the member number goes into the
                // file name; otherwise the text of a string resource is used.
                String memberCard = StringResHelper.getString(2131693666);
                if (AppEx.getInstance().getLocalUser() != null && AppEx.getInstance().getLocalUser().getMemberNumber() != null) {
                    memberCard = AppEx.getInstance().getLocalUser().getMemberNumber() + "";
                }
                // The path is the external storage root, a fixed prefix, the member number, a
                // dash, the current time as yyyyMMddHHmmss (14 digits) and a fixed extension. Two
                // exports in the same second for the same member produce the same name.
                String durl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DUDU-PRO-"
                        + memberCard + "-"
                        + DateUtils.formatDate(new Date(), "yyyyMMddHHmmss") + ".duduback";

                File file = new File(durl);
                FileWriter fileWriter = null;
                boolean backupSuccess;
                try {
                    // createNewFile returns false when the file already exists, as in the
                    // same-second case above. That case is reported as failure instead of
                    // overwriting the file.
                    if (file.createNewFile()) {
                        fileWriter = new FileWriter(file);
                        fileWriter.append(hideCode);
                        fileWriter.flush();
                        fileWriter.close();
                        backupSuccess = true;
                    } else {
                        backupSuccess = false;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    backupSuccess = false;
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                // Only a successful write reports a path. On failure the callback gets an empty
                // path and false.
                String backPath = backupSuccess ? durl : "";
                backupCallback.onBackupDone(backPath, backupSuccess);
            } else {
                // Uploads the unencoded JSON to set 20. Success is carSetNo == 0, the same test
                // restoreFromCloud uses on fetch, and the callback's path is always empty on this
                // branch.
                UserService.updateCarSet(20L, JsonUtils.getGson().toJson(data), (carSetNo, carSetName, hideCode) -> {
                    backupCallback.onBackupDone("", carSetNo == 0);
                });
            }
        });

    }

    /**
     * Copies one bare key from the map into PrefUtil, using the type code shared by all apply
     * helpers. The value is turned into text and parsed for the target type, so numbers and
     * booleans are accepted whether the JSON carried them as strings or as literals, as long as
     * their text parses.
     */
    public static void applyCommonSpValue(int code, String key, Map<String, Object> data) {
        try {
            switch (code) {
                // Integer.parseInt needs plain integer text. The text 800 becomes 800, while text
                // with a decimal point throws, is logged, and leaves the key unchanged.
                case 1: {
                    Object o = data.get(key);
                    if (o != null) {
                        PrefUtil.putInt(key, Integer.parseInt(o.toString()));
                    }
                    break;
                }
                // Boolean.parseBoolean never throws. The text true in any letter case gives true;
                // any other text, such as 1 or yes, gives false, and that false is still written.
                case 2: {
                    Object o = data.get(key);
                    if (o != null) {
                        PrefUtil.putBoolean(key, Boolean.parseBoolean(o.toString()));
                    }
                    break;
                }
                // Long values accept any integer text within long range; other text throws and is
                // logged.
                case 3: {
                    Object o = data.get(key);
                    if (o != null) {
                        PrefUtil.putLong(key, Long.parseLong(o.toString()));
                    }
                    break;
                }
                // Strings are stored as the toString() of the parsed value, so a value that was
                // not a string is stored as its text form.
                case 4: {
                    Object o = data.get(key);
                    if (o != null) {
                        PrefUtil.putString(key, o.toString());
                    }
                    break;
                }
                // Float.parseFloat accepts decimal text: 3.5 gives 3.5f and 2 gives 2.0f.
                case 5: {
                    Object o = data.get(key);
                    if (o != null) {
                        PrefUtil.putFloat(key, Float.parseFloat(o.toString()));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any parse failure or store exception is printed and swallowed, so the caller moves
            // on to the next key. A code outside 1 to 5 matches no case and writes nothing.
            e.printStackTrace();
        }
    }
}
