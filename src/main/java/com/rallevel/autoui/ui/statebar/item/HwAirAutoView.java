/*
 * Shows a status-bar button reflecting the HvacController's auto flag and toggles it on tap.
 * refreshView reads the controller from CarStateManager and shows the on image only when the
 * controller is an HvacController, its power is on and isAutoOn() is true; otherwise it shows the
 * off image. A tap calls toggleAuto and posts StateBarIntEvent(1) on EventBus. HvacStateEvent
 * types 5 and 6 update the image directly on the main thread, regardless of power state.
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

public class HwAirAutoView extends BaseStateBarItemView<StateBarItemBinding> implements View.OnClickListener {
    public HwAirAutoView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Clicks on the whole root view are routed to onClick.
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        // Failures in the controller lookup or image update are swallowed and logged with a tag,
        // so the view keeps its last image.
        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController controller = (HvacController) CarStateManager.getInstance().getController();
                if (controller.isPowerOn()) {
                    getViewBinding().getRoot().setImageResource(controller.isAutoOn() ? 2131233270 : 2131233268);
                } else {
                    getViewBinding().getRoot().setImageResource(2131233268);
                }
            } else {
                getViewBinding().getRoot().setImageResource(2131233268);
            }
        } catch (Throwable e) {
            LogOverlay.getInstance().appendLog("Hw error S3");
        }
    }

    @Override
    public void onClick(View v) {
        // The controller is fetched again for the cast; with any other controller type nothing is
        // toggled and only a log line is added.
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            ((HvacController) CarStateManager.getInstance().getController()).toggleAuto();
        } else {
            LogOverlay.getInstance().appendLog("Hw error S4");
        }
        // Posted after every tap, whether or not the toggle ran.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    public void onEvent(HvacStateEvent event) {
        int i = event.type;
        // Type 5 shows the image refreshView uses when isAutoOn() is true, 6 the off image; all
        // other event types are ignored.
        if (i == 5 || i == 6) {
            getViewBinding().getRoot().setImageResource(event.type == 5 ? 2131233270 : 2131233268);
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
