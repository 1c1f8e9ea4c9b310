package com.rallevel.autoui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rallevel.autoui.manage.action.LauncherAppManager;

/**
 * Registered by LauncherAppManager for PACKAGE_ADDED/REPLACED/REMOVED: any install, update or
 * removal rescans the app list, which then posts TagMarkerOne to the app views.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LauncherAppManager.getInstance().refreshApps();
    }
}
