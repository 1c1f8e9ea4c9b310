/*
 * Builds a vehicle-info settings page that binds toggles and two count selectors to stored
 * preferences. Most changes post a SettingIntK with a distinct number: 2 for the energy line
 * direction, 3 for the info count, 4 for the control count, 5 for the control titles and 7 for
 * window follow. Other views use these to refresh. The OBD toggle posts nothing. One row opens
 * WarnThresholdPage, and the selector labels depend on whether the mini2 layout variant is active.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydCarSettingsBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nnset.panels.WarnThresholdPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class CarInfoSettingsPage extends NTitledView<BydCarSettingsBinding> {
    public CarInfoSettingsPage(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131689929);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // isMini2 needs both the layout-2 screen and the stored mini2 flag. It only changes the
        // labels shown, never the stored positions.
        boolean isMini2 = ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);

        SettingBindings.bindBoolSettingWithListener(
                "SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false,
                contentView.bydEnergyLineToLeft,
                it -> EventBus.getDefault().post(new SettingIntK(2)));

        SettingBindings.bindBoolSetting(
                "SDATA_BYD_CAR_INFO_USE_OBD",
                false, contentView.bydCarInfoUseObd);

        // The selector stores the chosen position 0..2, defaulting to 1. Under mini2 the labels
        // are reordered: the string at position 0 in the normal list sits at position 2. So the
        // same stored number reads differently depending on layout.
        SettingBindings.bindSelectSetting(
                new String[]{
                        isMini2 ? StringResHelper.getString(2131693634) :
                                StringResHelper.getString(2131690759),
                        isMini2 ? StringResHelper.getString(2131693503) :
                                StringResHelper.getString(2131693044),
                        isMini2 ? StringResHelper.getString(2131690759) :
                                StringResHelper.getString(2131690602),
                },
                PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1),
                contentView.bydCarInfoNum,
                it -> {
                    // The count is written before the event is posted, so receivers of
                    // SettingIntK(3) read the new value.
                    PrefUtil.putInt("SDATA_BYD_CAR_INFO_NUM", it);
                    EventBus.getDefault().post(new SettingIntK(3));
                });

        // This uses the same three labels as the info count, but its own key and a default of 2.
        SettingBindings.bindSelectSetting(
                new String[]{
                        isMini2 ? StringResHelper.getString(2131693634) :
                                StringResHelper.getString(2131690759),
                        isMini2 ? StringResHelper.getString(2131693503) :
                                StringResHelper.getString(2131693044),
                        isMini2 ? StringResHelper.getString(2131690759) :
                                StringResHelper.getString(2131690602),
                },
                PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2),
                contentView.bydCarControlNum,
                it -> {
                    PrefUtil.putInt("SDATA_BYD_CAR_CONTROL_NUM", it);
                    EventBus.getDefault().post(new SettingIntK(4));
                });

        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_CONTROL_SHOW_TITLE", true,
                contentView.bydCarControlShowTitle,
                it -> EventBus.getDefault().post(new SettingIntK(5)));

        // Warning thresholds are edited on a separate page, opened from this row's button.
        contentView.bydCarInfoWarn.setButtonClickListener(
                v -> new WarnThresholdPage().show());

        // This one is bound through SettingBinder rather than SettingBindings, and each toggle
        // posts SettingIntK(7).
        SettingBinder.bindBoolSettingWithListener(
                "SDATA_BYD_ITEM_WIN_FOLLOW", false,
                contentView.winFollow,
                it -> EventBus.getDefault().post(new SettingIntK(7)));
    }

    @Override
    protected BydCarSettingsBinding inflateContent(LayoutInflater layoutInflater) {
        return BydCarSettingsBinding.inflate(layoutInflater);
    }

}
