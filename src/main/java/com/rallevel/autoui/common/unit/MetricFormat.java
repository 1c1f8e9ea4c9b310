package com.rallevel.autoui.common.unit;

import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.Locale;

/**
 * Trip distances (kept in meters) shown in kilometers, or in miles when the speed unit is mph.
 */
public class MetricFormat {

    private static final NamedItem KM = () -> "km";
    private static final NamedItem MILE = () -> "mi";

    private static boolean useMiles() {
        return SpeedUnit.getSavedUnit() == SpeedUnit.UNIT_M;
    }

    public static NamedItem getUnit() {
        return useMiles() ? MILE : KM;
    }

    /** Meters to kilometers or miles. */
    public static double convert(double meters) {
        double km = meters / 1000.0;
        return useMiles() ? km * 0.6213712 : km;
    }

    /** One decimal, e.g. 12.3. */
    public static String formatValue(double value) {
        return String.format(Locale.US, "%.1f", value);
    }

    public static String formatDistance(double meters, boolean withUnit) {
        return formatValue(convert(meters)) + (withUnit ? getUnit().getName() : "");
    }

    public static String formatMileage(double meters) {
        return formatDistance(meters, true);
    }
}
