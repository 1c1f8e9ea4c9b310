/*
 * Filters tyre temperature and pressure events and forwards them to two hooks with a wheel number
 * 1 to 4 (left front, right front, left back, right back). Bounds here are strict at both ends, so
 * a value equal to a limit is dropped. onDataChanged is final; subclasses override the hooks
 * instead.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class InstrumentListener implements BydListener {
    public InstrumentListener() {
    }

    @Override
    public final void onDataChanged(IBYDAutoEvent iBYDAutoEvent) {
        try {
            // Value and type are read once at the start, so every branch tests the same snapshot.
            int value = iBYDAutoEvent.getValue();
            int type = iBYDAutoEvent.getEventType();
            String txt = "byd!!!!!!!!!" + type + "  " + value;
            if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_RF_TYRE_TEMPERATURE) {
                // Strict bounds: -40 and 100 are dropped, while -39 and 99 are forwarded.
                if (value > -40 && value < 100) {
                    onTyreTemperature(2, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_RB_TYRE_TEMPERATURE) {
                if (value > -40 && value < 100) {
                    onTyreTemperature(4, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_LF_TYRE_TEMPERATURE) {
                if (value > -40 && value < 100) {
                    onTyreTemperature(1, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_LB_TYRE_TEMPERATURE) {
                if (value > -40 && value < 100) {
                    onTyreTemperature(3, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_RF_TYRE_PRESSURE) {
                // Forwards 1 to 799; 0 and 800 are dropped.
                if (value > 0 && value < 800) {
                    onTyrePressure(2, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_RB_TYRE_PRESSURE) {
                if (value > 0 && value < 800) {
                    onTyrePressure(4, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_LF_TYRE_PRESSURE) {
                if (value > 0 && value < 800) {
                    onTyrePressure(1, value);
                }
            } else if (type == BYDAutoFeatureIds.INSTRUMENT_2IN1_LB_TYRE_PRESSURE) {
                if (value > 0 && value < 800) {
                    onTyrePressure(3, value);
                }
            } else {
                txt = "IBYDAutoEvent:" + iBYDAutoEvent.getEventType() + "  " + value;
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Called with the raw event value once it passes the range check; the default does nothing.
     */
    public void onTyrePressure(int wheel, int pressure) {

    }

    public void onTyreTemperature(int wheel, int degree) {

    }

}
