package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

/**
 * Singleton wrapper for the energy mode switch (1 or 2), which needs the power level read
 * through getPowerState to be 1.
 */
public class ModeSwitchDevice extends AbsBYDAutoDeviceEx {

    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final ModeSwitchDevice instance = new ModeSwitchDevice(AppEx.getInstance());
    }

    public static ModeSwitchDevice getInstance() {
        return InstanceHolder.instance;
    }

    private ModeSwitchDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1054;
    }

    /**
     * A failed read gives null.
     */
    private Integer read(int featureId) {
        try {
            return super.get(getDevicetype(), featureId);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Success means set() returned 0; a failure is swallowed and gives false.
     */
    private boolean write(int featureId, int value) {
        try {
            return super.set(getDevicetype(), featureId, value) == 0;
        } catch (Throwable th) {
            return false;
        }
    }

    public Integer getPowerState() {
        return read(BYDAutoFeatureIds.BODYWORK_POWER_LEVEL);
    }

    public Integer getMode() {
        return read(BYDAutoFeatureIds.ENERGY_MODE);
    }

    public boolean setMode(int mode) {
        return write(BYDAutoFeatureIds.ENERGY_MODE_SET, mode);
    }
}
