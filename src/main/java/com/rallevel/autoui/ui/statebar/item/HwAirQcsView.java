/*
 * Shows one state-bar icon for the HVAC QCS setting and toggles that setting on tap. refreshView
 * reads the current controller from CarStateManager and picks one of two images. onEvent updates
 * the same image from HvacStateEvent pushes. onClick asks the controller to toggle QCS and then
 * posts a StateBarIntEvent. The first image appears only when the controller is an HvacController
 * that reports both on and QCS on; every other case shows the second image.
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

public class HwAirQcsView extends BaseStateBarItemView<StateBarItemBinding> implements View.OnClickListener {
    public HwAirQcsView(Context context) {
        super(context);
    }

    @Override
    protected StateBarItemBinding createBinding(LayoutInflater inflater) {
        return StateBarItemBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController hvac = (HvacController) CarStateManager.getInstance().getController();
                if (hvac.isOn()) {
                    // Both isOn and isQcsOn must be true for the first image, so an HVAC that is
                    // off shows the second image whatever QCS reports.
                    getViewBinding().getRoot().setImageResource(hvac.isQcsOn() ? 2131233285 : 2131233283);
                } else {
                    getViewBinding().getRoot().setImageResource(2131233283);
                }
            } else {
                getViewBinding().getRoot().setImageResource(2131233283);
            }
        } catch (Throwable e) {
            LogOverlay.getInstance().appendLog("Hw error S9");
        }
    }

    @Override
    public int getWidthDp() {
        return 61;
    }

    @Override
    public void onClick(View view) {
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            ((HvacController) CarStateManager.getInstance().getController()).toggleQcs();
        } else {
            LogOverlay.getInstance().appendLog("Hw error S10");
        }
        // Posted on every click, even when the controller was not an HvacController and nothing
        // was toggled.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(HvacStateEvent event) {
        // Other event types are ignored. Type 12 maps to the image refreshView uses when QCS is
        // on, and type 13 to the other one, without checking isOn.
        if (event.type == 12 || event.type == 13) {
            getViewBinding().getRoot().setImageResource(event.type == 12 ? 2131233285 : 2131233283);
        }
    }
}
