/*
 * State-bar icon that shows ic_byd_qcs_0 in refreshView only when the CarDataSource protocol
 * reports both isOpen() and isReady3(), and ic_byd_qcs_1 in every other case, including when the
 * protocol is missing. A tap calls hasFlag(20), or shows a failure toast naming "NBA12", then
 * posts StateBarIntEvent(1). IntValue events 12 and 13 set the icon directly.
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

public class BydAirQcsView extends BaseStateBarItemView<ImageViewBinding2> implements View.OnClickListener {
    @Override
    public int getWidthDp() {
        return 61;
    }

    public BydAirQcsView(Context context) {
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
                // isOpen() is checked first, so isReady3() matters only while isOpen() is true.
                if (infoSource.isOpen()) {
                    getViewBinding().getRoot().setImageResource(infoSource.isReady3() ? R.drawable.ic_byd_qcs_0 : R.drawable.ic_byd_qcs_1);
                } else {
                    getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_qcs_1);
                }
            } else {
                getViewBinding().getRoot().setImageResource(R.drawable.ic_byd_qcs_1);
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S1");
        }
    }

    @Override
    public void onClick(View v) {
        // The icon is not changed here; it follows the next event or refresh.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).hasFlag(20);
        } else {
            ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA12");
        }
        EventBus.getDefault().post(new StateBarIntEvent(1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue data) {
        // 12 selects qcs_0 and 13 selects qcs_1; unlike refreshView, this path does not consult
        // isOpen().
        if (data.value == 12 || data.value == 13) {
            getViewBinding().getRoot().setImageResource(data.value == 12 ? R.drawable.ic_byd_qcs_0 : R.drawable.ic_byd_qcs_1);
        }
    }

    @Override
    protected ImageViewBinding2 createBinding(LayoutInflater inflater) {
        return ImageViewBinding2.inflate(inflater);
    }
}
