/*
 * Singleton wrapper for device code 1032 that reads two battery voltages and registers battery
 * listeners with the base device class. Reads go through getDouble with getDevicetype() as the
 * device code, and a reading outside its window comes back as null, as does a failure.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class BatteryDevice extends AbsBYDAutoDeviceEx {

    /**
     * Holder idiom: the JVM creates the instance once, with the application object as its Context,
     * on the first getInstance call.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final BatteryDevice instance =
                new BatteryDevice(AppEx.getInstance());
    }


    public static BatteryDevice getInstance() {
        return SingletonHolder.instance;
    }


    public int getType() {
        return 1032;
    }

    @Override
    public int getDevicetype() {
        return getType();
    }

    public Double getBatteryPowerVoltage() {
        try {
            double val = super.getDouble(getDevicetype(), BYDAutoFeatureIds.OTA_BATTERY_POWER_VOLTAGE);
            // Strict window: 12.4 is returned, while 6.0 or 17.0 give null.
            if (val < 17 && val > 6) {
                return val;
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    public Double getBatteryVoltage() {
        try {
            double val = super.getDouble(getDevicetype(), BYDAutoFeatureIds.OTA_BATTERY_VOLTAGE);
            // Narrower window than the power voltage: 8.0 or 16.0 give null, while 13.8 is
            // returned.
            if (val < 16 && val > 8) {
                return val;
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    private BatteryDevice(Context context) {
        super(context);
    }

    /**
     * A null listener is ignored and a failed registration is swallowed, so the caller is not
     * told.
     */
    public void addListener(BatteryVoltageListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable t) {
            }
        }
    }

    public void removeListener(BatteryVoltageListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable t) {
            }
        }
    }
}
