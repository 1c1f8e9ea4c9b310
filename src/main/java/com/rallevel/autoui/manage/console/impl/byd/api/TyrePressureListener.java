/*
 * Forwards the four tyre pressure value events to onTyrePressure, with wheel 1 left front, 2 right
 * front, 3 left rear and 4 right rear. Values from 0 to 4094 inclusive pass, and 4095 or any
 * negative value is dropped. Other event types are ignored, and exceptions are printed, not
 * rethrown.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class TyrePressureListener implements BydListener {
    @Override
    public final void onDataChanged(IBYDAutoEvent iBYDAutoEvent) {
        try {
            int eventType = iBYDAutoEvent.getEventType();
            if (eventType == BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_LEFT_FRONT) {
                int temp = iBYDAutoEvent.getValue();
                if(temp>=0 && temp<=4094){
                    onTyrePressure(1, temp);
                }
            } else if (eventType == BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_RIGHT_FRONT) {
                int temp = iBYDAutoEvent.getValue();
                if(temp>=0 && temp<=4094){
                    onTyrePressure(2, temp);
                }
            } else if (eventType == BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_LEFT_REAR) {
                int temp = iBYDAutoEvent.getValue();
                if(temp>=0 && temp<=4094){
                    onTyrePressure(3, temp);
                }
            } else if (eventType == BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_RIGHT_REAR) {
                int temp = iBYDAutoEvent.getValue();
                if(temp>=0 && temp<=4094){
                    onTyrePressure(4, temp);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Override to receive pressures; the range here differs from InstrumentListener, which passes
     * only 1 to 799.
     */
    public void onTyrePressure(int wheel, int pressure) {

    }
}
