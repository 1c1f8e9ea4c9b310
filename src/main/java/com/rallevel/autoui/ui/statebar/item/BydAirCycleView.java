/*
 * Shows a single cycle icon in the state bar and calls hasFlag(27) on the current CarDataSource
 * when tapped. refreshView derives the image from isOpen and isValid. The IntValue subscriber
 * updates the image from codes 1 to 4 as events arrive on the main thread. Both use two drawable
 * sets, chosen by isOpen: _open/_close while it is true and plain/_de while it is false.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirCycleView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    public BydAirCycleView(Context context) {
        super(context);
    }

    @Override
    public int getWidthDp() {
        return 61;
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
    }

    @Override
    protected void refreshView() {
        try {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                // isOpen picks the drawable set and isValid picks the image within it. For
                // example, isOpen false with isValid true gives the plain cycle image.
                if (carDataSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle_open : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_close);
                } else {
                    getViewBinding().getRoot().setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
                }
            } else {
                // With no CarDataSource, refreshView shows the plain image, whereas the event
                // handler draws _de in the same situation.
                getViewBinding().getRoot().setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_cycle);
            }
        } catch (Throwable e) {
            // Failures are caught and shown as a toast, and the current image is kept.
            ToastManager.getInstance().show("Dilink error S1");
        }
    }


    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            // The boolean returned by hasFlag is ignored.
            carDataSource.hasFlag(27);
        } else {
            ToastManager.getInstance().showFormatted(R.string.toast_byd_cmd_send_with_fromat, "NBA5");
        }
        // This is posted after either branch, so it follows every tap.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue value) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            // Codes 3 and 4 decide the image directly. Code 3 picks the first image of whichever
            // set isOpen selects.
            if (value.value == 3 || value.value == 4) {
                if (carDataSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(value.value == 3 ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle_open : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_close);
                } else {
                    getViewBinding().getRoot().setImageResource(value.value == 3 ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
                }
            } else if (value.value == 1) {
                getViewBinding().getRoot().setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle_open : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_close);
            } else if (value.value == 2) {
                getViewBinding().getRoot().setImageResource(carDataSource.isValid() ? R.drawable.rodbyd_ic_byd_ac_main_down_cycle : R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
            }
        } else {
            // Without a CarDataSource, every IntValue event, whatever its code, sets the _de
            // image.
            getViewBinding().getRoot().setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_cycle_de);
        }
    }


    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
