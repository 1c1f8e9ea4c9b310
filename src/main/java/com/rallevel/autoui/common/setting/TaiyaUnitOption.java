/*
 * Holds the pressure unit choice: 1 for Bar, 2 for Kpa, 3 for Psi, with 1 as the default. It also
 * converts and formats pressures given in bar into that unit. The unit is read once into the
 * static cachedValue and then served from it; saveUnit updates the cache, the preference and, on
 * DuduOs devices, two system properties. The convert and format methods all call getUnit, so a
 * saved change affects them at once. When a temperature is passed, the format methods run it
 * through TemperatureUnit.convert and cast the result to int before formatting.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 胎压单位设置Option
 * 可选值：Bar、Kpa、Psi
 */
public class TaiyaUnitOption implements NamedItem {

    private final String name;
    private final int value;
    /**
     * Set on the first getUnit call and overwritten by saveUnit. Once set, getUnit never rereads
     * the preference or the system property.
     */
    private static Integer cachedValue;


    TaiyaUnitOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveUnit(Integer option) {
        if (option == null) {
            option = 1;
        }

        // The cache is updated before any write, so getUnit returns the new unit at once.
        cachedValue = option;
        PrefUtil.putInt("SDATA_TAIYA_UNIT", option);

        if(DeviceConfig.isDuduOsDevice()){
            //同步到系统属性
            SystemPropertyUtil.setSystemProperty("persist.duduos.base.ty_unit",""+ option);
            // The second property gets a derived number: 1 gives 2, 3 gives 1, and 2 (or anything
            // else) gives 0.
            int reverse = 0;
            if(1== option){
                reverse = 2;
            }else if(3== option){
                reverse = 1;
            }
            SystemPropertyUtil.setSystemProperty("persist.syu.reversetaiya", ""+ reverse);
        }

    }

    /**
     * 获取当前选项
     */
    public static TaiyaUnitOption getCurrent() {
        return TaiyaUnitOption.fromValue(getUnit());
    }

    public static int getUnit() {
        if (cachedValue == null) {
            if(DeviceConfig.isDuduOsDevice()){
                // On DuduOs devices the system property supplies the starting unit when the
                // preference has never been written, with 1 passed as its own default.
                cachedValue = PrefUtil.getInt("SDATA_TAIYA_UNIT", SystemPropertyUtil.getSystemPropertyInt("persist.duduos.base.ty_unit", 1));
            }else{
                cachedValue = PrefUtil.getInt("SDATA_TAIYA_UNIT", 1);
            }
        }
        return cachedValue;
    }

    /**
     * 获取所有选项
     */
    public static List<TaiyaUnitOption> listAll() {
        int[] values = {1, 2, 3};
        List<TaiyaUnitOption> result = new ArrayList<TaiyaUnitOption>();
        for (int v : values) {
            result.add(fromValue(v));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TaiyaUnitOption) {
            return this.value == ((TaiyaUnitOption) obj).value;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return value;
    }

    public static TaiyaUnitOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        // 1 and any unknown number give Bar, 3 gives Psi, and 2 gives Kpa. These labels are
        // literal strings, not string resources.
        if (value != 2) {
            return value != 3 ? new TaiyaUnitOption("Bar", value) : new TaiyaUnitOption("Psi", value);
        } else {
            return new TaiyaUnitOption("Kpa", value);
        }


    }

    public static void apply(TaiyaUnitOption option) {
        if (option != null) {
            TaiyaUnitOption.saveUnit(option.getValue());
        }
    }

    /**
     * The input is in bar. Kpa multiplies by 100 and truncates to a whole number: 2.345 gives
     * 234.0. Psi multiplies by 14.5: 2.4 gives about 34.8. Any other unit returns the input
     * unchanged.
     */
    public static float convert(float inputValueBar) {
        if (TaiyaUnitOption.getUnit() == 2) {
            return (int) (inputValueBar * 100.0F);
        } else if (TaiyaUnitOption.getUnit() == 3) {
            return inputValueBar * 14.5F;
        } else {
            return inputValueBar;
        }
    }

    public static String formatValue(Float inputValueBar) {
        return formatValueWithFlags(inputValueBar, null, false, false);
    }

