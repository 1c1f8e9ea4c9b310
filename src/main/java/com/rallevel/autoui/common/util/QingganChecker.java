/*
 * Checks once per process whether a specific platform class can be loaded, caching the result in a
 * static Boolean that is null until first checked.
 */
package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;

public class QingganChecker {
    private static Boolean qingganSupported;

    @SuppressLint({"PrivateApi"})
    public static boolean isQingganAvailable() {
        if (qingganSupported == null) {
            try {
                Class.forName("com.qinggan.os.ServiceManager");
                qingganSupported = true;
            } catch (Throwable e) {
                e.printStackTrace();
                qingganSupported = false;
            }
        }
        return qingganSupported;
    }
}
