/*
 * Singleton wrapper for gearbox device code 1011. Four getters each read one integer feature
 * through the base get call, and GearboxListener instances are added or removed here to receive
 * gearbox events. Every getter returns null when the read throws, so callers must treat null as an
 * unknown value rather than as a state.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class GearboxDevice extends AbsBYDAutoDeviceEx {

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final GearboxDevice instance =
                new GearboxDevice(AppEx.getInstance());
    }


    public static GearboxDevice getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * Device code passed, through getDevicetype, as the first argument of every get in this class.
     */
    public int getType() {
        return 1011;
    }

    @Override
    public int getDevicetype() {
        return getType();
    }

    public Integer getAutoModeType() {
        try {
            // Boxed result from the base get; a Throwable of any kind becomes null.
            return super.get(getDevicetype(), BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE);
        } catch (Throwable t) {
            return null;
        }
    }

    public Integer getManualModeLevel() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.GEARBOX_MANUAL_MODE_LEVEL);
        } catch (Throwable t) {
            return null;
        }
    }

    public Integer getGearboxType() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.GEARBOX_TYPE);
        } catch (Throwable t) {
            return null;
        }
    }

    public Integer getParkBrakeSwitch() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.GEARBOX_PARK_BRAKE_SWITCH);
        } catch (Throwable t) {
            return null;
        }
    }

    private GearboxDevice(Context context) {
        super(context);
    }

    /**
     * Null listeners are skipped and registration errors are swallowed, so a failed add is silent;
     * removeListener behaves the same way.
     */
    public void addListener(GearboxListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable t) {
            }
        }
    }

    public void removeListener(GearboxListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable t) {
            }
        }
    }
}
