/*
 * Shows the temperature from the OBD ProtocolManager's car status in the chosen TemperatureUnit,
 * with a dash plus the unit symbol when there is no reading. onRefresh reads the current status
 * flag and, if it is enabled, the car info, and passes both to the same subscriber methods that
 * FeatureFlag and CarStatusData events reach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptObdSwView extends BaseThemeView<LPromptValueBinding> {
    public LPromptObdSwView(Context context) {
        super(context);
    }

    @Override
    protected LPromptValueBinding createBinding(LayoutInflater inflater) {
        return LPromptValueBinding.inflate(inflater);
    }

    @Override
    protected void onRefresh() {
        FeatureFlag lampParams = ProtocolManager.getInstance().getStatus();
        onEvent(lampParams);
        if (lampParams.getEnabled()) {
            onEvent(ProtocolManager.getInstance().getCarInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(FeatureFlag flag) {
        // An enabled flag leaves the text unchanged until car data arrives.
        if (!flag.getEnabled()) {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStatusData data) {
        // A temperature of exactly -40 is treated as no reading and shows the placeholder; any
        // other value, such as 25, is formatted in the chosen unit.
        if (data.getTemperature() != -40) {
            getViewBinding().text.setText(TemperatureUnit.format(data.getTemperature()));
        } else {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }

    }
}
