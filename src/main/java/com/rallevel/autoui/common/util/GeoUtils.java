/*
 * Geographic helpers: the great-circle distance between two coordinates, and mapping a compass
 * bearing to one of eight localized direction names.
 */
package com.rallevel.autoui.common.util;

import com.rallevel.autoui.AppEx;

public class GeoUtils {

    /**
     * Uses the spherical law of cosines with an earth radius of 6371393 m, so the result is in
     * metres. The arguments are longitude first. For example, two equator points 1° apart give
     * acos(cos 1°) ≈ 0.017453 rad, times the radius ≈ 111,200 m.
     */
    public static double calculateDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double r = 6371393.0d;
        double radLongitude1 = Math.toRadians(longitude1);
        double radLatitude1 = Math.toRadians(latitude1);
        double radLongitude2 = Math.toRadians(longitude2);
        double radLatitude2 = Math.toRadians(latitude2);
        double cosAngle = Math.cos(radLatitude1) * Math.cos(radLatitude2) * Math.cos(radLongitude1 - radLongitude2)
                + Math.sin(radLatitude1) * Math.sin(radLatitude2);
        // 防止浮点误差导致 acos 参数越界
        cosAngle = Math.max(-1.0d, Math.min(1.0d, cosAngle));
        return Math.acos(cosAngle) * r;
    }

    /**
     * Splits the circle into eight 45° sectors centred on multiples of 45°, each upper bound
     * inclusive, so 67.5 falls in the 22.5–67.5 sector. 0–22.5 and 337.5–360 share one string.
     * Negative values, values above 360 and NaN keep the default string.
     */
    public static String getDirectionName(float bearing) {

        String directionName = AppEx.getInstance().getString(2131693666);

        if (bearing > 22.5 && bearing <= 67.5) {
            directionName = AppEx.getInstance().getString(2131690473);
        } else if (bearing > 67.5 && bearing <= 112.5) {
            directionName = AppEx.getInstance().getString(2131690472);
        } else if (bearing > 112.5 && bearing <= 157.5) {
            directionName = AppEx.getInstance().getString(2131690474);
        } else if (bearing > 157.5 && bearing <= 202.5) {
            directionName = AppEx.getInstance().getString(2131690475);
        } else if (bearing > 202.5 && bearing <= 247.5) {
            directionName = AppEx.getInstance().getString(2131690480);
        } else if (bearing > 247.5 && bearing <= 292.5) {
            directionName = AppEx.getInstance().getString(2131690478);
        } else if (bearing > 292.5 && bearing <= 337.5) {
            directionName = AppEx.getInstance().getString(2131690479);
        } else if (bearing >= 0 && bearing <= 22.5) {
            directionName = AppEx.getInstance().getString(2131690470);
        } else if (bearing > 337.5 && bearing <= 360) {
            directionName = AppEx.getInstance().getString(2131690470);
        }

        return directionName;

    }

}
