/*
 * Reports whether the vendor services are installed: true when two specific packages are both
 * present, or when a third package is present.
 */
package com.rallevel.autoui.manage.protocol.car.desay;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.util.AppUtils;

public class ServiceDetector {

    private static Boolean cachedServiceCheck;
    @SuppressLint("PrivateApi")
    public static boolean isDesayServicePresent() {
        // Computed on the first call and cached; any Throwable caches false, so later calls never
        // retry.
        if (cachedServiceCheck == null) {
            try {
                cachedServiceCheck = (AppUtils.hasPackage("com.desaysv.server") && AppUtils.hasPackage("com.desaysv.tboxservice"))
                        || (AppUtils.hasPackage("com.brinorix.mainservice"));
            } catch (Throwable e) {
                e.printStackTrace();
                cachedServiceCheck = false;
            }
        }
        return cachedServiceCheck;
    }

}
