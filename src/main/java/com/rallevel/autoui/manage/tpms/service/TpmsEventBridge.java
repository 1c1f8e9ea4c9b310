/*
 * Relays tire readings from the OBD ProtocolManager path: each CarInfoData event is passed to
 * dispatchPressures as LF, RF, LB, RB pressure and temperature pairs. The connected flag is tied
 * to the active protocol. Only when the protocol type is 1 or 2 does it follow ProtocolManager's
 * isConnected at construction and FeatureFlag's enabled value afterwards; otherwise both paths set
 * it false. run unregisters from EventBus after the base run.
 */
package com.rallevel.autoui.manage.tpms.service;

import android.content.Context;

import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.obd.model.CarInfoData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.tyre.core.TyreDataListener;
import com.rallevel.autoui.manage.tyre.core.TyreDeviceBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TpmsEventBridge extends TyreDeviceBase {

    public TpmsEventBridge(Context context, TyreDataListener listener) {
        super(context, listener);
        if (ProtocolManager.getInstance().getProtocol() != null &&
                (ProtocolManager.getInstance().getProtocol().getType() == 2 ||
                        ProtocolManager.getInstance().getProtocol().getType() == 1)) {
            setConnected(ProtocolManager.getInstance().isConnected());
        } else {
            setConnected(false);
        }
        EventBus.getDefault().register(this);  //注册广播
    }
    @Override
    public void run() {
        super.run();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FeatureFlag featureFlag) {

        if (ProtocolManager.getInstance().getProtocol() != null &&
                (ProtocolManager.getInstance().getProtocol().getType() == 2 ||
                        ProtocolManager.getInstance().getProtocol().getType() == 1)) {
            // FeatureFlag decides the state only for protocol types 1 and 2; with no protocol or
            // another type, the bridge is set disconnected.
            setConnected(featureFlag.getEnabled());
        } else {
            this.setConnected(false);
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarInfoData car) {
        // Any CarInfoData marks the bridge connected, whatever the protocol type; a later
        // FeatureFlag can set it false again.
        if (!connected) {
            setConnected(true);
        }
        dispatchPressures(car.getLfPressure(), car.getLfTemp(),
                 car.getRfPressure(), car.getRfTemp(),
                 car.getLbPressure(), car.getLbTemp(),
                 car.getRbPressure(), car.getRbTemp());
    }
}
