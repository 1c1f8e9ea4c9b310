/*
 * Checks once per process whether a specific platform class can be loaded. The answer is cached in
 * a static Boolean, where null means not checked yet.
 */
package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;

public class MoveToDisplayChecker {
    private static Boolean moveToDisplaySupported;

    @SuppressLint({"PrivateApi"})
    public static boolean isMoveToDisplayAvailable() {
        if (moveToDisplaySupported == null) {
            try {
                Class.forName("com.mega.nexus.MoveToDisplayStatus");
                moveToDisplaySupported = true;
            } catch (Throwable e) {
                e.printStackTrace();
                moveToDisplaySupported = false;
            }
        }
        return moveToDisplaySupported;
    }
}
