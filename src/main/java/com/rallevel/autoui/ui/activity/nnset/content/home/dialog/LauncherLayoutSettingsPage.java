/*
 * Builds the launcher widget settings panel. Selection rows turn a stored int or boolean into an
 * option index, and each change writes the preference and posts an EventBus event. The event type
 * or its argument tells listeners which widget changed. Which rows are visible is decided once at
 * bind time from the screen layout, device config and region.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsScrollBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.setting.TripItemOpenType;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.DuduOsCommandAction;
import com.rallevel.autoui.option.binding.IconOptions;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.events.SettingsEvent;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntP;
import com.rallevel.autoui.ui.activity.set.event.SettingIntV;
import com.rallevel.autoui.ui.activity.set.event.SettingIntW;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据小组件设置页
 */
public class LauncherLayoutSettingsPage extends TitledPage<SettingsScrollBinding> {
    public LauncherLayoutSettingsPage() {
        super(12, StringResHelper.getString(2131692948));
    }

    @Override
    protected SettingsScrollBinding createContent(LayoutInflater inflater) {
        return SettingsScrollBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        super.onBind();

        // True only when the second layout is active and the mini2 preference is on. It relabels
        // the app-count options and shows the energy-flow row further down.
        boolean useMini2 = ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);

        // The labels shift with useMini2. For example, the label in slot 0 when it is false moves
        // to slot 2 when it is true. The stored int is used directly as the selected index,
        // defaulting to 1.
        SettingBindings.bindSelectSetting(
                new String[]{
                        useMini2 ? StringResHelper.getString(2131693634) : StringResHelper.getString(2131690759),
                        useMini2 ? StringResHelper.getString(2131693503) : StringResHelper.getString(2131693044),
                        useMini2 ? StringResHelper.getString(2131690759) : StringResHelper.getString(2131690602)
                },
                PrefUtil.getInt("SDATA_ITEM_APPS_NUM", 1),
                content.itemAppNumSetting,
                (SettingBindings.IndexCallback) (index) -> {
                    PrefUtil.putInt("SDATA_ITEM_APPS_NUM", index);
                    // SettingIntV(1) here and SettingIntV(2) for the mini count let listeners tell
                    // the two counts apart.
                    EventBus.getDefault().post(new SettingIntV(1));
                }
        );

        SettingBindings.bindSelectSetting(
                new String[]{
                        StringResHelper.getString(2131693634),
                        StringResHelper.getString(2131693503),
                        StringResHelper.getString(2131690759)
                },
                PrefUtil.getInt("SDATA_ITEM_MINI_APPS_NUM", 1),
                content.itemMiniAppNumSetting,
                (SettingBindings.IndexCallback) (index) -> {
                    PrefUtil.putInt("SDATA_ITEM_MINI_APPS_NUM", index);
                    EventBus.getDefault().post(new SettingIntV(2));
                }
        );
        // Hidden on the second layout, which is the only case where useMini2 can be true and the
        // main row's labels already change.
        content.itemMiniAppNumSetting.setVisibility(ScreenMetrics.isLayout2() ? View.GONE : View.VISIBLE);

        // The index is inverted from the boolean: stored true (use image) selects option 0 and
        // false selects option 1. The callback maps back with index == 0, so with the default
        // false the row shows option 1, and picking option 0 stores true.
        SettingBindings.bindSelectSetting(
                new String[]{
                        StringResHelper.getString(2131693876),
                        StringResHelper.getString(2131690878)
                },
                PrefUtil.getBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", false) ? 0 : 1,
                content.efTypeSetting,
                (SettingBindings.IndexCallback) (index) -> {
                    PrefUtil.putBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", index == 0);
                    // Posts a generic SettingsEvent rather than a numbered event.
                    EventBus.getDefault().post(new SettingsEvent());
                }
        );

        SettingBindings.bindBoolSettingWithListener("SDATA_WEATHER_USE_ANIM", true, content.weatherUseAnimSetting,
                newValue -> {
                    EventBus.getDefault().post(new SettingIntP(1));
                });
        // The weather unit list is bound whatever the region, but it is only made visible outside
        // the normal region below.
        SettingBindings.bindSelectList(new DuduOsCommandAction(), content.weatherUnitSetting);

        SettingBindings.bindBoolSettingWithListener("SDATA_WEATHER_USE_ANIM", true, content.weatherUseAnimSetting,
                newValue -> {
                    EventBus.getDefault().post(new SettingIntP(1));
                });


        // Read once, at bind time, to give the row its initial text.
        final TripItemOpenType currentType = TripItemOpenType.current();
        content.tripOpenSetting.setButtonClickListener(view -> {
            OptionSelectDialog<TripItemOpenType> dialog = new OptionSelectDialog<>(
                    StringResHelper.getString(2131692807),
                    3,
                    new IconOptions());
            // Puts the chosen option's name on the row; this callback writes no preference and
            // posts no event.
            dialog.setOnSelectListener((panel, option) -> {
                content.tripOpenSetting.setValue(option.getName());
            });
            dialog.show();
        });
        content.tripOpenSetting.setValue(currentType.getName());

        // The trip row follows the new-widget-model preference, which defaults to true. The two
        // energy-flow rows below need DeviceConfig.isTypeTwo().
        content.tripLayout.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? View.VISIBLE : View.GONE);
        content.efTypeSetting.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);

        content.efLayout.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
        if (!RegionManager.isNormalRegion()) {
            content.weatherUnitSetting.setVisibility(View.VISIBLE);
        } else {
            content.weatherUnitSetting.setVisibility(View.GONE);
        }
        content.energyFlowUseSetting.setVisibility(useMini2 ? View.VISIBLE : View.GONE);

        // The default comes from device config rather than a constant, so an unset preference can
        // start in a different state on each device.
        SettingBindings.bindBoolSettingWithListener("SDATA_MINI_ENERGY_FLOW_USE_TP", DeviceConfig.versionTwoFlagA, content.energyFlowUseSetting,
                newValue -> {
                    EventBus.getDefault().post(new SettingIntW(1));
                });
    }
}
