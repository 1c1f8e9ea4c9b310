/*
 * Builds the console data settings page. Each row is bound to a stored preference, and each change
 * writes the preference and then posts an EventBus event. Labels and row visibility are chosen
 * once, when the views are initialized, from the screen layout, a layout preference, the device
 * type and the region.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ConsoleSetBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.DuduOsCommandAction;
import com.rallevel.autoui.option.binding.IconOptions;
import com.rallevel.autoui.option.binding.ProtocolSelector;
import com.rallevel.autoui.option.binding.SimpleToggleOptions;
import com.rallevel.autoui.ui.activity.launcher.events.SettingsEvent;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingIntP;
import com.rallevel.autoui.ui.activity.set.event.SettingIntV;
import com.rallevel.autoui.ui.activity.set.event.SettingIntW;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class DataPage extends BaseContentView<ConsoleSetBinding> {

    public DataPage(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {

        // Mini2 mode needs both the layout2 screen and the stored flag; with the flag unset it
        // stays off. It picks the labels of the first selector and decides whether the energy-flow
        // toggle at the end is shown.
        boolean isMini2 = ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);

        // The stored value is a position in this array, so the same index shows a different label
        // in mini2 mode. For example, index 1 reads main_min_item2 in mini2 mode and item2
        // otherwise. An unset preference selects index 1.
        NSetItemBinder2.bindArraySelect(new String[]{
                isMini2 ? StringResHelper.getString(R.string.main_min_item1) : StringResHelper.getString(R.string.item1),
                isMini2 ? StringResHelper.getString(R.string.main_min_item2) : StringResHelper.getString(R.string.item2),
                isMini2 ? StringResHelper.getString(R.string.item1) : StringResHelper.getString(R.string.medias)}, PrefUtil.getInt("SDATA_ITEM_APPS_NUM", 1), getViewBinding().itemAppNum, index -> {
            // The preference is written before SettingIntV(1) is posted, so a subscriber that
            // reads it on receipt sees the new index.
            PrefUtil.putInt("SDATA_ITEM_APPS_NUM", index);
            EventBus.getDefault().post(new SettingIntV(1));
        });

        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(R.string.main_min_item1),
                StringResHelper.getString(R.string.main_min_item2),
                StringResHelper.getString(R.string.item1)}, PrefUtil.getInt("SDATA_ITEM_MINI_APPS_NUM", 1), getViewBinding().itemMiniAppNum, index -> {
            PrefUtil.putInt("SDATA_ITEM_MINI_APPS_NUM", index);
            EventBus.getDefault().post(new SettingIntV(2));
        });
        // On the layout2 screen this separate mini-app selector is hidden.
        getViewBinding().itemMiniAppNum.setVisibility(ScreenMetrics.isLayout2() ? View.GONE : View.VISIBLE);
        // Index and flag are inverted: index 0 (image) stores true and index 1 (video) stores
        // false, so with the preference unset the selector starts on index 1.
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(R.string.ef_type_img), StringResHelper.getString(R.string.ef_type_vd)}, !PrefUtil.getBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", false) ? 1 : 0, getViewBinding().efType, index -> {
            PrefUtil.putBoolean("SDATA_ITEM_ENERGY_FLOW_ANIM_USE_IMG", index == 0);
            EventBus.getDefault().post(new SettingsEvent());
        });
        NSetItemBinder2.bindCheck("SDATA_WEATHER_USE_ANIM", true, getViewBinding().weatherUseAnim, c -> EventBus.getDefault().post(new SettingIntP(1)));
        NSetItemBinder2.bindSelectList(new DuduOsCommandAction(), getViewBinding().weatherUnit);

        NSetItemBinder2.bindCheck("SDATA_WEATHER_USE_ANIM", true, getViewBinding().weatherUseAnim, c -> EventBus.getDefault().post(new SettingIntP(1)));

        NSetItemBinder2.bindSelectList(new IconOptions(), getViewBinding().tripOpen);
        getViewBinding().tripLayout.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? View.VISIBLE : View.GONE);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.protocol), new ProtocolSelector(), getViewBinding().console);
        NSetItemBinder2.bindSelectList(new SimpleToggleOptions(), getViewBinding().timeOpen);
        // The base section is shown only when the device is none of isTypeTwo, isType9, isType10
        // or isType7.
        getViewBinding().baseLayout.setVisibility(!DeviceConfig.isTypeTwo() && !DeviceConfig.isType9() && !DeviceConfig.isType10() && !DeviceConfig.isType7() ? View.VISIBLE : View.GONE);
        // Both energy-flow rows appear only on isTypeTwo devices.
        getViewBinding().efType.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
        getViewBinding().efLayout.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);

        // The weather unit row is hidden in the normal region and shown everywhere else.
        if (RegionManager.isNormalRegion()) {
            getViewBinding().weatherUnit.setVisibility(View.GONE);
        } else {
            getViewBinding().weatherUnit.setVisibility(View.VISIBLE);
        }

        // The energy-flow toggle is shown only in mini2 mode, as computed at the top of this
        // method.
        getViewBinding().energyFlowUseTp.setVisibility(!isMini2 ? View.GONE : View.VISIBLE);

        // The default for an unset preference comes from DeviceConfig.versionTwoFlagA rather than
        // a constant.
        NSetItemBinder2.bindCheck("SDATA_MINI_ENERGY_FLOW_USE_TP", DeviceConfig.versionTwoFlagA, getViewBinding().energyFlowUseTp, c -> EventBus.getDefault().post(new SettingIntW(1)));

    }

    @Override
    protected ConsoleSetBinding createBinding(LayoutInflater inflater) {
        return ConsoleSetBinding.inflate(inflater);
    }
}
