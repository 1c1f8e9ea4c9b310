/*
 * Shows a level percentage from the OBD car status with a banded icon. When there is no value, it
 * shows an empty-level text with the ic_yl_0 icon. onRefresh reads the current status flag and, if
 * it is enabled, the car info, and passes both to the same subscriber methods that FeatureFlag and
 * CarStatusData events reach.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptObdYlView extends BaseThemeView<LPromptIconValueBinding> {
    public LPromptObdYlView(Context context) {
        super(context);
    }

    @Override
    protected LPromptIconValueBinding createBinding(LayoutInflater inflater) {
        return LPromptIconValueBinding.inflate(inflater);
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
    public void onEvent(FeatureFlag lampParams) {
        // A disabled flag resets both the text and the icon; an enabled one waits for car data.
        if (!lampParams.getEnabled()) {
            getViewBinding().text.setText(R.string.oil_level_empty);
            getViewBinding().icon.setImageResource(R.drawable.ic_yl_0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarStatusData data) {
        // A level of -1 is handled the same way as a disabled flag.
        if (data.getLevel() != -1) {
            getViewBinding().text.setText(data.getLevel() + "%");
            // Levels above 60 use ic_yl_4, levels above 30 up to and including 60 use ic_yl_3, and
            // levels of 30 or less, including 0, use ic_yl_2. For example, 45 shows "45%" with
            // ic_yl_3.
            if (data.getLevel() > 60) {
                getViewBinding().icon.setImageResource(R.drawable.ic_yl_4);
            } else if (data.getLevel() > 30) {
                getViewBinding().icon.setImageResource(R.drawable.ic_yl_3);
            } else {
                getViewBinding().icon.setImageResource(R.drawable.ic_yl_2);
            }

        } else {
            getViewBinding().text.setText(R.string.oil_level_empty);
            getViewBinding().icon.setImageResource(R.drawable.ic_yl_0);
        }

    }
}
