/*
 * Tells whether a string of bracketed model names, such as "[A][B]", contains this device's
 * Build.MODEL. Empty input gives false.
 */
package com.rallevel.autoui.common;

import android.os.Build;

import com.rallevel.autoui.common.util.MiscUtils;

public class ModelMatcher {
    public static boolean matchesDeviceModel(String models) {
        if (MiscUtils.isEmpty(models)) {
            return false;
        }
        return models.contains("[" + Build.MODEL + "]");
    }
}
