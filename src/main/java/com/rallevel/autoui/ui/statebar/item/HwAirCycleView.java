/*
 * Shows a status-bar button for the HvacController's cycle flag and toggles it on tap. Unlike the
 * other HVAC items, it picks from four images, one per combination of power on or off and cycle
 * active or inactive; with no HvacController it uses the power-off, inactive image. A tap calls
 * toggleCycle and posts StateBarIntEvent(1). HvacStateEvent types 3 and 4 carry the cycle state,
 * and onEvent reads the current power state to choose the matching image.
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

public class HwAirCycleView extends BaseStateBarItemView<StateBarItemBinding> implements View.OnClickListener {
    public HwAirCycleView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The whole root view is the click target.
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController controller = (HvacController) CarStateManager.getInstance().getController();
                if (controller.isPowerOn()) {
                    // With power on, active maps to one image and inactive to another; for example
                    // isCycleActive() true gives the first of the pair.
                    getViewBinding().getRoot().setImageResource(controller.isCycleActive() ? 2131233275 : 2131233276);
                } else {
                    // With power off, a second pair is used, so the icon still shows the cycle
                    // state while the unit is off.
                    getViewBinding().getRoot().setImageResource(controller.isCycleActive() ? 2131233271 : 2131233273);
                }
            } else {
                getViewBinding().getRoot().setImageResource(2131233273);
            }
        } catch (Throwable e) {
            // Any Throwable here is caught and logged with a tag, leaving the current image.
            LogOverlay.getInstance().appendLog("Hw error S5");
        }
    }

    @Override
    public void onClick(View v) {
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            ((HvacController) CarStateManager.getInstance().getController()).toggleCycle();
        } else {
            LogOverlay.getInstance().appendLog("Hw error S6");
        }
        // Posted on every tap, even when no HvacController was found.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(HvacStateEvent event) {
        int i = event.type;
        // Types 3 and 4 are the only ones handled; type 3 maps to the inactive image and type 4 to
        // the active one, matching refreshView's choices.
        if (i == 3 || i == 4) {
            if ((CarStateManager.getInstance().getController() instanceof HvacController)) {
                if (((HvacController) CarStateManager.getInstance().getController()).isPowerOn()) {
                    // Power is read at event time, so an event arriving while power is on picks
                    // from the power-on pair.
                    getViewBinding().getRoot().setImageResource(event.type == 3 ? 2131233276 : 2131233275);
                } else {
                    getViewBinding().getRoot().setImageResource(event.type == 3 ? 2131233273 : 2131233271);
                }
            } else {
                // Without an HvacController, the power-off pair is used, the same fallback family
                // as refreshView.
                getViewBinding().getRoot().setImageResource(event.type == 3 ? 2131233273 : 2131233271);
            }
        }
    }

    @Override
    protected StateBarItemBinding createBinding(LayoutInflater inflater) {
        return StateBarItemBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        // Width in dp, shared with the other HVAC items.
        return 61;
    }
}
