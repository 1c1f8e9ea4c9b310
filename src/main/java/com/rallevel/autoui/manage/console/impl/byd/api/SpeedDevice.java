/*
 * Gives process-wide access to the speed device. One lazily built instance lets callers attach and
 * detach SpeedListener objects on the base class's registry.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.AppEx;

public class SpeedDevice extends AbsBYDAutoDeviceEx {
    /**
     * Null listeners are ignored and unregistration failures are swallowed, so removal can fail
     * silently.
     */
    public void removeSpeedListener(SpeedListener speedListener) {
        if (speedListener != null) {
            try {
                super.unregisterListener(speedListener);
            } catch (Throwable ignored) {
            }
        }
    }

    public void addSpeedListener(SpeedListener speedListener) {
        if (speedListener != null) {
            try {
                super.registerListener(speedListener);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The holder's class initialization creates the instance once, on the first getInstance call.
     */
    private static class SpeedDeviceHolder {

        @SuppressLint("StaticFieldLeak")
        private static final SpeedDevice instance = new SpeedDevice(AppEx.getInstance());
    }

    public int getType() {
        return 1013;
    }

    public static SpeedDevice getInstance() {
        return SpeedDeviceHolder.instance;
    }

    private SpeedDevice(Context context) {
        super(context);
    }

    @Override
    public int getDevicetype() {
        return 1013;
    }
}
