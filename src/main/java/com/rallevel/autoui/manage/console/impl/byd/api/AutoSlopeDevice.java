/*
 * Exposes one lazily created device wrapper that reads the slope sensor value and lets
 * SensorListener instances subscribe to its events. Every call goes through the inherited get,
 * registerListener or unregisterListener with this device's type code, and any failure is
 * swallowed.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class AutoSlopeDevice extends AbsBYDAutoDeviceEx {

    private AutoSlopeDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1043;
    }

    /**
     * A null listener is ignored, and registration errors are discarded, so the caller cannot tell
     * whether the subscription took effect.
     */
    public void addListener(SensorListener sensorListener) {
        if (sensorListener == null) return;
        try {
            super.registerListener(sensorListener);
        } catch (Throwable e) {}
    }

    public void removeListener(SensorListener sensorListener) {
        if (sensorListener == null) return;
        try {
            super.unregisterListener(sensorListener);
        } catch (Throwable e) {}
    }

    /**
     * The holder class creates the instance from AppEx.getInstance() the first time getInstance
     * loads it, and class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AutoSlopeDevice INSTANCE = new AutoSlopeDevice(AppEx.getInstance());
    }

    public static AutoSlopeDevice getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public int getType() {
        return 1043;
    }

    /**
     * Returns null instead of throwing when the read fails.
     */
    public Integer getSlope() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.SENSOR_AUTO_SLOPE);
        } catch (Throwable e) {
            return null;
        }
    }
}
