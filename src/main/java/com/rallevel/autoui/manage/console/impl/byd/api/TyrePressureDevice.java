/*
 * Reads per-wheel tyre pressure on demand and registers TyrePressureListener objects through one
 * lazily created shared instance. getTyrePressure maps a wheel index to a feature id and reads it
 * from the base class. It returns null for an unknown index, an out-of-range value or a failed
 * read.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class TyrePressureDevice extends AbsBYDAutoDeviceEx {
    /**
     * Null listeners are ignored and failures while unregistering are swallowed.
     */
    public void removeTyreListener(TyrePressureListener tyrePressureListener) {
        if (tyrePressureListener != null) {
            try {
                super.unregisterListener(tyrePressureListener);
            } catch (Throwable ignored) {
            }
        }
    }

    public Integer getTyrePressure(int i) {
        // The -1 start never reaches the caller: an unknown index returns before the check, and
        // every other branch overwrites it.
        int tyrePressureVal = -1;
        try {
            // Wheel indices are 1 left front, 2 right front, 3 left rear and 4 right rear;
            // anything else, including 0, gives null.
            if (i == 1) {
                tyrePressureVal = super.get(getDevicetype(),
                        BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_LEFT_FRONT);
            } else if (i == 2) {
                tyrePressureVal = super.get(getDevicetype(),
                        BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_RIGHT_FRONT);
            } else if (i == 3) {
                tyrePressureVal = super.get(getDevicetype(),
                        BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_LEFT_REAR);
            } else if (i == 4) {
                tyrePressureVal = super.get(getDevicetype(),
                        BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_RIGHT_REAR);
            } else {
                return null;
            }
            // The accepted range is 0..4094 inclusive, so 4095 and negatives give null.
            if (tyrePressureVal < 0 || tyrePressureVal > 4094) {
                return null;
            }
            return tyrePressureVal;
        } catch (Throwable th) {
            return null;
        }
    }

    private static class TyrePressureDeviceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final TyrePressureDevice instance = new TyrePressureDevice(AppEx.getInstance());
    }

    public int getType() {
        return 1016;
    }

    public static TyrePressureDevice getInstance() {
        return TyrePressureDeviceHolder.instance;
    }

    private TyrePressureDevice(Context context) {
        super(context);
    }

    public void addTyreListener(TyrePressureListener tyrePressureListener) {
        if (tyrePressureListener != null) {
            try {
                super.registerListener(tyrePressureListener);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public int getDevicetype() {
        return 1016;
    }
}
