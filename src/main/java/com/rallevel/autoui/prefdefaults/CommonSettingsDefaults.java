/*
 * Collects the shared launcher settings into a caller-supplied map, and separately passes each of
 * those keys with a type code to SettingsBackup. fillDefaults reads each setting through PrefUtil,
 * through a loader on its own option class, or through BydSharedPreUtil. It puts each result under
 * the setting's key. registerTypes then hands the same keys, in the same order, to SettingsBackup.
 * Both methods add an extra group of three keys when DeviceConfig.isTypeTwo() is true, so the two
 * lists must be kept in step: a key added to one needs a matching entry in the other, with a code
 * that fits the value put.
 */
package com.rallevel.autoui.prefdefaults;

import app.brand.BrandManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.BydPromptType;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.option.CarBodyColorOption;
import com.rallevel.autoui.launcher.widget.option.KjcOption;
import com.rallevel.autoui.launcher.widget.option.PipDpiOption;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.popup.screenCorner.ScreenCornerType;

import java.util.Map;

public class CommonSettingsDefaults {

    /**
     * Fills the map in place through Map.put, so any entry already under one of these keys is
     * replaced. Most values come from a PrefUtil getter called with the key and a default
     * argument; for example, SDATA_WIDGET_CAR3D_PENDANT_OPACITY is given 30.
     */
    public static void fillDefaults(final Map<String, Object> m) {
        m.put("SDATA_CHECK_PIP", PrefUtil.getBoolean("SDATA_CHECK_PIP", true));
        // Some settings come from a loader on their own class instead of PrefUtil, so the default
        // for those keys is decided there, not here.
        m.put("SDATA_SPEED_UNIT", SpeedUnit.getSavedUnit());
        // The default passed here is DeviceConfig.navigationPackage rather than a fixed string, so
        // it varies with the device configuration.
        m.put("SDATA_NORMAL_NAVI_CLASS", PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
        m.put("SDATA_ITEM_NAV_TITLE_USE_APPNAME", PrefUtil.getBoolean("SDATA_ITEM_NAV_TITLE_USE_APPNAME", true));
        m.put("SDATA_PAPER_PROMPT_BG_AUTO_CHANGE", PrefUtil.getBoolean("SDATA_PAPER_PROMPT_BG_AUTO_CHANGE", true));
        m.put("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", PrefUtil.getBoolean("SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", false));
        m.put("SDATA_CAR3D_BODY_COLOR", CarBodyColorOption.loadBodyColor());
        m.put("SDATA_WIDGET_CAR3D_PENDANT_OPACITY", PrefUtil.getInt("SDATA_WIDGET_CAR3D_PENDANT_OPACITY", 30));
        m.put("SDATA_WIDGET_CAR3D_ITEM_OPACITY", PrefUtil.getInt("SDATA_WIDGET_CAR3D_ITEM_OPACITY", 10));
        // The default text depends on BrandManager: a non-null brand id gives "12345678" and a
        // null id gives "ROADSTAR".
        m.put("SDATA_CAR3D_NUM_TXT", PrefUtil.getString("SDATA_CAR3D_NUM_TXT", (BrandManager.getInstance().getBrandId() != null) ? "12345678" : "ROADSTAR"));
        m.put("SDATA_CAR3D_KJC", KjcOption.loadKjc());
        m.put("SDATA_CAR3D_FOG", PrefUtil.getBoolean("SDATA_CAR3D_FOG", false));
        m.put("SDATA_PIP_DPI_LEVEL", PipDpiOption.loadDpiLevel());
        m.put("SDATA_APP_LEFT_TO_RIGHT", PrefUtil.getBoolean("SDATA_APP_LEFT_TO_RIGHT", false));
        m.put("SDATA_AIRCON_POPUP", PrefUtil.getBoolean("SDATA_AIRCON_POPUP", false));
        // No default argument is passed, so the one-argument getString overload decides the value
        // for this key.
        m.put("SDATA_AIRCON_POPUP_AUTO_SHOW", PrefUtil.getString("SDATA_AIRCON_POPUP_AUTO_SHOW"));
        m.put("SDATA_STATEBAR_ANDROID_USE_360", PrefUtil.getBoolean("SDATA_STATEBAR_ANDROID_USE_360", false));
        m.put("SDATA_STATE_BAR_OPACITY", PrefUtil.getInt("SDATA_STATE_BAR_OPACITY", 100));
        m.put("SDATA_USE_SCREEN_CORNER", PrefUtil.getBoolean("SDATA_USE_SCREEN_CORNER", false));
        m.put("SDATA_USE_SCREEN_CORNER_TOP", PrefUtil.getInt("SDATA_USE_SCREEN_CORNER_TOP", 30));
        m.put("SDATA_USE_SCREEN_CORNER_BOTTOM", PrefUtil.getInt("SDATA_USE_SCREEN_CORNER_BOTTOM", 30));
        m.put("SDATA_SCREEN_CORNER_SHOW_TYPE", ScreenCornerType.loadShowType());
        m.put("SDATA_TARY_ITEM_SORT", PrefUtil.getString("SDATA_TARY_ITEM_SORT"));
        m.put("SDATA_PROMPT_WS_GROUP", PrefUtil.getBoolean("SDATA_PROMPT_WS_GROUP", false));
        m.put("SDATA_TIME_MODE", TimeFormatMode.stored());

        // Keys in this block are added only on type-two devices; elsewhere the map lacks them, so
        // code reading the map cannot assume they are present.
        if (DeviceConfig.isTypeTwo()) {
            m.put("SDATA_BYD_PROMPT_TYPE", BydPromptType.getSavedType());
            m.put("SDATA_STATE_BAR_SHOW_WITH_MIX", PrefUtil.getBoolean("SDATA_STATE_BAR_SHOW_WITH_MIX", false));
            // Read from BydSharedPreUtil under the plain key, but stored in the map under a
            // "BYD_SP_MARK_" prefixed key, which keeps it apart from any PrefUtil entry of the
            // same name.
            m.put("BYD_SP_MARK_SDATA_PIP_BACK_YANCHI", BydSharedPreUtil.getInteger("SDATA_PIP_BACK_YANCHI", 3));
        }
    }

    // Type codes: 1 = int, 2 = boolean, 4 = string.
    public static void registerTypes(final Map<String, Object> m) {
        // Each call passes a type code, a key and the map to SettingsBackup. The codes mirror the
        // getters used in fillDefaults; for example, getBoolean for SDATA_CHECK_PIP pairs with
        // code 2 here.
        SettingsBackup.applyCommonSpValue(2, "SDATA_CHECK_PIP", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_SPEED_UNIT", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_NORMAL_NAVI_CLASS", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_ITEM_NAV_TITLE_USE_APPNAME", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_PAPER_PROMPT_BG_AUTO_CHANGE", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_LAUNCHER_PROMPT_SHOW_OUT_TEMP_VIEW", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_CAR3D_BODY_COLOR", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_WIDGET_CAR3D_PENDANT_OPACITY", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_WIDGET_CAR3D_ITEM_OPACITY", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_CAR3D_NUM_TXT", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_CAR3D_KJC", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_CAR3D_FOG", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_PIP_DPI_LEVEL", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_APP_LEFT_TO_RIGHT", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_AIRCON_POPUP", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_AIRCON_POPUP_AUTO_SHOW", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_STATEBAR_ANDROID_USE_360", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_STATE_BAR_OPACITY", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_USE_SCREEN_CORNER", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_USE_SCREEN_CORNER_TOP", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_USE_SCREEN_CORNER_BOTTOM", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_SCREEN_CORNER_SHOW_TYPE", m);
        SettingsBackup.applyCommonSpValue(4, "SDATA_TARY_ITEM_SORT", m);
        SettingsBackup.applyCommonSpValue(2, "SDATA_PROMPT_WS_GROUP", m);
        SettingsBackup.applyCommonSpValue(1, "SDATA_TIME_MODE", m);

        // Uses the same condition as the block in fillDefaults, so both methods cover the same
        // keys on each device type.
        if (DeviceConfig.isTypeTwo()) {
            SettingsBackup.applyCommonSpValue(1, "SDATA_BYD_PROMPT_TYPE", m);
            SettingsBackup.applyCommonSpValue(2, "SDATA_STATE_BAR_SHOW_WITH_MIX", m);
            // Goes to applyBydSpValue rather than applyCommonSpValue, matching the
            // BydSharedPreUtil read in fillDefaults, and is named by the plain key without the map
            // prefix.
            SettingsBackup.applyBydSpValue(1, "SDATA_PIP_BACK_YANCHI", m);
        }
    }
}
