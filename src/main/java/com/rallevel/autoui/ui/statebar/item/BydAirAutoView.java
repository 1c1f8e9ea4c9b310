/*
 * Shows one state-bar image button whose picture follows the isOpen and isLocked state of the
 * current CarDataSource, and which calls hasFlag(22) on it when tapped. refreshView reads the
 * protocol from CarProtocolManager and picks the drawable. The IntValue subscriber then updates
 * the image from codes 5 and 6 on the main thread. onClick acts only when the protocol is a
 * CarDataSource, and it posts StateBarIntEvent(1) in either case.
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

public class BydAirAutoView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {

    public BydAirAutoView(Context context) {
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
            // Any protocol that is not a CarDataSource, including none, falls back to the plain
            // auto drawable. The _de variant appears only when isOpen and isLocked are both true.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
                if (carDataSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(carDataSource.isLocked() ? R.drawable.rodbyd_ic_byd_ac_main_down_auto_de : R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                } else {
                    getViewBinding().getRoot().setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_auto);
                }
            } else {
                getViewBinding().getRoot().setImageResource(R.drawable.rodbyd_ic_byd_ac_main_down_auto);
            }
        } catch (Throwable e) {
            // Any failure while reading the protocol is caught and shown as a toast, and the
            // previous image stays.
            ToastManager.getInstance().show("Dilink error S1");
        }
    }


    @Override
    public void onClick(View v) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource carDataSource = (CarDataSource) CarProtocolManager.getInstance().getProtocol();
            // The boolean returned by hasFlag is ignored.
            carDataSource.hasFlag(22);
        } else {
            ToastManager.getInstance().showFormatted(R.string.toast_byd_cmd_send_with_fromat, "NBA2");
        }
        // This is posted after either branch, so listeners see every tap, even one that only
        // produced the toast.
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue value) {
        // Only codes 5 and 6 are handled: 5 selects the _de drawable and 6 the plain one, and
        // every other IntValue is ignored. Unlike refreshView, isOpen is not checked here, so code
        // 5 shows _de even when refreshView would not.
        if (value.value == 5 || value.value == 6) getViewBinding().getRoot().setImageResource(value.value == 5 ? R.drawable.rodbyd_ic_byd_ac_main_down_auto_de : R.drawable.rodbyd_ic_byd_ac_main_down_auto);
    }


    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
