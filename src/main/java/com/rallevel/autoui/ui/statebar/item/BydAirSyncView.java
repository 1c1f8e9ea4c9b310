/*
 * State-bar icon that reflects and toggles the value returned by getCurrent() on the CarDataSource
 * protocol. refreshView shows ic_byd_sync_0 only while isOpen() is true and getCurrent() is 0, and
 * ic_byd_sync_1 otherwise. The IntValue handler updates the icon from event values 7, 8, 9, 1 and
 * 2. A tap writes the toggled value with setSpeed and posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirSyncView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {
    @Override
    public int getWidthDp() {
        return 61;
    }

    public BydAirSyncView(Context context) {
        super(context);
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
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());
                // While isOpen() is false the icon is forced to sync_1, whatever getCurrent()
                // returns.
                if (infoSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(MiscUtils.equalsSafe(infoSource.getCurrent(), 0) ? R.drawable.ic_byd_sync_0 : R.drawable.ic_byd_sync_1);
                } else {
                    getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_sync_1);
                }
            } else {
                getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_sync_1);
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S1");
        }
    }

    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());
            // 3 blocks the toggle with a failure toast; 1 writes 0 and any other value writes 1,
            // so 0 writes 1 and 2 also writes 1.
            int current = infoSource.getCurrent();

            if (current == 3) {
                ToastManager.getInstance().showResource(R.string.mcu_control_failed);
            } else {
                infoSource.setSpeed(current == 1 ? 0 : 1);
            }
        } else {
            ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA13");
        }
        // Posted after every tap, including the blocked case.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue data) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());
            // With isOpen() true, 7 shows sync_0 and 8 or 9 show sync_1; with isOpen() false all
            // three show sync_1.
            if (data.value == 8 || data.value == 7 || data.value == 9) {
                if (infoSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(data.value == 7 ? R.drawable.ic_byd_sync_0 : R.drawable.ic_byd_sync_1);
                } else {
                    getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_sync_1);
                }
            } else if (data.value == 1) {
                getViewBinding().getRoot().setImageResource(MiscUtils.equalsSafe(infoSource.getCurrent(), 0) ? R.drawable.ic_byd_sync_0 : R.drawable.ic_byd_sync_1);
            } else if (data.value == 2) {
                getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_sync_1);
            }
        } else {
            getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_sync_1);
        }
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
