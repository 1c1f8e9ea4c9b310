/*
 * Keeps one stored boolean switch per built-in action identifier and decides whether an app entry
 * may be shown. resetDefaults writes each switch's default, setFlag writes a value chosen by the
 * caller, and isAllowed reads the same keys back through PrefUtil. Each read passes the same
 * fallback default that resetDefaults writes, so an identifier with no stored value behaves as it
 * would after a reset. The three switch statements share this identifier-to-key mapping, so a new
 * action needs a case in each one, with the same key and default.
 */
package com.rallevel.autoui.manage.action;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;

/**
 * Holds only static methods and no fields; all state lives in the preferences behind PrefUtil.
 * SettingsCache and DeviceConfig are consulted only to compute the download and air-conditioning
 * defaults.
 */
public class ActionSwitches {

    /**
     * Writes the default for one identifier. An identifier with no case here writes nothing, and a
     * null identifier throws NullPointerException because switching on a null String does. Most
     * defaults are constants, but two are computed from the device at call time, so a reset can
     * store different values on different devices or after the device settings change.
     */
    public static void resetDefaults(String clazz) {
        switch (clazz) {
            case "com.rallevel.store":
                PrefUtil.putBoolean("SDATA_NEIZHI_STORE", true);
                break;
            case "com.rallevel.carMeter":
                PrefUtil.putBoolean("SDATA_NEIZHI_CAR_METER", true);
                break;
            case "com.rallevel.skin":
                PrefUtil.putBoolean("SDATA_SKIN_CENTER", true);
                break;
            case "com.rallevel.download":
                // The download entry defaults to on only where DeviceConfig.notDuduOsDevice is
                // true. isAllowed uses the same field as its fallback, so an unset switch and a
                // reset switch agree.
                PrefUtil.putBoolean("SDATA_NEIZHI_DOWNLOAD", DeviceConfig.notDuduOsDevice);
                break;
            case "com.rallevel.action.change_theme":
                PrefUtil.putBoolean("SDATA_NEIZHI_CHANGE_THEME", true);
                break;
            case "com.rallevel.action.restart_app":
                PrefUtil.putBoolean("SDATA_NEIZHI_RESTART_APP", false);
                break;
            case "com.rallevel.action.go_system_launcher":
                PrefUtil.putBoolean("SDATA_NEIZHI_GO_SYSTEM_LAUNCHER", true);
                break;
            case "com.rallevel.action.user_persion":
                PrefUtil.putBoolean("SDATA_NEIZHI_USER_PERSION", false);
                break;
            case "com.rallevel.action.change_hud_ui_style":
                PrefUtil.putBoolean("SDATA_NEIZHI_HUD_STYLE", false);
                break;
            case "com.rallevel.action.fk_open":
                PrefUtil.putBoolean("SDATA_NEIZHI_FK", false);
                break;
            case "com.rallevel.action.item_show":
                PrefUtil.putBoolean("SDATA_NEIZHI_ITEMSHOW", false);
                break;
            case "com.rallevel.driving":
                PrefUtil.putBoolean("SDATA_NEIZHI_DRIVING", true);
                break;
            case "com.rallevel.action.go_nav_widget":
                PrefUtil.putBoolean("SDATA_NEIZHI_GO_NAV_WIDGET", false);
                break;
            case "com.rallevel.action.go_paper_widget":
                PrefUtil.putBoolean("SDATA_NEIZHI_GO_PAPER_WIDGET", true);
                break;
            case "com.rallevel.voice":
                PrefUtil.putBoolean("SDATA_NEIZHI_VOICE_SELECT", false);
                break;
            // This identifier, with its doubled action segment, is matched verbatim in setFlag and
            // isAllowed too. All three strings have to stay identical for the switch to take
            // effect.
            case "com.rallevel.action.action.fwd_open":
                PrefUtil.putBoolean("SDATA_NEIZHI_FWD", false);
                break;
            case "com.rallevel.action.byd.ac_popup":
                PrefUtil.putBoolean("SDATA_NEIZHI_AC_POPUP", false);
                break;
            case "com.rallevel.action.byd.chair_popup":
                PrefUtil.putBoolean("SDATA_NEIZHI_CHAIR_POPUP", false);
                break;
            case "com.rallevel.eq_share":
                PrefUtil.putBoolean("SDATA_EQ_SHARE", true);
                break;
            case "com.rallevel.action.byd.car_info":
                PrefUtil.putBoolean("SDATA_BYD_CAR_INFO", true);
                break;
            case "com.rallevel.action.show_aircon_popup":
                // Stores on only for a minim model that reports an air icon in either
                // SettingsCache key. For example, a minim model with ZDATA_HAS_AIR_ICON false and
                // ZDATA_FYT_HAS_AIR_ICON true stores true, while any non-minim model stores false
                // whatever the icons say. This matches the two fallbacks in isAllowed.
                PrefUtil.putBoolean("SDATA_AIRCON_POPUP", DeviceConfig.isMinimModel() && (SettingsCache.getBoolean("ZDATA_HAS_AIR_ICON", false) || SettingsCache.getBoolean("ZDATA_FYT_HAS_AIR_ICON", false)));
                break;
            case "com.rallevel.action.file_manage":
                PrefUtil.putBoolean("SDATA_FILE_MANAGE", true);
                break;
            case "com.rallevel.action.minim_item_show":
                PrefUtil.putBoolean("SDATA_MINIM_ITEM_SHOW", true);
                break;
            case "com.rallevel.action.show_led_scene":
                PrefUtil.putBoolean("SDATA_LED_SCENE_SHOW", false);
                break;
            case "com.rallevel.action.touch_pad":
                PrefUtil.putBoolean("SDATA_TOUCH_PAD_SHOW", false);
                break;
            case "com.rallevel.action.auto_standby":
                PrefUtil.putBoolean("SDATA_NEIZHI_AUTO_STANDBY", false);
                break;
            case "com.rallevel.action.screen_off":
                PrefUtil.putBoolean("SDATA_NEIZHI_AUTO_SCREEN_OFF", false);
                break;
            case "com.rallevel.action.box2_hi_car":
                PrefUtil.putBoolean("SDATA_NEIZHI_BOX2_HI_CAR", true);
                break;
        }
    }

