/*
 * Holds a fuel level percent that starts at 0 and an alert flag, both read-only here; construction
 * posts type code 4 when the foreground count exceeds 3.
 */
package com.rallevel.autoui.manage.protocol.carinfo.source;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.protocol.carinfo.event.DataChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class FuelLevelSource {

    private int fuelLevel = 0; // 剩余油量（%）
    private boolean ignitionOn;

    public FuelLevelSource() {
        if (AppEx.getInstance().getForegroundCount() > 3L) {
            EventBus.getDefault().post(new DataChangedEvent(4));
        }
    }

    // 剩余油量（%）

    public int getFuelLevel() {
        return fuelLevel;
    }

    // 油量告警
    public boolean isFuelAlert() {
        return ignitionOn;
    }

}
