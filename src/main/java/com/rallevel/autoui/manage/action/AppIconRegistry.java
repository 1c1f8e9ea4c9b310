/*
 * Maps action and package strings to drawable resource ids, in two static tables that are filled
 * once when the class is loaded. appIconMap holds the full icon set and shortcutIconMap holds a
 * smaller set, in which a few keys point to other drawables. The screen layout, a saved
 * preference, the device type checks and an installed-package check are all read only during that
 * first load. Later changes to any of them do not alter the maps while the class stays loaded.
 */
package com.rallevel.autoui.manage.action;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds icon tables only; it has no methods, so callers read the two public maps directly.
 */
public class AppIconRegistry {

    /**
     * Key to drawable id for the full icon set, including the hide and extra HUD-style entries
     * that shortcutIconMap lacks.
     */
    public static final Map<String, Integer> appIconMap = new HashMap<>();


    /**
     * Key to drawable id for shortcuts; it is declared final but assigned in the static block, so
     * it holds a value only once that block has run.
     */
    public static final Map<String, Integer> shortcutIconMap;

    static {

        // The fixed entries are the same for every device; the conditional blocks below only add
        // keys.
        appIconMap.put("com.rallevel.driving", R.drawable.icon_action_driving);
        appIconMap.put("com.rallevel.store", R.drawable.icon_action_store);
        appIconMap.put("com.rallevel.setting", R.drawable.icon_action_setting);
        appIconMap.put("com.rallevel.action.show_all_app", R.drawable.icon_action_app_all);
        appIconMap.put("com.rallevel.action.change_theme", R.drawable.icon_action_theme);
        appIconMap.put("com.rallevel.action.change_theme_drak", R.drawable.icon_action_theme_drak);
        appIconMap.put("com.rallevel.skin", R.drawable.icon_action_skin);
        appIconMap.put("com.rallevel.download", R.drawable.icon_action_download);
        appIconMap.put("com.rallevel.carMeter", R.drawable.icon_action_car_meter);
        appIconMap.put("com.rallevel.action.restart_app", R.drawable.icon_action_restart_app);
        appIconMap.put("com.rallevel.action.go_system_launcher", R.drawable.icon_action_home);
        appIconMap.put("com.rallevel.action.user_persion", R.drawable.icon_action_user_persion);
        appIconMap.put("com.rallevel.action.go_nav_widget", R.drawable.icon_action_nav);
        appIconMap.put("com.rallevel.action.go_paper_widget", R.drawable.icon_action_paper);
        appIconMap.put("com.rallevel.voice", R.drawable.icon_action_voice);
        appIconMap.put("com.rallevel.action.fk_open", R.drawable.icon_action_fk_open);
        appIconMap.put("com.rallevel.action.fk_close", R.drawable.icon_action_fk_close);
        appIconMap.put("com.rallevel.action.action.fwd_open", R.drawable.icon_action_fwd_open);
        appIconMap.put("com.rallevel.action.action.fwd_close", R.drawable.icon_action_fwd_close);
        appIconMap.put("com.rallevel.action.change_hud_ui_style", R.drawable.icon_action_change_hud_1);
        appIconMap.put("com.rallevel.action.change_hud_ui_style2", R.drawable.icon_action_change_hud_2);
        appIconMap.put("com.rallevel.action.change_hud_ui_style3", R.drawable.icon_action_change_hud_3);
        appIconMap.put("com.rallevel.action.change_hud_ui_style4", R.drawable.icon_action_change_hud_4);
        appIconMap.put("com.rallevel.action.change_hud_ui_style5", R.drawable.icon_action_change_hud_5);
        appIconMap.put("com.rallevel.action.pip_go_default", R.drawable.icon_action_pip_go_default);
        appIconMap.put("com.rallevel.action.pip2", R.drawable.icon_action_pip2);
        appIconMap.put("com.rallevel.action.pip3", R.drawable.icon_action_pip3);
        appIconMap.put("com.rallevel.action.go_widget1", R.drawable.icon_action_go_widget1);
        appIconMap.put("com.rallevel.action.go_widget2", R.drawable.icon_action_go_widget2);
        appIconMap.put("com.rallevel.action.go_widget3", R.drawable.icon_action_go_widget3);
        appIconMap.put("com.rallevel.action.go_widget4", R.drawable.icon_action_go_widget4);
        appIconMap.put("com.rallevel.action.go_car", R.drawable.icon_action_hud_car);
        appIconMap.put("com.rallevel.action.restart_auto", R.drawable.icon_action_restart_auto);
        appIconMap.put("com.rallevel.action.file_manage", R.drawable.icon_action_file_manage);
        appIconMap.put("com.rallevel.action.show_aircon_popup", R.drawable.icon_action_aircon_popup);
        appIconMap.put("com.rallevel.action.minim_item_show", R.drawable.icon_action_minim_item_show);
        appIconMap.put("com.rallevel.action.show_led_scene", R.drawable.icon_action_show_led_scene);
        appIconMap.put("com.rallevel.action.touch_pad", R.drawable.icon_action_touch_pad);

        // The layout check comes first, so the left-to-right preference is read only when
        // isLayout2() is false.
        if (ScreenMetrics.isLayout2()) {
            appIconMap.put("com.rallevel.action.item_show", R.drawable.icon_action_widget2_show);
            appIconMap.put("com.rallevel.action.item_hide", R.drawable.icon_action_widget2_hide);
        } else {
            // With the preference unset the default false picks the plain show/hide icons, and
            // true picks the right-facing pair.
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false)) {
                appIconMap.put("com.rallevel.action.item_show", R.drawable.icon_action_widget_show_right);
                appIconMap.put("com.rallevel.action.item_hide", R.drawable.icon_action_widget_hide_right);
            } else {
                appIconMap.put("com.rallevel.action.item_show", R.drawable.icon_action_widget_show);
                appIconMap.put("com.rallevel.action.item_hide", R.drawable.icon_action_widget_hide);
            }
        }

        // Built in the same static block after appIconMap, so the layout and preference checks
        // below are run a second time for this map.
        shortcutIconMap = new HashMap<>();

        // A lookup for a key missing here, for example item_hide or fk_close, returns null from
        // the HashMap, so callers must handle absent shortcut icons.
        shortcutIconMap.put("com.rallevel.driving", R.drawable.icon_action_driving);
        shortcutIconMap.put("com.rallevel.store", R.drawable.icon_action_store);
        shortcutIconMap.put("com.rallevel.setting", R.drawable.icon_action_setting);
        shortcutIconMap.put("com.rallevel.action.show_all_app", R.drawable.icon_action_app_all);
        shortcutIconMap.put("com.rallevel.action.change_theme", R.drawable.icon_action_theme);
        shortcutIconMap.put("com.rallevel.action.change_theme_drak", R.drawable.icon_action_theme_drak);
        shortcutIconMap.put("com.rallevel.skin", R.drawable.icon_action_skin);
        shortcutIconMap.put("com.rallevel.download", R.drawable.icon_action_download);
        shortcutIconMap.put("com.rallevel.action.restart_app", R.drawable.icon_action_restart_app);
        shortcutIconMap.put("com.rallevel.action.go_system_launcher", R.drawable.icon_action_home);
        shortcutIconMap.put("com.rallevel.action.user_persion", R.drawable.icon_action_user_persion);
        // Only the first HUD style has a shortcut icon; styles two to five appear only in
        // appIconMap.
        shortcutIconMap.put("com.rallevel.action.change_hud_ui_style", R.drawable.icon_action_change_hud_1);
        shortcutIconMap.put("com.rallevel.carMeter", R.drawable.icon_action_car_meter);
        shortcutIconMap.put("com.rallevel.voice", R.drawable.icon_action_voice);
        shortcutIconMap.put("com.rallevel.action.fk_open", R.drawable.icon_action_fk_open);
        shortcutIconMap.put("com.rallevel.action.action.fwd_open", R.drawable.icon_action_fwd_open);
        shortcutIconMap.put("com.rallevel.action.pip_go_default", R.drawable.icon_action_pip_go_default);
        shortcutIconMap.put("com.rallevel.action.pip2", R.drawable.icon_action_pip2);
        shortcutIconMap.put("com.rallevel.action.pip3", R.drawable.icon_action_pip3);
        shortcutIconMap.put("com.rallevel.action.go_nav_widget", R.drawable.icon_action_nav);
        shortcutIconMap.put("com.rallevel.action.go_paper_widget", R.drawable.icon_action_paper);
        shortcutIconMap.put("com.rallevel.action.go_widget1", R.drawable.icon_action_go_widget1);
        shortcutIconMap.put("com.rallevel.action.go_widget2", R.drawable.icon_action_go_widget2);
        shortcutIconMap.put("com.rallevel.action.go_widget3", R.drawable.icon_action_go_widget3);
        shortcutIconMap.put("com.rallevel.action.go_widget4", R.drawable.icon_action_go_widget4);
        shortcutIconMap.put("com.rallevel.action.go_car", R.drawable.icon_action_hud_car);
        shortcutIconMap.put("com.rallevel.action.restart_auto", R.drawable.icon_action_restart_auto);
        shortcutIconMap.put("com.rallevel.action.file_manage", R.drawable.icon_action_file_manage);
        // The same key maps to icon_action_aircon_popup in appIconMap, so the two maps can give
        // different icons for one action.
        shortcutIconMap.put("com.rallevel.action.show_aircon_popup", R.drawable.icon_action_set_ac);
        // Likewise differs from appIconMap, which uses icon_action_minim_item_show for this key.
        shortcutIconMap.put("com.rallevel.action.minim_item_show", R.drawable.icon_action_minim_finder);
        shortcutIconMap.put("com.rallevel.action.show_led_scene", R.drawable.icon_action_show_led_scene);
        shortcutIconMap.put("com.rallevel.action.touch_pad", R.drawable.icon_action_touch_pad);

        // Only the show key is added here; shortcutIconMap never receives item_hide.
        if (ScreenMetrics.isLayout2()) {
            shortcutIconMap.put("com.rallevel.action.item_show", R.drawable.icon_action_widget2_show);
        } else {
            if (PrefUtil.getBoolean("SDATA_LAUNCHER_DEFAULT_LEFT_TO_RIGHT", false)) {
                shortcutIconMap.put("com.rallevel.action.item_show", R.drawable.icon_action_widget_show_right);
            } else {
                shortcutIconMap.put("com.rallevel.action.item_show", R.drawable.icon_action_widget_show);
            }
        }

        // Minim-model devices get three extra keys, and each of them goes into both maps.
        if (DeviceConfig.isMinimModel()) {
            appIconMap.put("com.rallevel.eq_share", R.drawable.icon_action_share);
            shortcutIconMap.put("com.rallevel.eq_share", R.drawable.icon_action_share);
            appIconMap.put("com.rallevel.action.auto_standby", R.drawable.icon_action_auto_standby);
            appIconMap.put("com.rallevel.action.screen_off", R.drawable.icon_action_screen_standby);

            shortcutIconMap.put("com.rallevel.action.auto_standby", R.drawable.icon_action_auto_standby);
            shortcutIconMap.put("com.rallevel.action.screen_off", R.drawable.icon_action_screen_standby);
        }

        // Both conditions must hold: the device type check and the presence of the named package
        // when the class loads.
        if (DeviceConfig.isTypeThirteenOrSixteen() && AppUtils.hasPackage("com.suding.hicar")) {
            appIconMap.put("com.rallevel.action.box2_hi_car", R.drawable.icon_action_box2car);
            shortcutIconMap.put("com.rallevel.action.box2_hi_car", R.drawable.icon_action_box2car);
        }

        // isTypeTwo devices add three more keys to both maps; none of them collide with earlier
        // keys, so no entry is overwritten.
        if (DeviceConfig.isTypeTwo()) {

            appIconMap.put("com.rallevel.action.byd.ac_popup", R.drawable.icon_action_set_ac);
            appIconMap.put("com.rallevel.action.byd.car_info", R.drawable.icon_action_hud_car);
            appIconMap.put("com.rallevel.action.byd.chair_popup", R.drawable.icon_action_chair);

            shortcutIconMap.put("com.rallevel.action.byd.ac_popup", R.drawable.icon_action_set_ac);
            shortcutIconMap.put("com.rallevel.action.byd.chair_popup", R.drawable.icon_action_chair);
            shortcutIconMap.put("com.rallevel.action.byd.car_info", R.drawable.icon_action_hud_car);
        }

    }

}
