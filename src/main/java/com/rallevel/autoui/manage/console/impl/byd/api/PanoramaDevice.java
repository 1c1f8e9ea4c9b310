/*
 * Singleton handle for device type 1031 that adds and removes PanoramaListener registrations. All
 * feature access goes through the shell-or-platform routing of its base class.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.AppEx;

public class PanoramaDevice extends AbsBYDAutoDeviceEx {

    /**
     * The instance is created lazily through the holder class on the first call, using the AppEx
     * context.
     */
    public static PanoramaDevice getInstance() {
        return PanoramaDevice.SingletonHolder.instance;
    }

    public int getType() {
        return 1031;
    }

    @Override
    public int getDevicetype() {
        return 1031;
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final PanoramaDevice instance = new PanoramaDevice(AppEx.getInstance());
    }

    /**
     * Null is ignored, and any exception from unregistering is swallowed.
     */
    public void removeListener(final PanoramaListener t) {
        if (t != null) {
            try {
                super.unregisterListener(t);
            } catch (Throwable ex) {
            }
        }
    }

    private PanoramaDevice(final Context context) {
        super(context);
    }

    /**
     * Handles null and errors the same way as removeListener.
     */
    public void addListener(final PanoramaListener t) {
        if (t != null) {
            try {
                super.registerListener(t);
            } catch (Throwable ex) {
            }
        }
    }
}
