/*
 * State-bar icon button that mirrors one on/off state from the CarDataSource protocol and sends a
 * command on tap. refreshView picks ic_byd_ion_0 when isEnabled() is true and ic_byd_ion_1
 * otherwise, and the IntValue handler switches between the same two icons for values 10 and 11. A
 * tap calls hasFlag(19), or shows a failure toast naming "NBA8" when another protocol is active,
 * and then posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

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

public class BydAirHcsView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {
    @Override
    public int getWidthDp() {
        return 61;
    }

    public BydAirHcsView(Context context) {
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

                getViewBinding().getRoot().setImageResource(infoSource.isEnabled() ? R.drawable.ic_byd_ion_0 : R.drawable.ic_byd_ion_1);
            } else {
                // Without the CarDataSource protocol the icon falls back to ic_byd_ion_1.
                getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_ion_1);
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S1");
        }
    }

    @Override
    public void onClick(View v) {
        // The icon is not changed here; it only changes when a later IntValue event or refresh
        // arrives.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).hasFlag(19);
        } else {
            ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA8");
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue data) {
        // Other values, such as the 7, 8 and 12 handled by the other items in this package, leave
        // this icon alone; 10 selects ion_0 and 11 selects ion_1.
        if (data.value == 11 || data.value == 10) {
            getViewBinding().getRoot().setImageResource(data.value == 10 ? R.drawable.ic_byd_ion_0 : R.drawable.ic_byd_ion_1);
        }
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
