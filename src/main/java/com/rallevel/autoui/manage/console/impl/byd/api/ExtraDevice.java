/*
 * Singleton wrapper for device code 1017, built lazily with the application Context. It adds no
 * readers, setters or listener methods, so anything used on it comes from AbsBYDAutoDeviceEx.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.AppEx;

public class ExtraDevice extends AbsBYDAutoDeviceEx {

    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final ExtraDevice instance =
                new ExtraDevice(AppEx.getInstance());
    }


    public static ExtraDevice getInstance() {
        return SingletonHolder.instance;
    }


    public int getType() {
        return 1017;
    }

    @Override
    public int getDevicetype() {
        return getType();
    }


    private ExtraDevice(Context context) {
        super(context);
    }
}
