/*
 * Gives process-wide access to the energy device. One lazily built instance lets callers attach
 * and detach EnergyListener objects on the base class's listener registry.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.AppEx;

public class EnergyDevice extends AbsBYDAutoDeviceEx {
    /**
     * A null listener is ignored, and any failure while unregistering is swallowed, so the caller
     * gets no sign that removal failed.
     */
    public void removeEnergyListener(EnergyListener energyListener) {
        if (energyListener != null) {
            try {
                super.unregisterListener(energyListener);
            } catch (Throwable ignored) {
            }
        }
    }

    public void addEnergyListener(EnergyListener energyListener) {
        if (energyListener != null) {
            try {
                super.registerListener(energyListener);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Class initialization of this holder builds the single instance with the application context
     * on the first getInstance call.
     */
    private static class EnergyDeviceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final EnergyDevice instance = new EnergyDevice(AppEx.getInstance());
    }

    public int getType() {
        return 1006;
    }

    public static EnergyDevice getInstance() {
        return EnergyDeviceHolder.instance;
    }

    private EnergyDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1006;
    }
}
