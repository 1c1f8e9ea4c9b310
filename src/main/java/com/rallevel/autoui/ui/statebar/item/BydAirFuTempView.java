/*
 * Shows a temperature reading in the state bar and sends one-step changes to the car through the
 * CarDataSource protocol, when that is the active protocol. The channel it reads and writes, 1 or
 * 2, is chosen by isDual. refreshView sets isDual from getCurrent(), and the IntValue handler
 * resets it on values 8 and 7. currentTemp is shared state: refreshView and both event handlers
 * fill it, and the minus and plus clicks send it one step down or up, so a click before any of
 * these sends a step from 0. Each button click also posts StateBarIntEvent(1).
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.TempControlBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.manage.car.byd.stats.event.IntValue;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BydAirFuTempView extends BaseStateBarItemView<TempControlBinding> implements View.OnClickListener {
    /**
     * When true, channel 2 is used for both reads and setValue writes; when false, channel 1.
     */
    private boolean isDual = false;

    /**
     * Last known value on the selected channel, and the base for the next plus or minus step.
     */
    private int currentTemp;

    @Override
    public int getWidthDp() {
        return 135;
    }

    public BydAirFuTempView(Context context) {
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
            // When another protocol is active nothing is changed, so the text keeps whatever it
            // showed before.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());

                // isDual is recomputed on every refresh, so a new getCurrent() result can switch
                // the channel that later clicks write to.
                isDual = MiscUtils.equalsSafe(infoSource.getCurrent(), 1);
                if (isDual) {
                    currentTemp = infoSource.getIntValue(2);
                } else {
                    currentTemp = infoSource.getIntValue(1);
                }

                // Zero or a negative value is shown as "-°" instead of a number; for example 0
                // gives "-°" and 22 gives "22°".
                if (currentTemp > 0) {
                    getViewBinding().tvTemp.setText(currentTemp + "°");
                } else {
                    getViewBinding().tvTemp.setText("-°");
                }
            }
        } catch (Throwable e) {
            ToastManager.getInstance().show("Dilink error S3");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_jian) {
            // Minus sends currentTemp - 1 to the selected channel; for example, with isDual true
            // and currentTemp 22 it writes 21 to channel 2. currentTemp itself is not changed here
            // and waits for an IntPair update.
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(isDual ? 2 : 1, currentTemp - 1);
            } else {
                ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA6");
            }
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == R.id.iv_jia) {
            if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
                ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).setValue(isDual ? 2 : 1, currentTemp + 1);
            } else {
                ToastManager.getInstance().showFormatted(R.string.mcu_control_failed_with_model, "NBA6");
            }
            EventBus.getDefault().post(new StateBarIntEvent(1));
        } else if (v.getId() == R.id.tv_temp) {
            BydSystemHelper.refreshAcPopup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntPair pair) {
        // Only a pair whose first equals the selected channel updates the value. For example, with
        // isDual false, (2, 20) is ignored and (1, 20) shows "20°". Unlike refreshView, a zero
        // here is shown as "0°".
        if (isDual) {
            if (pair.first == 2) {
                currentTemp = pair.second;
                getViewBinding().tvTemp.setText(currentTemp + "°");
            }
        } else {
            if (pair.first == 1) {
                currentTemp = pair.second;
                getViewBinding().tvTemp.setText(currentTemp + "°");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntValue data) {
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            CarDataSource infoSource = ((CarDataSource) CarProtocolManager.getInstance().getProtocol());

            // Only values 8 and 7 change the channel: 8 sets isDual and 7 clears it, and the
            // display is then reloaded from the newly chosen channel.
            if (data.value == 8 || data.value == 7) {
                isDual = data.value == 8;

                if (isDual) {
                    currentTemp = infoSource.getIntValue(2);
                } else {
                    currentTemp = infoSource.getIntValue(1);
                }

                if (currentTemp > 0) {
                    getViewBinding().tvTemp.setText(currentTemp + "°");
                } else {
                    getViewBinding().tvTemp.setText("-°");
                }
            }
        }
    }

    @Override
    protected TempControlBinding createBinding(LayoutInflater inflater) {
        return TempControlBinding.inflate(inflater);
    }
}
