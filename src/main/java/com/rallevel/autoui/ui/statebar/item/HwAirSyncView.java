/*
 * Shows one state-bar icon for the HVAC sync setting and flips that setting on tap. refreshView
 * pulls isOn and isSynced from the HvacController held by CarStateManager. HvacStateEvent pushes
 * of type 7 or 9 update the image directly. onClick writes the negation of the current sync state
 * back and then posts a StateBarIntEvent. When the controller is of another type, or the HVAC is
 * off, the second image is shown.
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

public class HwAirSyncView extends BaseStateBarItemView<StateBarItemBinding> implements View.OnClickListener {
    public HwAirSyncView(Context context) {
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
                    // Only an HVAC that is on and reports synced gets the first image.
                    getViewBinding().getRoot().setImageResource(hvac.isSynced() ? 2131233291 : 2131233289);
                } else {
                    getViewBinding().getRoot().setImageResource(2131233289);
                }
            } else {
                getViewBinding().getRoot().setImageResource(2131233289);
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
        // The new value is the negation of a fresh isSynced read, not of the image currently
        // shown.
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            ((HvacController) CarStateManager.getInstance().getController()).setSynced(!((HvacController) CarStateManager.getInstance().getController()).isSynced());
        } else {
            LogOverlay.getInstance().appendLog("Hw error S10");
        }
        // Posted on every click, including when no HvacController was present and nothing changed.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(HvacStateEvent event) {
        if (event.type == 9 || event.type == 7) {
            // Type 7 selects the image refreshView uses for synced and type 9 the other one; isOn
            // is not consulted here.
            getViewBinding().getRoot().setImageResource(event.type == 7 ? 2131233291 : 2131233289);
        }
    }
}
