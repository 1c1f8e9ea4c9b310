/*
 * Supplies feature ids for the inside AC temperature. Each getter returns the SDK constant, and
 * falls back to its own fixed number if reading the constant throws.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.bydauto.BYDAutoFeatureIds;

public class AcTempFeatureIds {

    public static int getAcTempInsideId() {
        try {
            return BYDAutoFeatureIds.AC_TEMP_INSIDE;
        } catch (Throwable ignored) {
        }
        return 1320181776;
    }

    public static int getAcTempInsideFallbackId() {
        try {
            return BYDAutoFeatureIds.AC_TEMP_INSIDE;
        } catch (Throwable ignored) {
        }
        return 1031798832;
    }
}