    /**
     * Stores the given value under the key mapped to the identifier, using the same
     * identifier-to-key mapping as resetDefaults. Identifiers without a case, such as the pip and
     * widget ones that isAllowed always hides, are ignored with no write, so they cannot be
     * switched on this way.
     */
    public static void setFlag(String clazz, boolean show) {
        switch (clazz) {
            case "com.rallevel.store":
                PrefUtil.putBoolean("SDATA_NEIZHI_STORE", show);
                break;
            case "com.rallevel.carMeter":
                PrefUtil.putBoolean("SDATA_NEIZHI_CAR_METER", show);
                break;
            case "com.rallevel.skin":
                PrefUtil.putBoolean("SDATA_SKIN_CENTER", show);
                break;
            case "com.rallevel.download":
                PrefUtil.putBoolean("SDATA_NEIZHI_DOWNLOAD", show);
                break;
            case "com.rallevel.action.change_theme":
                PrefUtil.putBoolean("SDATA_NEIZHI_CHANGE_THEME", show);
                break;
            case "com.rallevel.action.restart_app":
                PrefUtil.putBoolean("SDATA_NEIZHI_RESTART_APP", show);
                break;
            case "com.rallevel.action.go_system_launcher":
                PrefUtil.putBoolean("SDATA_NEIZHI_GO_SYSTEM_LAUNCHER", show);
                break;
            case "com.rallevel.action.user_persion":
                PrefUtil.putBoolean("SDATA_NEIZHI_USER_PERSION", show);
                break;
            case "com.rallevel.action.change_hud_ui_style":
                PrefUtil.putBoolean("SDATA_NEIZHI_HUD_STYLE", show);
                break;
            case "com.rallevel.action.fk_open":
                PrefUtil.putBoolean("SDATA_NEIZHI_FK", show);
                break;
            case "com.rallevel.action.item_show":
                PrefUtil.putBoolean("SDATA_NEIZHI_ITEMSHOW", show);
                break;
            case "com.rallevel.driving":
                PrefUtil.putBoolean("SDATA_NEIZHI_DRIVING", show);
                break;
            case "com.rallevel.action.go_nav_widget":
                PrefUtil.putBoolean("SDATA_NEIZHI_GO_NAV_WIDGET", show);
                break;
            case "com.rallevel.action.go_paper_widget":
                PrefUtil.putBoolean("SDATA_NEIZHI_GO_PAPER_WIDGET", show);
                break;
            case "com.rallevel.voice":
                PrefUtil.putBoolean("SDATA_NEIZHI_VOICE_SELECT", show);
                break;
            case "com.rallevel.action.action.fwd_open":
                PrefUtil.putBoolean("SDATA_NEIZHI_FWD", show);
                break;
            case "com.rallevel.action.byd.ac_popup":
                PrefUtil.putBoolean("SDATA_NEIZHI_AC_POPUP", show);
                break;
            case "com.rallevel.action.byd.chair_popup":
                PrefUtil.putBoolean("SDATA_NEIZHI_CHAIR_POPUP", show);
                break;
            case "com.rallevel.eq_share":
                PrefUtil.putBoolean("SDATA_EQ_SHARE", show);
                break;
            case "com.rallevel.action.byd.car_info":
                PrefUtil.putBoolean("SDATA_BYD_CAR_INFO", show);
                break;
            case "com.rallevel.action.show_aircon_popup":
                // Unlike resetDefaults, no model or air-icon check applies here; the caller's
                // value is stored as given on any device.
                PrefUtil.putBoolean("SDATA_AIRCON_POPUP", show);
                break;
            case "com.rallevel.action.file_manage":
                PrefUtil.putBoolean("SDATA_FILE_MANAGE", show);
                break;
            case "com.rallevel.action.minim_item_show":
                PrefUtil.putBoolean("SDATA_MINIM_ITEM_SHOW", show);
                break;
            case "com.rallevel.action.show_led_scene":
                PrefUtil.putBoolean("SDATA_LED_SCENE_SHOW", show);
                break;
            case "com.rallevel.action.touch_pad":
                PrefUtil.putBoolean("SDATA_TOUCH_PAD_SHOW", show);
                break;
            case "com.rallevel.action.auto_standby":
                PrefUtil.putBoolean("SDATA_NEIZHI_AUTO_STANDBY", show);
                break;
            case "com.rallevel.action.screen_off":
                PrefUtil.putBoolean("SDATA_NEIZHI_AUTO_SCREEN_OFF", show);
                break;
            case "com.rallevel.action.box2_hi_car":
                PrefUtil.putBoolean("SDATA_NEIZHI_BOX2_HI_CAR", show);
                break;
        }
    }

