/*
 * Singleton handle for device type 1038 that reads the AVH state and manages AdasListener
 * registrations. It swallows every error, so callers never see an exception.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class AdasDevice extends AbsBYDAutoDeviceEx {

    /**
     * Uses the holder-class idiom, so the instance is built on the first getInstance call with the
     * AppEx context. Class initialization makes it a single instance even under concurrent first
     * calls.
     */
    public static AdasDevice getInstance() {
        return SingletonHolder.instance;
    }

    public int getType() {
        return 1038;
    }

    @Override
    public int getDevicetype() {
        return 1038;
    }

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AdasDevice instance = new AdasDevice(AppEx.getInstance());
    }

    /**
     * Reads through the routed get. A null result means the read threw, so it is never a state
     * value.
     */
    public Integer getAvhState() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.ADAS_AVH_STATE);
        } catch (Throwable ex) {
        }
        return null;
    }

    private AdasDevice(final Context context) {
        super(context);
    }

    /**
     * Null is ignored, and any failure from registerListener is discarded silently.
     */
    public void addListener(final AdasListener t) {
        if (t != null) {
            try {
                super.registerListener(t);
            } catch (Throwable ex) {
            }
        }
    }

    public void removeListener(final AdasListener t) {
        if (t != null) {
            try {
                super.unregisterListener(t);
            } catch (Throwable ex) {
            }
        }
    }
}
