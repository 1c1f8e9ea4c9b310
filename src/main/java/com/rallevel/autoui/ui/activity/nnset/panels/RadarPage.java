/*
 * Configures the reversing radar popup. Switches control whether the popup is used, its debug mode
 * and two more boolean options, and a number setting holds a maximum distance that defaults to
 * 120. A config button offers two car-model presets; choosing one writes eight popup geometry
 * values to preferences and tells RadarPopup to reload its settings. Like the other pages here,
 * binding may also show the shared warning dialog.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RadarSetBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.popup.RadarPopup;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.List;

public class RadarPage extends TitledPage<RadarSetBinding> {

    public RadarPage() {
        super(12, StringResHelper.getString(R.string.tab_set_reverse_radar_title));
        heightDp = 500;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Turning this switch off hides the popup at once; turning it on does nothing here.
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_RADAR_USE_POPUP", false, content.useReverseRadarDis, v -> {
                    if (!v) {
                        RadarPopup.getInstance().hide();
                    }
                });

        // Unlike the other switches, this one defaults to true. Any change asks the popup to
        // re-read its debug mode.
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_RADAR_POPUP_USE_DEBUG", true, content.radarPopupUseDebug,
                checked -> RadarPopup.getInstance().updateDebugMode());

        SettingBindings.bindBoolSetting(
                "SDATA_BYD_360_USE_FK", false, content.fkConsole360);

        SettingBindings.bindBoolSetting(
                "SDATA_BYD_RADAR_TTS_SPEAK", false, content.useRadarSpeak);

        SettingBindings.bindNumberSetting(
                "SDATA_BYD_RADAR_MAX_DIS", 120, content.radarMaxDis);

        // The list is built anew on each click. Ids 1000 and 1001 identify the presets in the
        // callback below.
        content.useReverseRadarConfig.setButtonClickListener(v -> {
            List<OptionListPage.ListDialogItem> list = new ArrayList<>();
            list.add(new OptionListPage.ListDialogItem(
                    R.drawable.icon_san_2, StringResHelper.getString(R.string.set_byd_car_1) + "EV 2020", 1000));
            list.add(new OptionListPage.ListDialogItem(
                    R.drawable.icon_san_2, StringResHelper.getString(R.string.set_byd_car_8) + "PLUS EV 2021", 1001));

            OptionListPage dialog = new OptionListPage(StringResHelper.getString(R.string.set_byd_sdk_radar_config), list, position -> {
                int x, y, w, h, carW, carH;
                float dis, ho;
                // preset popup geometry per car model
                switch (position.getId()) {
                    // Each case fills position, size, car width and height, and two float factors;
                    // y can be negative, as in the second preset.
                    case 1000:
                        x = 319; y = 63; w = 386; h = 835;
                        carW = 202; carH = 488;
                        dis = 1.1f; ho = 0.8f;
                        break;
                    case 1001:
                        x = 210; y = -103; w = 605; h = 969;
                        carW = 224; carH = 523;
                        dis = 1.65f; ho = 1.3f;
                        break;
                    // Any other id returns before anything is written, so the stored geometry
                    // stays unchanged.
                    default:
                        return;
                }
                // All eight keys are written first; loadSettings is called only afterwards, and a
                // confirmation toast follows.
                PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_X", x);
                PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_Y", y);
                PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_W", w);
                PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_H", h);
                PrefUtil.putFloat("SDATA_BYD_RADAR_POPUP_DIS", dis);
                PrefUtil.putFloat("SDATA_BYD_RADAR_POPUP_HFFSET", ho);
                PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_CAR_WIDTH", carW);
                PrefUtil.putInt("SDATA_BYD_RADAR_POPUP_CAR_HEIGHT", carH);
                RadarPopup.getInstance().loadSettings();
                ToastManager.getInstance().showResource(R.string.set_radar_popup_preset_saved);
            });
            dialog.show();
        });

        // The same warning dialog as the other pages, cleared by the same shared flag.
        if (!BydSystemHelper.isBydLanvaToAvailable() && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            ButtonDialog dialog2 = new ButtonDialog(3);
            dialog2.setTitle(StringResHelper.getString(R.string.dialog_warn_title));
            dialog2.setLeftText(StringResHelper.getString(R.string.dialog_i_know));
            dialog2.setBottomTextRes(R.string.dialog_this_will_not_remind_again);
            dialog2.setLeftClickListener(view -> {
                view.dismiss();
                SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
            });
            dialog2.show();
        }
    }

    @Override
    protected RadarSetBinding createContent(LayoutInflater inflater) {
        return RadarSetBinding.inflate(inflater);
    }
}
