package com.rallevel.autoui.common.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.rallevel.autoui.common.ActivityTracker;

/** Registered by AppEx: keeps ActivityTracker up to date. */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityTracker.onCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityTracker.onStarted();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityTracker.onResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityTracker.onPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityTracker.onStopped();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityTracker.onDestroyed(activity);
    }
}
