package com.rallevel.autoui.common;

import android.annotation.SuppressLint;

/**
 * Creates one shared EventBusSubscriberIndex lazily, on the first getInstance() call.
 */
public class ServiceProvider {

    private static class ServiceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final EventBusSubscriberIndex instance = new EventBusSubscriberIndex();
    }
    public static EventBusSubscriberIndex getInstance() {
        return ServiceHolder.instance;
    }
}
