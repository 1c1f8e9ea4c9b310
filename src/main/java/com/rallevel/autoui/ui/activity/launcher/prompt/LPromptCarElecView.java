/*
 * Shows a battery percentage and a three-level battery icon in a prompt bar. Values arrive two
 * ways: through a listener on key 20, added in onRefresh when the current protocol is a
 * CarDataSource, and through Measure events handled on the main thread. Both paths drop negative
 * readings, then set the text and the icon the same way.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptCarElecView extends BaseThemeView<LPromptIconInfoBinding> {


    public LPromptCarElecView(Context context) {
        super(context);
    }


    @Override
    protected void onRefresh() {

        // The listener is added only when the protocol is a CarDataSource. With any other
        // protocol, only Measure events update this view.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(20, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    if (value >= 0) {
                        getViewBinding().text.setText(value + "%");
                        updateBatteryIcon(value);
                    }
                }
            });
        }

    }

    private void updateBatteryIcon(int value) {
        // Three icon levels: above 60 uses icon 1, 31 to 60 uses icon 2, and 30 or below uses icon
        // 3, including 0. For example, 61 gives icon 1 and 30 gives icon 3.
        if (value > 60) {
            getViewBinding().icon.setImageResource(R.drawable.img_prompt_battery_1);
        } else if (value > 30) {
            getViewBinding().icon.setImageResource(R.drawable.img_prompt_battery_2);
        } else {
            getViewBinding().icon.setImageResource(R.drawable.img_prompt_battery_3);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure measure) {
        // Only key 20 with a reading of 0 or more is shown. For example, a Measure with first 20
        // and second 55 gives "55%" and icon 2.
        if (measure.first == 20 && measure.second >= 0) {
            getViewBinding().text.setText(measure.second + "%");
            updateBatteryIcon(measure.second);
        }
    }

    @Override
    protected LPromptIconInfoBinding createBinding(LayoutInflater inflater) {
        return LPromptIconInfoBinding.inflate(inflater);
    }
}
