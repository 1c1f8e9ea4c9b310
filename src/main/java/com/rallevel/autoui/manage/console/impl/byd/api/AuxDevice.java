/*
 * Singleton handle for device type 1025 that only adds and removes RadarDataListener
 * registrations. Feature reads and writes use the shell-or-platform routing inherited from
 * AbsBYDAutoDeviceEx.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.AppEx;

public class AuxDevice extends AbsBYDAutoDeviceEx {

    /**
     * The instance is created lazily through the holder class on the first call, using the AppEx
     * context.
     */
    public static AuxDevice getInstance() {
        return AuxDevice.SingletonHolder.instance;
    }

    public int getType() {
        return 1025;
    }

    @Override
    public int getDevicetype() {
        return 1025;
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AuxDevice instance = new AuxDevice(AppEx.getInstance());
    }

    /**
     * Null is ignored and any exception from unregistering is discarded, so removing a listener
     * that was never added has no visible effect.
     */
    public void removeListener(final RadarDataListener t) {
        if (t != null) {
            try {
                super.unregisterListener(t);
            } catch (Throwable ex) {
            }
        }
    }

    private AuxDevice(final Context context) {
        super(context);
    }

    /**
     * Handles null and errors the same way as removeListener.
     */
    public void addListener(final RadarDataListener t) {
        if (t != null) {
            try {
                super.registerListener(t);
            } catch (Throwable ex) {
            }
        }
    }
}
