/*
 * Helpers for finding and starting home-screen activities and for starting activities of this app.
 * Home lookups query PackageManager for ACTION_MAIN with CATEGORY_HOME and compare package names
 * against the resolved default and against this app. Most methods catch every exception and then
 * do nothing, so a failed lookup or launch is silent to the caller.
 */
package com.rallevel.autoui.common.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.rallevel.autoui.AppEx;

import java.util.ArrayList;
import java.util.List;

public class LauncherUtils {

    public static List<ResolveInfo> queryHomeActivities(Context context) {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_HOME);
        PackageManager localPackageManager = context.getPackageManager();
        return localPackageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Same query as queryHomeActivities, but with every activity belonging to this app's own
     * package removed.
     */
    public static List<ResolveInfo> queryOtherHomeActivities(Context context) {
        List<ResolveInfo> appProcessInfos = new ArrayList<>();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_HOME);
        PackageManager localPackageManager = context.getPackageManager();
        List<ResolveInfo> infos = localPackageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolve : infos) {
            if (!resolve.activityInfo.packageName.equals(context.getPackageName())) {
                appProcessInfos.add(resolve);
            }
        }
        return appProcessInfos;
    }

    /**
     * resolveActivity returns the user's default home, or the system chooser when no default is
     * set. In that case the package differs and the result is false. A null resolve throws inside
     * the try and also yields false.
     */
    public static boolean isDefaultLauncher(Context context) {
        try {
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            final ResolveInfo resolve = context.getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return context.getPackageName().equals(resolve.activityInfo.packageName);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Launches the listed home activity whose package matches the resolved default. If this app is
     * the default, that is this app's own entry. A getPackageInfo failure ends the whole search
     * silently.
     */
    public static void launchFirstOtherHome(Context context) {
        try {
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            PackageManager manager = context.getPackageManager();
            final ResolveInfo resolve = manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

            List<ResolveInfo> infos = queryHomeActivities(context);
            for (ResolveInfo info : infos) {
                PackageInfo packageInfo = manager.getPackageInfo(info.activityInfo.packageName, 0);
                if (MiscUtils.equalsSafe(packageInfo.packageName, resolve.activityInfo.packageName)) {
                    AppUtils.launchComponent(context, info.activityInfo.packageName, info.activityInfo.name);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * If the default home is this app or the fixed fallback package, the resolved component is
     * launched. Otherwise the fallback package's launcher activity is started explicitly. A null
     * resolve is swallowed, and nothing launches.
     */
    public static void launchCarLauncher(Context context) {
        try {
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            final ResolveInfo resolve = context.getPackageManager()
                    .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolve.activityInfo.packageName.equals("com.rallevel.autoui")
                    || resolve.activityInfo.packageName.equals("com.torlarex.carlauncher")) {
                AppUtils.launchComponent(context, resolve.activityInfo.packageName, resolve.activityInfo.name);
            } else {
                AppUtils.launchComponent(context, "com.torlarex.carlauncher", "com.torlarex.carlauncher.view.activity.launcher.LauncherActivity");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts this app's LauncherActivity in a new task through a PendingIntent created with flags
     * 0. Failures in creating or sending it are caught and printed.
     */
    public static void restartApp(Context context) {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.rallevel.autoui", "com.rallevel.autoui.ui.activity.launcher.LauncherActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, 0);
            try {
                restartIntent.send();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the first non-self home activity whose application has FLAG_SYSTEM, in the order
     * PackageManager returned them. Nothing happens if none qualifies.
     */
    public static void launchFirstSystemApp(Context context) {
        try {
            PackageInfo packageInfo;
            PackageManager manager = context.getPackageManager();
            List<ResolveInfo> infos = queryOtherHomeActivities(context);
            for (ResolveInfo info : infos) {
                packageInfo = manager.getPackageInfo(info.activityInfo.packageName, 0);
                if (packageInfo == null || packageInfo.applicationInfo == null) {
                    continue;
                }
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    AppUtils.launchComponent(context, info.activityInfo.packageName, info.activityInfo.name);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始一个Activity
     */
    public static void startActivity2(android.app.Activity activity, Class<? extends Activity> cls) {
        if (activity == null) {
            return;
        }
        startActivityWithBundle(activity, cls, null);
    }

    /**
     * 开始一个Activity
     */
    public static void startActivityWithBundle(android.app.Activity activity, Class<? extends Activity> cls,
                                               Bundle bundle) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivity(intent, bundle);
        }
    }

    /**
     * 以应用上下文在新任务中启动本应用内的Activity
     */
    public static void startAppActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(AppEx.getInstance(), activityClass));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle == null) {
            AppEx.getInstance().startActivity(intent);
        }else {
            AppEx.getInstance().startActivity(intent, bundle);
        }
    }

}