    public static String formatValueWithFlag(Float inputValueBar, Integer temperature, boolean error) {
        return formatValueWithFlags(inputValueBar, temperature, error, false);
    }

    /**
     * With a temperature given, the Kpa and Psi branches unbox inputValueBar, so the caller must
     * pass a non-null pressure. noSpace chooses the formats that take temperature first, while the
     * default formats take pressure first.
     */
    public static String formatValueWithFlags(Float inputValueBar, Integer temperature, boolean error, boolean noSpace) {
        if (temperature == null) {
            // Null, zero or negative pressure skips formatting and returns the error string when
            // error is true, otherwise the init string.
            if (inputValueBar != null && inputValueBar > 0.0F) {
                if (TaiyaUnitOption.getUnit() == 2) {
                    // Kpa uses its own format string with the value times 100, not truncated here
                    // as it is in convert. Bar and Psi share tire_pressure_format2.
                    return StringResHelper.getFormattedString(R.string.tire_pressure_format, inputValueBar * 100.0F);
                } else {
                    return TaiyaUnitOption.getUnit() == 3 ?
                            StringResHelper.getFormattedString(R.string.tire_pressure_format2, inputValueBar * 14.5)
                            : StringResHelper.getFormattedString(R.string.tire_pressure_format2, inputValueBar);
                }
            }
            return error ? StringResHelper.getString(R.string.hud_value_error) : StringResHelper.getString(R.string.hud_value_init);
        }
        if (noSpace) {
            if (TaiyaUnitOption.getUnit() == 2) {
                return StringResHelper.getFormattedString(R.string.car_monitor_format, (int) TemperatureUnit.convert((int) temperature), inputValueBar * 100.0F);
            }
            return TaiyaUnitOption.getUnit() == 3 ?
                    StringResHelper.getFormattedString(R.string.car_monitor_format3, (int) TemperatureUnit.convert((int) temperature), inputValueBar * 14.5)
                    : StringResHelper.getFormattedString(R.string.car_monitor_format3, (int) TemperatureUnit.convert((int) temperature), inputValueBar);

        }
        if (TaiyaUnitOption.getUnit() == 2) {
            return StringResHelper.getFormattedString(R.string.car_monitor_format2, inputValueBar * 100.0F, (int) TemperatureUnit.convert((int) temperature));
        } else {
            return TaiyaUnitOption.getUnit() == 3
                    ? StringResHelper.getFormattedString(R.string.car_monitor_format4, inputValueBar * 14.5, (int) TemperatureUnit.convert((int) temperature))
                    : StringResHelper.getFormattedString(R.string.car_monitor_format4, inputValueBar, (int) TemperatureUnit.convert((int) temperature));
        }


    }

    /**
     * The unit rules match formatValueWithFlags, but pressure is not checked for null or
     * non-positive values here. Without a temperature the single_current formats are used; with
     * one, the single_index formats take pressure then temperature.
     */
    public static String formatValueWithIndex(Float inputValueBar, Integer temperature) {
        if (temperature == null) {
            if (TaiyaUnitOption.getUnit() == 2) {
                return StringResHelper.getFormattedString(R.string.format_single_current, inputValueBar * 100.0F);
            } else {
                return TaiyaUnitOption.getUnit() == 3 ?
                        StringResHelper.getFormattedString(R.string.format_single_current2, inputValueBar * 14.5) :
                        StringResHelper.getFormattedString(R.string.format_single_current2, inputValueBar);

            }
        }
        if (TaiyaUnitOption.getUnit() == 2) {
            return StringResHelper.getFormattedString(R.string.format_single_index, inputValueBar * 100.0F, (int) TemperatureUnit.convert((int) temperature));
        } else {
            return TaiyaUnitOption.getUnit() == 3 ?
                    StringResHelper.getFormattedString(R.string.format_single_index2, inputValueBar * 14.5, (int) TemperatureUnit.convert((int) temperature))
                    : StringResHelper.getFormattedString(R.string.format_single_index2, inputValueBar, (int) TemperatureUnit.convert((int) temperature));
        }


    }
}
