/*
 * State-bar icon that shows one of two images and sends a command on tap. refreshView picks
 * ic_byd_air_0 or ic_byd_air_1 from isOpen(), and the IntValue handler picks between them from
 * event values 1 and 2. A tap calls hasFlag(21) on the CarDataSource protocol and posts
 * StateBarIntEvent(1). A long press starts an external activity by explicit package and class
 * name.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ImageViewBinding2;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirPowerView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener, View.OnLongClickListener {

    @Override
    public int getWidthDp() {
        return 61;
    }

    public BydAirPowerView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().getRoot().setOnClickListener(this);
        getViewBinding().getRoot().setOnLongClickListener(this);
    }

    @Override
    protected void refreshView() {
        // Unlike the other items in this package, this one runs the base refreshView first.
        super.refreshView();
        try {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());

                getViewBinding().getRoot().setImageResource(infoSource.isOpen() ? R.drawable.ic_byd_air_0 : R.drawable.ic_byd_air_1);
            } else {
                getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_air_1);
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S1");
        }
    }

    @Override
    public void onClick(View v) {
        // The icon is not set here; it follows the next IntValue event or refresh.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).hasFlag(21);
        } else {
            ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA11");
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue data) {
        // Value 1 shows air_0 and 2 shows air_1; all other values, such as the 7 and 8 used by
        // BydAirFuTempView, are ignored.
        if (data.value == 2 || data.value == 1) {
            getViewBinding().getRoot().setImageResource(data.value == 1 ? R.drawable.ic_byd_air_0 : R.drawable.ic_byd_air_1);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        try {
            Intent fullScreenMain = new Intent();
            fullScreenMain.setClassName("com.byd.airconditioning", "com.byd.airconditioning.mainactivity.FullScreenMainActivity");
            // NEW_TASK lets the activity start from a context that is not an activity, and
            // CLEAR_TASK clears any existing task for it before it starts.
            fullScreenMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppEx.getInstance().startActivity(fullScreenMain);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
