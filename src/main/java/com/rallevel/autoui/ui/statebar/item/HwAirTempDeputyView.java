/*
 * Shows one temperature with minus and plus buttons, and sends changes to either the target or the
 * main temperature of the HvacController, depending on the deputyOn flag. refreshView and
 * HvacStateEvent types 7 and 9 set deputyOn, then display getTargetTemp when it is true or
 * getCurrentTemp when it is false. HwAirTempEvent pushes update the number, using type 1 when
 * deputyOn is true and type 2 otherwise. showTemp stores the raw level in targetTemp, and onClick
 * steps that stored level by one, so each click acts on the last level displayed. Both the display
 * scaling and the step limits depend on CarTypeUtils.loadHavalSdkType().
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
import com.rallevel.autoui.manage.car.hw.hvac.event.HvacStateEvent;
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirTempEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HwAirTempDeputyView extends BaseStateBarItemView<StatebarHwAirTempBinding> implements View.OnClickListener {
    public HwAirTempDeputyView(Context context) {
        super(context);
    }

    /**
     * Raw level last accepted by showTemp, not degrees; it stays 0 until a non-negative level has
     * been shown.
     */
    private int targetTemp;

    /**
     * When true, clicks go to setTargetTemp and type 1 temperature events are shown; when false,
     * clicks go to setMainTemp and type 2 events are shown.
     */
    private boolean deputyOn ;

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void showTemp(int tempLevel) {
        // Negative levels are dropped, leaving both the text and targetTemp unchanged.
        if (tempLevel < 0) return;
        this.targetTemp = tempLevel;
        if (CarTypeUtils.loadHavalSdkType() == 100) {
            // Levels are half-degree steps. With SDK type 100, level 44 reads 22.0°; otherwise 16
            // is added, so level 10 reads 21.0°.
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
                // deputyOn is re-read from isSynced on every refresh, so it realigns with the
                // controller even if an event was missed.
                deputyOn = hvac.isSynced();
                if (deputyOn) {
                    showTemp(hvac.getTargetTemp());
                } else {
                    showTemp(hvac.getCurrentTemp());
                }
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
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            HvacController hvac = (HvacController) CarStateManager.getInstance().getController();
            // The level steps down only while above the floor: 16 with SDK type 100 (8.0°) and 0
            // otherwise (16.0°). At the floor the click changes nothing, but the event below is
            // still posted.
            if (view.getId() == 2131296893) {
                if (CarTypeUtils.loadHavalSdkType() == 100) {
                    if (targetTemp > 16) {
                        if (deputyOn) {
                            hvac.setTargetTemp(targetTemp - 1);
                        } else {
                            hvac.setMainTemp(targetTemp - 1);
                        }
                    }
                } else {
                    if (targetTemp > 0) {
                        if (deputyOn) {
                            hvac.setTargetTemp(targetTemp - 1);
                        } else {
                            hvac.setMainTemp(targetTemp - 1);
                        }
                    }
                }
            } else if (view.getId() == 2131296890) {
                // The level steps up only below 64 with SDK type 100 or below 32 otherwise; both
                // limits read 32.0°, so the two scales top out at the same temperature.
                if (CarTypeUtils.loadHavalSdkType() == 100) {
                    if (targetTemp < 64) {
                        if (deputyOn) {
                            hvac.setTargetTemp(targetTemp + 1);
                        } else {
                            hvac.setMainTemp(targetTemp + 1);
                        }
                    }
                } else {
                    if (targetTemp < 32) {
                        if (deputyOn) {
                            hvac.setTargetTemp(targetTemp + 1);
                        } else {
                            hvac.setMainTemp(targetTemp + 1);
                        }
                    }
                }
            }
        }
        // Posted on every click, whether or not a temperature was sent.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HwAirTempEvent event) {
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            if (deputyOn) {
                if (event.type == 1) {
                    showTemp(event.value);
                }
            } else {
                if (event.type == 2) {
                    showTemp(event.value);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HvacStateEvent event) {
        if (event.type == 7 || event.type == 9) {
            // Type 9 sets deputyOn and type 7 clears it. The shown value is then re-read from the
            // controller instead of waiting for a temperature event.
            deputyOn = event.type == 9;
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController hvac = (HvacController) CarStateManager.getInstance().getController();
                if (deputyOn) {
                    showTemp(hvac.getTargetTemp());
                } else {
                    showTemp(hvac.getCurrentTemp());
                }
            }
        }
    }
}
