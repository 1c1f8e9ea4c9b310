package com.rallevel.autoui.manage.nav;

import android.content.Context;

/**
 * One navigation app the launcher drives. NavEngineManager builds the engine for the stored
 * NavType and is its callback; subclasses override what their app supports.
 */
public abstract class NavEngine {

    protected final Context context;
    protected final NavCallback callback;

    public NavEngine(Context context, NavCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getPackageName();

    public abstract String getAppName();

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** Brings the navigation app to the front. */
    public void onShow() {
    }

    /** Navigates to the given point. */
    public void onPositionChanged(double lat, double lon) {
    }

    public void setMute(boolean mute) {
    }

    public boolean isSupported() {
        return false;
    }

    public void stopNavigation() {
    }

    public void navigateToHome() {
    }

    public void navigateToCompany() {
    }

    public void cancelRoute() {
    }

    public void startSimulation() {
    }
}
