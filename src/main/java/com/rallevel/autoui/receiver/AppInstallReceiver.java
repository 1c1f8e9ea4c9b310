package com.rallevel.autoui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.permission.ThemePackageImporter;

/**
 * Registered by LauncherAppManager for PACKAGE_ADDED/REPLACED/REMOVED: any install, update or
 * removal rescans the app list, which then posts TagMarkerOne to the app views. An installed or
 * updated theme or meter package is imported, which tells the skin and meter screens.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LauncherAppManager.getInstance().refreshApps();
        if (!Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) && intent.getData() != null) {
            String pkg = intent.getData().getSchemeSpecificPart();
            ThreadManager.getInstance().execute(() -> {
                PackageInfo info = AppUtils.getPackageInfo2(context, pkg);
                if (info != null) {
                    ThemePackageImporter.importPackage(info, context, true);
                }
            });
        }
    }
}