    // Built-in actions (appMark 2 or 3) are governed by their stored switches; other apps by the exclusion list.
    public static boolean isAllowed(String exclusiveApp, AppInfo app) {
        // Quick-app entries carry their own visibility flag and are decided by it alone, before
        // appMark is examined. The stored switches and the exclusion list therefore never affect
        // them.
        if (app instanceof QuickAppInfo) {
            return ((QuickAppInfo) app).show;
        } else if (app.appMark == 3 || app.appMark == 2) {
            // Each listed case returns true when its switch reads as on and otherwise breaks to
            // the final return false. The fallback passed to getBoolean is the same default that
            // resetDefaults writes, so a switch that was never set follows that default. A null
            // clazz here throws NullPointerException.
            switch (app.clazz) {
                case "com.rallevel.action.byd.ac_popup":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_AC_POPUP", false)) return true;
                    break;
                case "com.rallevel.driving":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_DRIVING", true)) return true;
                    break;
                case "com.rallevel.action.go_nav_widget":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_GO_NAV_WIDGET", false)) return true;
                    break;
                case "com.rallevel.action.go_paper_widget":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_GO_PAPER_WIDGET", true)) return true;
                    break;
                case "com.rallevel.store":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_STORE", true)) return true;
                    break;
                case "com.rallevel.skin":
                    if (PrefUtil.getBoolean("SDATA_SKIN_CENTER", true)) return true;
                    break;
                case "com.rallevel.carMeter":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_CAR_METER", true)) return true;
                    break;
                case "com.rallevel.download":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_DOWNLOAD", DeviceConfig.notDuduOsDevice))
                        return true;
                    break;
                case "com.rallevel.action.change_theme":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_CHANGE_THEME", true)) return true;
                    break;
                case "com.rallevel.action.restart_app":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_RESTART_APP", false)) return true;
                    break;
                case "com.rallevel.action.go_system_launcher":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_GO_SYSTEM_LAUNCHER", true)) return true;
                    break;
                case "com.rallevel.action.user_persion":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_USER_PERSION", false)) return true;
                    break;
                case "com.rallevel.action.change_hud_ui_style":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_HUD_STYLE", false)) return true;
                    break;
                case "com.rallevel.action.fk_open":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_FK", false)) return true;
                    break;
                case "com.rallevel.action.item_show":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_ITEMSHOW", false)) return true;
                    break;
                // These identifiers are hidden for built-in entries with no preference read at
                // all. setFlag and resetDefaults have no case for them either.
                case "com.rallevel.action.pip_go_default":
                case "com.rallevel.action.pip2":
                case "com.rallevel.action.pip3":
                case "com.rallevel.action.go_widget1":
                case "com.rallevel.action.go_widget2":
                case "com.rallevel.action.go_widget3":
                case "com.rallevel.action.go_widget4":
                case "com.rallevel.action.show_all_app":
                    return false;
                case "com.rallevel.voice":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_VOICE_SELECT", false)) return true;
                    break;
                case "com.rallevel.action.action.fwd_open":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_FWD", false)) return true;
                    break;
                case "com.rallevel.action.byd.chair_popup":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_CHAIR_POPUP", false)) return true;
                    break;
                case "com.rallevel.eq_share":
                    if (PrefUtil.getBoolean("SDATA_EQ_SHARE", true)) return true;
                    break;
                case "com.rallevel.action.byd.car_info":
                    if (PrefUtil.getBoolean("SDATA_BYD_CAR_INFO", true)) return true;
                    break;
                case "com.rallevel.action.show_aircon_popup":
                    // The preference key is the same on both paths; only the default passed to
                    // getBoolean differs. On a minim model with either air-icon setting true, an
                    // unset switch counts as on. On any other model, an unset switch counts as
                    // off.
                    if (DeviceConfig.isMinimModel()) {
                        if (PrefUtil.getBoolean("SDATA_AIRCON_POPUP", SettingsCache.getBoolean("ZDATA_HAS_AIR_ICON", false) || SettingsCache.getBoolean("ZDATA_FYT_HAS_AIR_ICON", false)))
                            return true;
                    } else {
                        if (PrefUtil.getBoolean("SDATA_AIRCON_POPUP", false)) return true;
                    }
                    break;
                case "com.rallevel.action.file_manage":
                    if (PrefUtil.getBoolean("SDATA_FILE_MANAGE", true)) return true;
                    break;
                case "com.rallevel.action.minim_item_show":
                    if (PrefUtil.getBoolean("SDATA_MINIM_ITEM_SHOW", true)) return true;
                    break;
                case "com.rallevel.action.show_led_scene":
                    if (PrefUtil.getBoolean("SDATA_LED_SCENE_SHOW", false)) return true;
                    break;
                case "com.rallevel.action.touch_pad":
                    if (PrefUtil.getBoolean("SDATA_TOUCH_PAD_SHOW", false)) return true;
                    break;
                case "com.rallevel.action.auto_standby":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_AUTO_STANDBY", false)) return true;
                    break;
                case "com.rallevel.action.screen_off":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_AUTO_SCREEN_OFF", false)) return true;
                    break;
                case "com.rallevel.action.box2_hi_car":
                    if (PrefUtil.getBoolean("SDATA_NEIZHI_BOX2_HI_CAR", true)) return true;
                    break;
                // Built-in identifiers not listed here are allowed outright, so a new built-in
                // action shows unless a case is added for it.
                default:
                    return true;
            }
            // Reached only through a break, that is, when a listed switch read as false.
            return false;
        } else {
            // The exclusion list is one string of bracketed identifiers, and wrapping clazz in
            // brackets makes the match exact. With exclusiveApp "[a.b][c.d]", the app c.d is
            // rejected, while a.b.c is allowed because "[a.b.c]" is not a substring. An empty list
            // allows every app, and a null exclusiveApp throws NullPointerException.
            return !exclusiveApp.contains("[" + app.clazz + "]");
        }
    }
}
