/*
 * Shows a target temperature with minus and plus buttons and writes changes through
 * HvacController.setTargetTemp. refreshView reads getTargetTemp, and HwAirTempEvent pushes of type
 * 1 replace the number. Both paths go through showTemp, which also remembers the raw level in
 * targetTemp. onClick steps that remembered level by one and then posts a StateBarIntEvent.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.common.setting.CarTypeUtils;
import com.rallevel.autoui.binding.StatebarHwAirTempBinding;
import com.rallevel.autoui.manage.car.CarStateManager;
import com.rallevel.autoui.manage.car.hw.hvac.HvacController;
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirTempEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主驾驶温度
 */
public class HwAirTempMainView extends BaseStateBarItemView<StatebarHwAirTempBinding> implements View.OnClickListener {
    public HwAirTempMainView(Context context) {
        super(context);
    }

    /**
     * Raw level from the last accepted showTemp call; clicks adjust from this value, so a stale
     * value means the next step starts from the wrong level.
     */
    private int targetTemp;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void showTemp(int tempLevel) {
        // Negative levels are ignored, so neither the text nor targetTemp changes.
        if (tempLevel < 0) return;
        this.targetTemp = tempLevel;
        if (CarTypeUtils.loadHavalSdkType() == 100) {
            // With SDK type 100, level 45 reads 22.5°; otherwise 16 is added, so level 13 also
            // reads 22.5°.
            getViewBinding().tempValue.setText(String.format("%.1f°", tempLevel / 2.0f));
        } else {
            getViewBinding().tempValue.setText(String.format("%.1f°", tempLevel / 2.0f + 16));
        }
    }

    @Override
    protected StatebarHwAirTempBinding createBinding(LayoutInflater inflater) {
        return StatebarHwAirTempBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().minusButton.setOnClickListener(this);
        getViewBinding().plusButton.setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController hvac = (HvacController) CarStateManager.getInstance().getController();
                // Always the target temperature, unlike the deputy view; refresh errors are
                // swallowed without a log line.
                showTemp(hvac.getTargetTemp());
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public int getWidthDp() {
        return 150;
    }

    @Override
    public void onClick(View view) {

        // Decrease is sent only while targetTemp is above 16 for SDK type 100 or above 0
        // otherwise, so the lowest level requested is 16 or 0. The SDK type is checked before the
        // controller type.
        if (view.getId() == 2131296893) {
            if (CarTypeUtils.loadHavalSdkType() == 100) {
                if (CarStateManager.getInstance().getController() instanceof HvacController) {
                    if (targetTemp > 16) {
                        ((HvacController) CarStateManager.getInstance().getController()).setTargetTemp(targetTemp - 1);
                    }
                }
            } else {
                if (CarStateManager.getInstance().getController() instanceof HvacController) {
                    if (targetTemp > 0) {
                        ((HvacController) CarStateManager.getInstance().getController()).setTargetTemp(targetTemp - 1);
                    }
                }
            }

        } else if (view.getId() == 2131296890) {
            // Increase is sent only below 64 for SDK type 100 or below 32 otherwise; both limits
            // display as 32.0°.
            if (CarTypeUtils.loadHavalSdkType() == 100) {
                if (CarStateManager.getInstance().getController() instanceof HvacController) {
                    if (targetTemp < 64) {
                        ((HvacController) CarStateManager.getInstance().getController()).setTargetTemp(targetTemp + 1);
                    }

                }
            } else {
                if (CarStateManager.getInstance().getController() instanceof HvacController) {
                    if (targetTemp < 32) {
                        ((HvacController) CarStateManager.getInstance().getController()).setTargetTemp(targetTemp + 1);
                    }

                }
            }
        }
        // Posted for every click, including clicks that sent nothing.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HwAirTempEvent event) {
        // Only type 1 updates this view; other temperature event types are ignored.
        if (event.type == 1) {
            showTemp(event.value);
        }
    }
}
