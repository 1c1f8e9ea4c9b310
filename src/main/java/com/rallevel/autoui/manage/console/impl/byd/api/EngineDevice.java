/*
 * Reads engine values on demand and registers EngineListener objects through one lazily created
 * shared instance. Each getter asks the base class for a feature of this device's type and returns
 * null when the read throws, so callers must handle null.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;

public class EngineDevice extends AbsBYDAutoDeviceEx {

    public Double getEngineDisplacement() {
        try {
            return super.getDouble(getDevicetype(), BYDAutoFeatureIds.ENGINE_DISPLACEMENT);
        } catch (Throwable th) {
            return null;
        }
    }

    public Double getEnginePower() {
        try {
            // With the SDATA_BYD_POWER_TEN_FIX preference on, the raw reading is scaled by 0.1
            // before the range check. Raw 1500 then gives 150.0 and is returned, while without the
            // flag 1500 exceeds 400 and yields null.
            double power = super.get(getDevicetype(), BYDAutoFeatureIds.ENGINE_POWER);
            if (PrefUtil.getBoolean("SDATA_BYD_POWER_TEN_FIX", false)) {
                power = 0.1d * power;
            }
            if (power < -200.0d || power > 400.0d) {
                return null;
            }
            return power;
        } catch (Throwable th) {
            return null;
        }
    }

    public Integer getEngineSpeed() {
        try {

            // Up to three feature ids are read in turn, each tried only while the previous result
            // lies outside 0..8000. If all three are out of range the result is 0, not null; null
            // comes only from an exception.
            int speed = super.get(getDevicetype(), BYDAutoFeatureIds.ENGINE_SPEED_GB);
            if (speed < 0 || speed > 8000) {
                speed = super.get(getDevicetype(), BYDAutoFeatureIds.ENGINE_SPEED);
            }
            if (speed < 0 || speed > 8000) {
                speed = super.get(getDevicetype(), 339738642);
            }
            if (speed < 0 || speed > 8000) {

                return 0;
            }
            return speed;
        } catch (Throwable th) {
            return null;
        }
    }

    private static class EngineDeviceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final EngineDevice instance = new EngineDevice(AppEx.getInstance());
    }

    public static EngineDevice getInstance() {
        return EngineDeviceHolder.instance;
    }

    private EngineDevice(Context context) {
        super(context);
    }

    /**
     * Null is ignored and registration failures are swallowed.
     */
    public void addEngineListener(EngineListener engineListener) {
        if (engineListener != null) {
            try {
                super.registerListener(engineListener);
            } catch (Throwable ignored) {
            }
        }
    }

    public void removeEngineListener(EngineListener engineListener) {
        if (engineListener != null) {
            try {
                super.unregisterListener(engineListener);
            } catch (Throwable ignored) {
            }
        }
    }

    public int getType() {
        return 1012;
    }

    @Override
    public int getDevicetype() {
        return 1012;
    }
}
