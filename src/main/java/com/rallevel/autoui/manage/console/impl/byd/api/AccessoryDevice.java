package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

/**
 * Singleton wrapper over the accessory device: states 6 and 7 and a trigger command.
 */
public class AccessoryDevice extends AbsBYDAutoDeviceEx {

    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final AccessoryDevice instance = new AccessoryDevice(AppEx.getInstance());
    }

    public static AccessoryDevice getInstance() {
        return InstanceHolder.instance;
    }

    private AccessoryDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1052;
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

    /**
     * Indexes 6 and 7; any other index reads null.
     */
    public Integer getState(int index) {
        if (index == 6) return read(BYDAutoFeatureIds.ACCESSORY_STATE_6);
        if (index == 7) return read(BYDAutoFeatureIds.ACCESSORY_STATE_7);
        return null;
    }

    public boolean setFirstState(int state) {
        return write(BYDAutoFeatureIds.ACCESSORY_STATE_6_SET, state);
    }

    public boolean setSecondState(int state) {
        return write(BYDAutoFeatureIds.ACCESSORY_STATE_7_SET, state);
    }

    public boolean trigger() {
        return write(BYDAutoFeatureIds.ACCESSORY_TRIGGER_SET, 1);
    }
}
