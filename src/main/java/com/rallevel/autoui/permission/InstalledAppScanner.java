/*
 * Builds a semicolon-separated string of installed package names, leaving out system and platform
 * packages, using the package manager of the AppEx singleton. A package is dropped if it matches
 * the fixed exclusion list, which is filled once in the static block, or if it starts with one of
 * several platform or vendor prefixes. The remaining names are kept in the order the package
 * manager returns them.
 */
package com.rallevel.autoui.permission;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.rallevel.autoui.AppEx;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppScanner {

    /**
     * Exact names only, checked with List.contains, so each lookup is a linear scan over these
     * eleven entries.
     */
    private static final List<String> excludedPackages = new ArrayList<>();

    static {
        excludedPackages.add("com.spreadtrum.ims");
        excludedPackages.add("com.spreadtrum.vce");
        excludedPackages.add("android");
        excludedPackages.add("com.spreadtrum.proxy.nfwlocation");
        excludedPackages.add("addon.sprd.downloadprovider");
        excludedPackages.add("com.unisoc.storageclearmanager");
        excludedPackages.add("com.valdetra.protocolupdate");
        excludedPackages.add("com.spreadtrum.sgps");

        excludedPackages.add("com.DeviceTest");
        excludedPackages.add("com.unisoc.launcher.customization");

        excludedPackages.add("com.autonavi.amapauto");
    }


    public static String getUserInstalledPackages() {

        StringBuilder packages = new StringBuilder();
        PackageManager packageManager = AppEx.getInstance().getPackageManager();

        try {
            // Flag 0 requests the basic ApplicationInfo of each installed package, so all
            // filtering is left to the checks below.
            List<ApplicationInfo> applications = packageManager.getInstalledApplications(0); // 0 represents no flags
            for (ApplicationInfo appInfo : applications) {

                if (excludedPackages.contains(appInfo.packageName)) {
                    continue;
                }

                // Prefix matching catches whole families, such as com.android.settings, that the
                // exact list would miss.
                if (appInfo.packageName.startsWith("com.android.") || appInfo.packageName.startsWith("android.")
                || appInfo.packageName.startsWith("com.torlarex.carlauncher.theme.") || appInfo.packageName.startsWith("com.torlarex.carlauncher.driver.")
                || appInfo.packageName.startsWith("com.sprd.") || appInfo.packageName.startsWith("com.huawei.") || appInfo.packageName.startsWith("com.google.")) {

                    continue;
                }

                try {
                    packages.append(appInfo.packageName).append(";");
                } catch (Exception ignored) {

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every name was followed by ';', so the last character is cut off. For example,
        // "a.b;c.d;" becomes "a.b;c.d". When nothing was appended, the result is an empty string
        // rather than null.
        return packages.length() > 1 ? packages.substring(0, packages.length() - 1) : "";
    }
}
