package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

/**
 * Singleton wrapper over the status device read before the back door is opened.
 */
public class StatusDevice extends AbsBYDAutoDeviceEx {

    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final StatusDevice instance = new StatusDevice(AppEx.getInstance());
    }

    public static StatusDevice getInstance() {
        return InstanceHolder.instance;
    }

    private StatusDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1055;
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
     * A failed read gives -1.
     */
    public int getStatus() {
        Integer status = read(BYDAutoFeatureIds.STATUS_STATE);
        return status == null ? -1 : status;
    }
}
