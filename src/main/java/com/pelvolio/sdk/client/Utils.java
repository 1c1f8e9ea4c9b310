/*
 * Checks whether another app is running, given its package name. It first resolves the package's
 * uid, and a failed lookup means not running. It then runs both checks: whether a recent task's
 * root activity belongs to the package, and whether a running service has that uid. It reports
 * running if either check succeeds.
 */
package com.pelvolio.sdk.client;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.List;

class Utils {

    /**
     * Returns the package's uid, or -1 when the package can't be resolved or any exception is
     * thrown.
     */
    private static int getPackageUid(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                return applicationInfo.uid;
            }
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * 检测app是否运行
     */
    static boolean isAppRunning(Context context, String packageName) {

        boolean isAppRunning = false;
        int uid = getPackageUid(context, packageName);
        // Covers the -1 failure value; a uid of 0 is also reported as not running.
        if (uid <= 0) {
            return false;
        }

        boolean isTask = isAppRunningWithoutService(context, packageName);

        // Both checks always run; the task check matching doesn't skip the service query.
        boolean isService = isProcessRunning(context, uid);

        if (isTask || isService) {
            isAppRunning = true;
        }

        return isAppRunning;
    }

    /**
     * 通过运行中的任务栈检测app是否运行
     */
    private static boolean isAppRunningWithoutService(Context context, String packagenName) {

        ActivityManager localActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 tasks returned are examined.
        List<ActivityManager.RunningTaskInfo> localList = localActivityManager
                .getRunningTasks(100);
        if (localList.size() <= 0) {
            return false;
        }

        for (ActivityManager.RunningTaskInfo ar : localList) {
            // Matches on the package of each task's base (root) activity.
            if (ar.baseActivity.getPackageName().equals(packagenName)) {
                return true;
            }
        }
        return false;

    }

    /**
     * 检测是否有属于该uid的服务正在运行
     */
    private static boolean isProcessRunning(Context context, int uid) {
        boolean isProcessRunning = false;
        ActivityManager localActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 20 running services are examined, so a match beyond them yields false.
        List<ActivityManager.RunningServiceInfo> serviceList = localActivityManager
                .getRunningServices(20);
        if (serviceList.size() > 0) {
            for (ActivityManager.RunningServiceInfo runningServiceInfo : serviceList) {
                // Matches by uid, so a service from any package sharing that uid also counts.
                if (uid == runningServiceInfo.uid) {
                    isProcessRunning = true;
                    break;
                }
            }
        }

        return isProcessRunning;
    }

}
