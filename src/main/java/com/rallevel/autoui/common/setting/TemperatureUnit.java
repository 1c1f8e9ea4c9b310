/*
 * Holds the temperature unit setting, 1 for Celsius and 2 for Fahrenheit, and formats readings in
 * the chosen unit. The choice lives as a boolean preference, so save() turns the int into a
 * Celsius flag and stored() turns the flag back into 1 or 2. On devices flagged by DeviceConfig,
 * save() also mirrors the choice into two system properties, and stored() takes its default from
 * one of them. format() and convert() call stored() on every use, so a change made with apply()
 * shows on the next call.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class TemperatureUnit implements NamedItem {
    /**
     * Fixed once at class load from the region check, so a later region change does not alter it.
     */
    public static final String degreeSymbol = RegionManager.isNormalRegion() ? "°" : "℃";

    private final String label;

    private final int value;

    TemperatureUnit(String name, int value) {
        this.label = name;
        this.value = value;
    }

    public static void save(Integer value) {
        if (value == null) {
            value = 1;
        }
        // Only 1 counts as Celsius; 2, or any other number such as 3, is saved as Fahrenheit.
        PrefUtil.putBoolean("SDATA_WEATHER_USE_CELSIUS_DEGREE", value == 1);
        if (DeviceConfig.isDuduOsDevice()) {
            SystemPropertyUtil.setSystemProperty("persist.duduos.base.temp_unit", value+"");
            // This property uses the opposite coding: Celsius is written as "0" and every other
            // value as "1".
            SystemPropertyUtil.setSystemProperty("persist.fyt.temperature", value == 1 ? "0" + "":"1" + "");
        }
    }

    public static TemperatureUnit current() {
        int dataValue = stored();
        return of(dataValue);
    }

    // 1 = Celsius, 2 = Fahrenheit
    public static int stored() {
        // Once the preference is written it wins; the default applies only before the first save,
        // and off flagged devices that default is Celsius.
        boolean defaultCelsius = !DeviceConfig.isDuduOsDevice() || SystemPropertyUtil.getSystemPropertyInt("persist.duduos.base.temp_unit", 1) == 1;
        boolean isCelsius = PrefUtil.getBoolean("SDATA_WEATHER_USE_CELSIUS_DEGREE", defaultCelsius);
        return isCelsius ? 1 : 2;
    }

    public static String symbol() {
        return stored() == 1 ? degreeSymbol : "℉";
    }

    public static List<TemperatureUnit> all() {
        int[] values = new int[]{1, 2};
        List<TemperatureUnit> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof TemperatureUnit ? this.value == ((TemperatureUnit) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static TemperatureUnit of(Integer val) {
        if (val == null){
            val = 1;
        }
        switch (val) {
            case 1:
                return (new TemperatureUnit(StringResHelper.getString(2131690120), val));
            case 2:
            default:
                return (new TemperatureUnit(StringResHelper.getString(2131690699), val));
        }

    }

    public static void apply(TemperatureUnit item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }

    public static String format(float tempRaw) {
        int unit = stored();
        if (unit == 1) {
            if (RegionManager.isNormalRegion()) {
                // Adding 0.5 and flooring rounds to the nearest whole degree: -2.7
                // becomes -2.2, then -3.
                return (int) Math.floor(tempRaw + 0.5) + degreeSymbol;
            }
            // When NumberUtils.isFractional reports a fraction the float prints as is, otherwise
            // it is cut to an int; both branches put a space before the symbol, unlike the branch
            // above.
            if (NumberUtils.isFractional(tempRaw)) {
                return tempRaw + " " + degreeSymbol;
            } else {
                return (int)tempRaw + " " + degreeSymbol;
            }
        } else {
            // Converts and rounds to the nearest degree: 21.3 gives 38.34 + 32 + 0.5 = 70.84,
            // floored to "70 ℉".
            int temp = (int) Math.floor(tempRaw * 1.8f + 32 + 0.5f);
            return temp + " " + "℉";
        }
    }

    /**
     * Returns the raw value for Celsius, or the same rounded Fahrenheit as format(), so 20 becomes
     * 68.0.
     */
    public static float convert(float tempRaw) {
        int unit = stored();
        if (unit == 1) {
            return tempRaw;
        } else {
            return (int) Math.floor(tempRaw * 1.8f + 32 + 0.5f);
        }
    }
}
