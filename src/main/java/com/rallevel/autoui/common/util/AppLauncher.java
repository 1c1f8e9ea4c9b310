/*
 * Starts another app's launch activity by package name and reports whether starting it raised no
 * exception.
 */
package com.rallevel.autoui.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.launcher.widget.FeatureCheck;

public class AppLauncher {

    /**
     * Returns false when the package has no launch intent. Caller flags, when given, replace the
     * defaults. Without them NEW_TASK is added, which startActivity needs when the context is not
     * an activity.
     */
    public static boolean launchApp(Context context, String packName, int... flags) {
        PackageManager packageManager = context.getPackageManager();
        final Intent intent = packageManager.getLaunchIntentForPackage(packName);
        if (intent == null) {
            return false;
        }
        if (flags != null && flags.length > 0) {
            for (int flag : flags) {
                intent.addFlags(flag);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        String content = "startActivitySafely open："+packName;
        boolean open = false;
        try {
            context.startActivity(intent);
            // On these three device types, when a left navigation bar is shown and FeatureCheck
            // accepts the package, the same intent is started a second time.
            if(DeviceConfig.isType8() || DeviceConfig.isType15() || DeviceConfig.isTypeThirteenOrSixteen()) {
                if(NavBarUtils.isLeftNavBarShown()) {
                    if(FeatureCheck.isEnabled(packName)){
                        content = "startActivitySafely fix open："+packName;
                        context.startActivity(intent);
                    }
                }
            }
            open  = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return open;
    }
}
