/*
 * Numeric helpers. formatOneDecimal truncates toward zero rather than rounding: 2.79 becomes 27,
 * then 2.7, then "2.7".
 */
package com.rallevel.autoui.common.util;

public class NumberUtils {

    public static boolean isFractional(float value) {
        return Math.ceil(value) != Math.floor(value);
    }

    public static String formatOneDecimal(double value) {
        return (int) (value * 10) / 10.f + "";
    }

}
