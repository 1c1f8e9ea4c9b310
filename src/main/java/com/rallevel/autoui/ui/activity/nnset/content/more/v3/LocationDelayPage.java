/*
 * Groups the location loading options. It has a delay switch and a duration (default 5) that share
 * the locationDelay row, and a compatibility switch that restarts the app. It also has two select
 * lists and a row that opens LocationSpeedPage. The base and compatibility rows show or hide
 * according to DeviceConfig device-type checks.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LocationSpeedBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.PowerSaveAction;
import com.rallevel.autoui.option.binding.ServiceItems;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class LocationDelayPage extends TitledPage<LocationSpeedBinding>
        implements View.OnClickListener {

    public LocationDelayPage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_ambient_set));
        // Width is 500 on a minim model outside the normal region and 600 otherwise; the vertical
        // margin is 30 in both cases.
        setWidthAndVerticalMargin(DeviceConfig.isMinimModel() && !RegionManager.isNormalRegion() ? 500 : 600, 30);
    }

    @Override
    protected void onBind() {
        super.onBind();
        content.locationBase.setVisibility(DeviceConfig.isType11() ? View.GONE : View.VISIBLE);

        // 定位加载延迟：开关 + 时长
        content.locationDelay.setDefaultButtonTexts();
        // The switch and the number are bound to the same row. This listener enables or disables
        // the row as the switch changes.
        SettingBindings.bindBoolSettingWithListener("SDATA_LOCATION_DELAY_LOADED", false, content.locationDelay, check -> content.locationDelay.setEnable(check));
        SettingBindings.bindNumberSetting("SDATA_LOCATION_DELAY_TIME", 5, content.locationDelay);
        // Sets the starting enabled state from the same key and default the switch uses; the
        // listener above handles only later changes.
        content.locationDelay.setEnable(PrefUtil.getBoolean("SDATA_LOCATION_DELAY_LOADED", false));

        content.loadCompatible.setVisibility(DeviceConfig.isTypeZeroFamily() ? View.VISIBLE : View.GONE);
        SettingBindings.bindBoolSettingWithListener("SDATA_LOCATION_LOAD_COMPATIBLE", false, content.loadCompatible, check -> {
            // Every change, on or off, schedules AppUtils.restartApp 100 ms later. The row is
            // visible only on the type-zero device family.
            ThreadManager.getInstance().schedule(AppUtils::restartApp, 100L);
        });

        SettingBindings.bindSelectList(new ServiceItems(), content.speedUnit);
        SettingBindings.bindSelectList(new PowerSaveAction(), content.firstSpeedType);
        // The speed range row opens LocationSpeedPage through onClick below.
        content.speedQujian.setButtonClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(content.speedQujian, v)) {
            new LocationSpeedPage().show();
        }
    }

    @Override
    protected LocationSpeedBinding createContent(LayoutInflater inflater) {
        return LocationSpeedBinding.inflate(inflater);
    }
}
