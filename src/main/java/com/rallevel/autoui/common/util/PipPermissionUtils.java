/*
 * Runs on a ThreadManager worker. It looks up the package's uid and calls AppOpsManager's hidden
 * setMode through reflection to set two app ops to MODE_ERRORED. Each op is skipped when the
 * package name appears in its own SettingsCache string.
 */
package com.rallevel.autoui.common.util;

import android.app.AppOpsManager;
import android.content.Context;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;

import java.lang.reflect.Method;

public class PipPermissionUtils {

    static public void grantPipPermissions(final String pkg) {
        if (MiscUtils.equalsSafe(pkg, "")) {
            return;
        }
        ThreadManager.getInstance().execute(() -> {
            try {
                AppOpsManager mAppOps = (AppOpsManager) AppEx.getInstance().getSystemService(Context.APP_OPS_SERVICE);
                int uid = AppEx.getInstance().getPackageManager().getPackageInfo(pkg, 0).applicationInfo.uid;
                // 通过反射调用隐藏的 setMode
                Method m = mAppOps.getClass().getMethod("setMode",
                        new Class[]{int.class, int.class, String.class, int.class});
                String piPPermission = SettingsCache.getString("ZDATA_LS_FLOAT_PIP_APP","");
                // contains is a substring test, so a listed name that merely includes pkg also
                // exempts it.
                if (!piPPermission.contains(pkg)) {
                    m.invoke(mAppOps, 24, uid, pkg, AppOpsManager.MODE_ERRORED);
                }
                String openPipPermission = SettingsCache.getString("ZDATA_LS_OPEN_PIP_APP","");
                if (!openPipPermission.contains(pkg)) {
                    m.invoke(mAppOps, 67, uid, pkg, AppOpsManager.MODE_ERRORED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
