/*
 * Relays tire readings from TirePressureManager's events into dispatchPressures. It starts
 * disconnected and then follows the ready value of each TirePressureStateEvent. On every
 * TenSecondEvent it calls sendExCmd(100) on the manager. TirePressureInfoEvent pairs are passed on
 * in LF, RF, LB, RB order whether or not the relay is connected. run unregisters from EventBus
 * after the base run.
 */
package com.rallevel.autoui.manage.tpms.service;

import android.content.Context;

import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.tirepressure.TirePressureManager;
import com.rallevel.autoui.manage.tirepressure.event.TirePressureInfoEvent;
import com.rallevel.autoui.manage.tirepressure.event.TirePressureStateEvent;
import com.rallevel.autoui.manage.tyre.core.TyreDataListener;
import com.rallevel.autoui.manage.tyre.core.TyreDeviceBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TpmsStatusRelay extends TyreDeviceBase {

    public TpmsStatusRelay(Context context, TyreDataListener listener) {
        super(context, listener);
        EventBus.getDefault().register(this);  //注册广播
        setConnected(false);
    }

    @Override
    public void run() {
        super.run();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TirePressureStateEvent pressureStateEvent) {
        setConnected(pressureStateEvent.isReady());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        TirePressureManager.getInstance().sendExCmd(100);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TirePressureInfoEvent event) {
        dispatchPressures(event.getLfPressure(), event.getLfTemp(),
                 event.getRfPressure(), event.getRfTemp(),
                 event.getLbPressure(), event.getLbTemp(),
                 event.getRbPressure(), event.getRbTemp());
    }
}
