/*
 * Base for every data source a ProtocolManager can run. Subclasses report connection state, live
 * readings and tyre status through these helpers, which forward them to the target listener. Car
 * info is posted on the EventBus instead. run() doubles as teardown by marking the source
 * disconnected.
 */
package com.rallevel.autoui.manage.obd;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;
import com.rallevel.autoui.manage.obd.model.CarInfoData;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseProtocol extends FeatureModule<ProtocolListener> {
    protected boolean connected = false;

    public BaseProtocol(Context context, ProtocolListener listener) {
        super(context, listener);
    }

    protected void notifyErrorCodes(String[] errorCodes) {
        target.onErrorCodes(errorCodes);
    }

    protected void notifyCarInfo(CarInfoData data) {
        // Posted for subscribers such as TpmsEventBridge.
        EventBus.getDefault().post(data);
    }

    /**
     * Fires onConnectionChanged only on a real transition, so repeated true or false reports from
     * a driver reach the listener once.
     */
    protected void setConnected(boolean connected) {
        if (this.connected != connected) {
            this.connected = connected;
            target.onConnectionChanged(connected);
        }
    }

    protected void notifyData(int speed, int rpm, int waterTemperature, int intakeTemperature,
                              double batteryVoltage) {
        target.onData(speed, rpm, waterTemperature, intakeTemperature, batteryVoltage);
    }

    protected void notifyStatus(int lfPressure, int rfPressure, int lbPressure,
                                int rbPressure, int lfTemp, int rfTemp,
                                int lbTemp, float threshold,
                                int lfAlarm, int rfAlarm, int lbAlarm) {
        target.onStatus(lfPressure, rfPressure, lbPressure, rbPressure,
                lfTemp, rfTemp, lbTemp, threshold, lfAlarm, rfAlarm, lbAlarm);
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    public int getType() {
        return 0;
    }

    /**
     * ProtocolManager calls this before replacing a protocol; subclasses call super first and then
     * release their own timers or clients.
     */
    @Override
    public void run() {
        setConnected(false);
    }
}
