/*
 * Launches activities of an external driver app by package name, reading each activity's class
 * name from a string resource that the package itself defines. A package context opened with
 * CONTEXT_IGNORE_SECURITY gives access to that package's resources, and getIdentifier finds the
 * string by name within it.
 */
package com.rallevel.autoui.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.core.app.ActivityOptionsCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;

public class DriverAppLauncher {
    public static void launchDriverApp(Context context) {
        final String clazz = PrefUtil.getString("SDATA_DRIVER_APP_CLAZZ");
        // With no stored package, only a toast shows.
        if (MiscUtils.isNotEmpty(clazz)) {
            try {
                Context remotePluginContext = context.createPackageContext(clazz, Context.CONTEXT_IGNORE_SECURITY);
                Resources res = remotePluginContext.getResources();
                // If the package lacks mdriver_main_activity, getIdentifier returns 0 and
                // getString throws Resources.NotFoundException, which the catch below prints
                // without a toast.
                String activityName = res.getString(res.getIdentifier("mdriver_main_activity", "string", clazz));
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(clazz, activityName));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The activity starts with the R.anim.jt enter animation and the platform fade_out
                // exit animation.
                context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.jt, android.R.anim.fade_out).toBundle());
                final String title = clazz + ":" + activityName;


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastManager.getInstance().showResource(R.string.aiy);
        }
    }

    public static void openSetActivity(Context context, String currentClaz) {
        try {
            Context remotePluginContext = context.createPackageContext(currentClaz, Context.CONTEXT_IGNORE_SECURITY);
            Resources res = remotePluginContext.getResources();
            int id = res.getIdentifier("mdriver_set_activity", "string", currentClaz);
            String activityName = res.getString(id);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(currentClaz, activityName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Unlike launchDriverApp, a failure here shows a toast, whether the package itself is
            // missing or only its mdriver_set_activity string.
            e.printStackTrace();
            ToastManager.getInstance().showResource(R.string.wt);
        }
    }
}
