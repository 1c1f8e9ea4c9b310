/*
 * Temperature control for channel 1 only: it shows the last known value and sends one-step changes
 * through the CarDataSource protocol. refreshView loads currentTemp, IntPair events whose first is
 * 1 update it, and the minus and plus buttons write currentTemp minus or plus one. A tap on the
 * number opens the AC popup, and each button press posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.TempAdjustViewBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirMainTempView extends BaseStateBarItemView<TempAdjustViewBinding> implements View.OnClickListener {

    /**
     * Base for the next step; it stays 0 until refreshView or an IntPair for channel 1 sets it.
     */
    private int currentTemp;

    @Override
    public int getWidthDp() {
        return 135;
    }

    public BydAirMainTempView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().ivJian.setOnClickListener(this);
        getViewBinding().ivJia.setOnClickListener(this);
        getViewBinding().tvTemp.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void refreshView() {
        try {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());

                // Unlike BydAirFuTempView, zero and negative values are printed as numbers; for
                // example 0 shows "0°", not "-°".
                currentTemp = infoSource.getIntValue(1);

                getViewBinding().tvTemp.setText(currentTemp + "°");
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S5");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_jian) {
            // Sends currentTemp - 1 to channel 1, so 22 writes 21. The displayed value changes
            // only when a matching IntPair arrives.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, currentTemp - 1);
            } else {
                ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA9");
            }
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == R.id.iv_jia) {
            // Same as minus but writes currentTemp + 1; the failure toast names "NBA10" rather
            // than "NBA9".
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(1, currentTemp + 1);
            } else {
                ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA10");
            }
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == R.id.tv_temp) {
            BydSystemHelper.refreshAcPopup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntPair pair) {
        // Pairs for other channels, such as (2, 20), are ignored.
        if (pair.first == 1) {
            currentTemp = pair.second;
            getViewBinding().tvTemp.setText(currentTemp + "°");
        }
    }

    @Override
    protected TempAdjustViewBinding createBinding(LayoutInflater inflater) {
        return TempAdjustViewBinding.inflate(inflater);
    }
}
