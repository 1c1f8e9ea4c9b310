/*
 * Singleton wrapper for wiper device code 1046: it reads the front wiper level and registers
 * WiperListener instances for wiper events.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;

public class WiperDevice extends AbsBYDAutoDeviceEx {

    /**
     * Created once, with the application Context, on the first getInstance call.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final WiperDevice instance =
                new WiperDevice(AppEx.getInstance());
    }


    public static WiperDevice getInstance() {
        return SingletonHolder.instance;
    }


    public int getType() {
        return 1046;
    }

    @Override
    public int getDevicetype() {
        return getType();
    }


    public Integer getFrontWiperLevel() {
        try {
            // Returns the raw level from the base get, or null when the read throws.
            return super.get(getDevicetype(), BYDAutoFeatureIds.WIPER_FRONT_WIPER_LEVEL);
        } catch (Throwable t) {
            return null;
        }
    }

    private WiperDevice(Context context) {
        super(context);
    }

    /**
     * Null is ignored and failures are swallowed, so the caller is not told when an add or remove
     * did not take.
     */
    public void addListener(WiperListener listener) {
        if (listener != null) {
            try {
                super.registerListener(listener);
            } catch (Throwable t) {
            }
        }
    }

    public void removeListener(WiperListener listener) {
        if (listener != null) {
            try {
                super.unregisterListener(listener);
            } catch (Throwable t) {
            }
        }
    }

}
