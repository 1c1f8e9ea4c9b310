/*
 * Shows the HVAC air-flow mode as one icon and sends the mode to the controller on tap.
 * refreshView reads getWindMode from the HvacController, or uses 0 when CarStateManager holds
 * another controller. HwAirWindModeEvent pushes update the icon directly. Both paths go through
 * showWindMode, which also records the mode for onClick.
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
import com.rallevel.autoui.manage.car.hw.hvac.event.HwAirWindModeEvent;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class HwAirWindModeBaiduView extends BaseStateBarItemView<StateBarItemBinding> implements View.OnClickListener {
    public HwAirWindModeBaiduView(Context context) {
        super(context);
    }

    /**
     * Last mode passed to showWindMode, including values that have no icon of their own.
     */
    private int windMode;

    private void showWindMode(int mode) {
        this.windMode = mode;
        // Modes 3 to 6 each have their own icon; every other value, including 0, falls to the
        // default icon.
        switch (mode) {
            case 3:
                getViewBinding().getRoot().setImageResource(2131233312);
                break;
            case 4:
                getViewBinding().getRoot().setImageResource(2131233339);
                break;
            case 5:
                getViewBinding().getRoot().setImageResource(2131233332);
                break;
            case 6:
                getViewBinding().getRoot().setImageResource(2131233328);
                break;
            default:
                getViewBinding().getRoot().setImageResource(2131233333);
                break;
        }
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
        // The base class refresh runs before this item sets its image.
        super.refreshView();

        try {
            if (CarStateManager.getInstance().getController() instanceof HvacController) {
                HvacController hvac = (HvacController) CarStateManager.getInstance().getController();
                showWindMode(hvac.getWindMode());
            } else {
                // 0 has no case in showWindMode, so a non-HVAC controller shows the default icon.
                showWindMode(0);
            }
        } catch (Throwable e) {
            // Failures are logged and the previous icon is kept.
            LogOverlay.getInstance().appendLog("Hw error SS");
        }
    }

    @Override
    public int getWidthDp() {
        return 61;
    }

    @Override
    public void onClick(View view) {
        // Sends the stored windMode unchanged and posts no StateBarIntEvent; nothing happens when
        // the controller is not an HvacController.
        if (CarStateManager.getInstance().getController() instanceof HvacController) {
            ((HvacController) CarStateManager.getInstance().getController()).setWindMode(windMode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(HwAirWindModeEvent event) {
        // Events update the icon and the stored mode without checking the controller type.
        showWindMode(event.mode);
    }
}
