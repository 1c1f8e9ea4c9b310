package com.rallevel.autoui.common;

import android.annotation.SuppressLint;

/**
 * Creates one shared SubscriberIndex lazily, on the first getInstance() call.
 */
public class ServiceProvider {

    private static class ServiceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final SubscriberIndex instance = new SubscriberIndex();
    }
    public static SubscriberIndex getInstance() {
        return ServiceHolder.instance;
    }
}
