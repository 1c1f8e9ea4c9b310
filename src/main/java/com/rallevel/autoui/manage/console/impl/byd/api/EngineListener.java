/*
 * Dispatches engine and motor events to overridable hooks, filtering and rate-limiting some values
 * on the way. onDataChanged is final, each event reaches at most one hook, and any exception is
 * printed rather than passed back to the event source.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.common.util.PrefUtil;

public class EngineListener implements BydListener {

    /**
     * Holds the time of the last accepted engine-speed event in milliseconds. Starting at -1 lets
     * the first event always pass the 500 ms gate.
     */
    private long lastSpeedUpdateTime = -1;

    @Override
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            if (event.getEventType() == BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_SPEED) {
                onFrontMotorSpeedChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_REAR_MOTOR_SPEED) {
                onRearMotorSpeedChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_TORQUE) {
                // Torque arrives as a double and is truncated toward zero, so 12.9 becomes 12.
                onFrontMotorTorqueChanged((int) event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_REAR_MOTOR_TORQUE) {
                onRearMotorTorqueChanged((int) event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_SPEED_GB
                    || event.getEventType() == BYDAutoFeatureIds.ENGINE_SPEED
                    || event.getEventType() == 339738642) {
                int value = event.getValue();
                // Speed events closer than 500 ms to the last accepted one are dropped unless the
                // value is 0, so a reading of zero is never held back. For example, after an event
                // accepted at 1000 ms, one at 1300 ms is dropped and one at 1600 ms passes. The
                // timestamp is reset even when the value then fails the 0..8000 check.
                if (System.currentTimeMillis() - lastSpeedUpdateTime > 500 || value == 0) {
                    lastSpeedUpdateTime = System.currentTimeMillis();
                    if (value >= 0 && value <= 8000) {
                        onEngineSpeedChanged(value);
                    }
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_POWER) {
                double value = event.getValue();
                // The range check applies to the value after the optional 0.1 scaling, as in
                // EngineDevice.getEnginePower.
                if (PrefUtil.getBoolean("SDATA_BYD_POWER_TEN_FIX", false)) {
                    value *= 0.1;
                }
                // Both bounds are exclusive, so exactly -200 or 600 after scaling is dropped
                // without a hook call.
                if (value > -200 && value < 600) {
                    onEnginePowerChanged(value);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_VOICE_SIMULATOR_STATE) {
                onVoiceSimulatorChanged(event.getValue());
                String message = "byd!!!!!!!!!!!!" + event.getValue();
            } else if (event.getEventType() == BYDAutoFeatureIds.ENGINE_SIMULATOR_SOURCE_TYPE) {
                String message = "byd!!!!!!!!!!!!" + event.getValue();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void onEnginePowerChanged(double d) {
    }

    public void onEngineSpeedChanged(int i) {
    }

    public void onVoiceSimulatorChanged(int i) {
    }

    public void onFrontMotorSpeedChanged(int i) {
    }

    public void onFrontMotorTorqueChanged(int i) {
    }

    public void onRearMotorSpeedChanged(int i) {
    }

    public void onRearMotorTorqueChanged(int i) {
    }
}
