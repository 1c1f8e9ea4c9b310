/*
 * Chooses the activity to start when a package is opened in the picture-in-picture display.
 * isCompatible reports whether the compatible mode applies to a package. resolveComponent returns
 * the launcher activity paired with the activity to start, which is a mapped replacement when one
 * is exported and otherwise the launcher activity itself.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.pip;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;

import java.util.HashMap;
import java.util.Map;

public class PipAppResolver {

    /**
     * Maps a package to its replacement activity; the first key also serves any package whose name
     * starts with it.
     */
    private static final Map<String, String> activityMap = new HashMap<>();

    static {
        activityMap.put("com.autonavi.amapauto", "com.autonavi.amapauto.MainMapActivity");
        activityMap.put("com.baidu.naviauto", "com.baidu.baidumaps.MapsActivity");
        activityMap.put("com.baidu.BaiduMap", "com.baidu.baidumaps.MapsActivity");
    }

    /**
     * Returns false whenever the compatible setting is off or the keep-full setting is on.
     * Otherwise it returns true for packages that start with the first key or are listed in the
     * map. pkg must be non-null once both settings pass.
     */
    public static boolean isCompatible(String pkg) {
        if (!SettingsCache.getBoolean("ZDATA_BYD_PIP_COMPATIBLE", false) || SettingsCache.getBoolean("ZDATA_BYD_PIP_COMPATIBLE_KEEP_FULL", false)) {
            return false;
        }

        if (pkg.startsWith("com.autonavi.amapauto")) {
            return true;
        }

        return activityMap.containsKey(pkg);
    }


    public static Pair<String, String> resolveComponent(PackageManager packageManager, String pkg) {
        try {

            if (pkg == null) {
                return null;
            }

            Intent launchIntent = packageManager.getLaunchIntentForPackage(pkg);
            if (launchIntent == null || launchIntent.getComponent() == null) {
                return null;
            }

            String originComponent = launchIntent.getComponent().getClassName();

            String targetComponent = null;


            // Only the compatible setting is checked here; unlike isCompatible, the keep-full
            // setting is ignored.
            if (SettingsCache.getBoolean("ZDATA_BYD_PIP_COMPATIBLE", false)) {
                if (pkg.startsWith("com.autonavi.amapauto")) {
                    targetComponent = activityMap.get("com.autonavi.amapauto");
                } else {
                    targetComponent = activityMap.get(pkg);
                }

                // A mapped activity is kept only if the package declares it as exported; otherwise
                // targetComponent falls back to the launcher activity.
                if (MiscUtils.isNotEmpty(targetComponent)) {
                    PackageInfo info = packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                    boolean find = false;
                    for (ActivityInfo activityInfo : info.activities) {
                        if (activityInfo.exported && MiscUtils.equalsSafe(activityInfo.name, targetComponent)) {
                            find = true;
                            break;
                        }
                    }
                    if (!find) {
                        targetComponent = null;
                    }
                }
            }

            if (MiscUtils.isEmpty(targetComponent)) {
                targetComponent = originComponent;
            }


            // The pair is launcher activity first and target second; both are the same when no
            // replacement applies. Null is returned for a null package, a missing launch intent or
            // any exception such as an unknown package.
            if (MiscUtils.isNotEmpty(targetComponent) && MiscUtils.isNotEmpty(originComponent)) {
                return new Pair<>(originComponent, targetComponent);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
