/*
 * Shows a status-bar button for the HvacController's power state and toggles power on tap.
 * refreshView first runs the base class refresh, then shows the on image when the controller is an
 * HvacController reporting isPowerOn(), and the off image otherwise. A tap calls togglePower and
 * posts StateBarIntEvent(1) on EventBus. HvacStateEvent types 1 and 2 switch the image directly on
 * the main thread.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.binding.StateBarItemBinding;
import com.rallevel.autoui.manage.car.CarStateManager;
import com.rallevel.autoui.manage.car.hw.hvac.HvacController;
import com.rallevel.autoui.manage.car.hw.hvac.event.HvacStateEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HwAirPowerView extends BaseStateBarItemView<StateBarItemBinding> implements View.OnClickListener {
    public HwAirPowerView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The root view is the click target for the whole item.
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        // Of the HVAC items in this package, only this one calls the base refreshView before
        // choosing its image.
        super.refreshView();
        // Any Throwable from the lookup or image update is caught and logged with a tag, so the
        // previous image stays.
        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                boolean powerOn = ((HvacController) CarStateManager.getInstance().getController()).isPowerOn();
                getViewBinding().getRoot().setImageResource(powerOn ? 2131233282 : 2131233280);
            } else {
                getViewBinding().getRoot().setImageResource(2131233280);
            }
        } catch (Throwable e) {
            LogOverlay.getInstance().appendLog("Hw error S7");
        }
    }

    @Override
    public void onClick(View v) {
        // Without an HvacController, power is not toggled and only a log line is added.
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            ((HvacController) CarStateManager.getInstance().getController()).togglePower();
        } else {
            LogOverlay.getInstance().appendLog("Hw error S8");
        }
        // Posted on every tap, whether or not power was toggled.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(HvacStateEvent event) {
        int i = event.type;
        // Type 1 selects the powered image and type 2 the unpowered one, matching refreshView;
        // other event types are ignored.
        if (i == 2 || i == 1) {
            getViewBinding().getRoot().setImageResource(event.type == 1 ? 2131233282 : 2131233280);
        }
    }

    @Override
    protected StateBarItemBinding createBinding(LayoutInflater inflater) {
        return StateBarItemBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        // Width in dp, equal to the other HVAC items.
        return 61;
    }
}
