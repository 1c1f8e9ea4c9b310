/*
 * Turns raw gearbox events into four typed callbacks that subclasses override. onDataChanged is
 * final, so the dispatch cannot be bypassed.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class GearboxListener implements BydListener {
    @Override
    public final void onDataChanged(IBYDAutoEvent iBYDAutoEvent) {
        try {
            // Event types other than the four matched here are ignored, and values are passed
            // through unchecked.
            if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.GEARBOX_PARK_BRAKE_SWITCH) {
                onParkBrakeChanged(iBYDAutoEvent.getValue());
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.GEARBOX_MANUAL_MODE_LEVEL) {
                onManualModeLevelChanged(iBYDAutoEvent.getValue());
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE) {
                onAutoModeChanged(iBYDAutoEvent.getValue());
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.GEARBOX_EPB_STATE) {
                onEpbStateChanged(iBYDAutoEvent.getValue());
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    public void onEpbStateChanged(int value) {

    }

    public void onAutoModeChanged(int value) {

    }

    public void onManualModeLevelChanged(int value) {

    }

    public void onParkBrakeChanged(int value) {

    }

}
