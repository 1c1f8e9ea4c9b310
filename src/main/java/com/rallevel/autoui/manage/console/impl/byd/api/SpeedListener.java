/*
 * Routes vehicle speed, brake and accelerator events to empty hooks that subclasses override;
 * onDataChanged is final and skips other event types.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class SpeedListener implements BydListener {

    @Override
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            // Speed is passed as a double, while brake and accelerator use the integer value. No
            // values are range-checked here, and exceptions are printed and dropped.
            if (event.getEventType() == BYDAutoFeatureIds.SPEED_AUTO_SPEED) {
                onAutoSpeedChanged(event.getDoubleValue());
                return;
            }
            if (event.getEventType() == BYDAutoFeatureIds.SPEED_BRAKE_S) {
                onBrakeChanged(event.getValue());
                return;
            }
            if (event.getEventType() == BYDAutoFeatureIds.SPEED_ACCELERATOR_S) {
                onAcceleratorChanged(event.getValue());
                return;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void onAutoSpeedChanged(double value) {
    }

    public void onAcceleratorChanged(int value) {
    }

    public void onBrakeChanged(int value) {
    }
}
