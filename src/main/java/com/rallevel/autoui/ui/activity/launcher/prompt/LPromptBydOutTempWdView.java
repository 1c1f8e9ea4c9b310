/*
 * Shows a temperature reading stored under value key 4, followed by TemperatureUnit.degreeSymbol.
 * The text starts as a dash placeholder in onInitViews. It is filled once from a CarDataSource
 * protocol in onViewsInitialized and then follows IntPair events whose first field is 4.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.LPromptOutTempWdBinding;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptBydOutTempWdView extends BaseThemeView<LPromptOutTempWdBinding> {
    public LPromptBydOutTempWdView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().tempText.setText("-" + TemperatureUnit.degreeSymbol);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onViewsInitialized() {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            int temp = ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).getIntValue(4);
            // Readings of -40 or below leave the dash placeholder in place. For example, 23 shows
            // as 23 followed by the degree symbol.
            if (temp > -40) {
                getViewBinding().tempText.setText(temp + TemperatureUnit.degreeSymbol);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntPair temp) {
        // Only key 4 updates the text, and IntPair events for other keys are ignored.
        if (temp.first == 4) {
            getViewBinding().tempText.setText(temp.second + TemperatureUnit.degreeSymbol);
        }
    }

    @Override
    protected LPromptOutTempWdBinding createBinding(LayoutInflater inflater) {
        return LPromptOutTempWdBinding.inflate(inflater);
    }
}
