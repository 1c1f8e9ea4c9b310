/*
 * Feeds tire pressures and temperatures from CarProtocolManager into the TyreDeviceBase pipeline.
 * The connected state starts from CarProtocolManager's isBrakeOn value and afterwards follows
 * EnabledEvent posts. When connected at construction, it pulls one ThresholdRange snapshot on a
 * ThreadManager worker. Pulled snapshots and ThresholdRange events from EventBus both go through
 * the same onEvent, which passes the four wheels' pressure and temperature pairs to
 * dispatchPressures in LF, RF, LB, RB order. run releases the EventBus registration made in the
 * constructor, after the base run.
 */
package com.rallevel.autoui.manage.tpms.service;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.EnabledEvent;
import com.rallevel.autoui.manage.protocol.data.ThresholdRange;
import com.rallevel.autoui.manage.tyre.core.TyreDataListener;
import com.rallevel.autoui.manage.tyre.core.TyreDeviceBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TirePressureRelay extends TyreDeviceBase {

    public TirePressureRelay(Context context, TyreDataListener listener) {
        super(context, listener);
        setConnected(CarProtocolManager.getInstance().isBrakeOn());
        if (connected) {
            ThreadManager.getInstance().execute(() -> {
                ThresholdRange tireStatus = CarProtocolManager.getInstance().getTireStatus();
                if (tireStatus != null) {
                    onEvent(tireStatus);
                }
            });
        }
        EventBus.getDefault().register(this);  //注册广播
    }
    @Override
    public void run() {
        super.run();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ThresholdRange car) {
        dispatchPressures(car.getLfPressure(), car.getLfTemp(),
                 car.getRfPressure(), car.getRfTemp(),
                 car.getLbPressure(), car.getLbTemp(),
                 car.getRbPressure(), car.getRbTemp());
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EnabledEvent event) {
        setConnected(event.isEnabled());
    }
}
