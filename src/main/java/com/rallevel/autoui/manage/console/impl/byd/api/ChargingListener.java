/*
 * Turns raw charging events into typed callbacks with empty default bodies, filtering values
 * before forwarding them. Power and full-charge remaining time are not read from the event itself.
 * Those events only trigger a fresh read through the ChargingDevice singleton, and a null or
 * malformed result suppresses the callback. Exceptions from reading the event or from a hook are
 * printed and dropped.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class ChargingListener implements BydListener {
    public final void onDataChanged(IBYDAutoEvent event) {
        try {
            if (event.getEventType() == BYDAutoFeatureIds.CHARGING_CHARGE_WIRELESS_CHARGING_SWITCH) {
                onWirelessChargingSwitchChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.CHARGING_SOC_SAVE_SWITCH) {
                onSocSaveSwitchChanged(event.getValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.CHARGING_POWER) {
                // Re-reading the power through getPower applies the same clamping at zero. A
                // failed read gives null, and then no callback is made.
                Double power = ChargingDevice.getInstance().getPower();
                if (power != null) {
                    onChargingPowerChanged(power.doubleValue());
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.CHARGING_CAP_STATE_DC || event.getEventType() == BYDAutoFeatureIds.CHARGING_CAP_STATE_AC) {
                int capState = event.getValue();
                if (capState == 1 || capState == 0) {
                    int port;
                    if (event.getEventType() == BYDAutoFeatureIds.CHARGING_CAP_STATE_AC) {
                        port = 1;
                    } else {
                        port = event.getEventType() == BYDAutoFeatureIds.CHARGING_CAP_STATE_DC ? 2 : -1;
                    }
                    onCapStateChanged(port, capState);
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.CHARGING_FULL_REST_TIME_CHANGE) {
                int[] fullRestTime = ChargingDevice.getInstance().getFullRestTime();
                if (fullRestTime != null && fullRestTime.length == 2) {
                    // Hours must lie in 0 to 254 and minutes in 0 to 59. For example, {3, 45}
                    // calls onFullRestTimeChanged(3, 45), while {255, 0} or {2, 60} is dropped. A
                    // duplicated single value from getFullRestTime, such as {40, 40}, passes only
                    // if both bounds hold.
                    if (fullRestTime[0] >= 0 && fullRestTime[0] <= 254 && fullRestTime[1] >= 0 && fullRestTime[1] <= 59) {
                        onFullRestTimeChanged(fullRestTime[0], fullRestTime[1]);
                    }
                }
            } else if (event.getEventType() == BYDAutoFeatureIds.CHARGING_CAPACITY) {
                onCapacityChanged(event.getDoubleValue());
            } else if (event.getEventType() == BYDAutoFeatureIds.CHARGING_CHARGER_WORK_STATE) {
                onChargerWorkStateChanged(event.getValue());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onCapacityChanged(double d) {
    }

    public void onChargerWorkStateChanged(int i) {
    }

    public void onCapStateChanged(int port, int capState) {
    }

    public void onChargingPowerChanged(double d) {
    }

    public void onSocSaveSwitchChanged(int i) {
    }

    public void onFullRestTimeChanged(int hours, int minutes) {
    }

    public void onWirelessChargingSwitchChanged(int i) {
    }
}
