package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

/**
 * Singleton wrapper over the configuration device: a type (1 or 2) and its raw configuration.
 */
public class ConfigDevice extends AbsBYDAutoDeviceEx {

    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final ConfigDevice instance = new ConfigDevice(AppEx.getInstance());
    }

    public static ConfigDevice getInstance() {
        return InstanceHolder.instance;
    }

    private ConfigDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1053;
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

    public Integer getType() {
        return read(BYDAutoFeatureIds.CONFIG_TYPE);
    }

    public boolean setType(int type) {
        return write(BYDAutoFeatureIds.CONFIG_TYPE_SET, type);
    }

    public Integer getConfig() {
        return read(BYDAutoFeatureIds.CONFIG_VALUE);
    }
}
