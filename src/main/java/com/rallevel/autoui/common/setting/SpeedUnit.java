/*
 * Models the speed unit setting, kilometres or miles, and converts speeds for display. saveUnit
 * writes to PrefUtil and, on devices where DeviceConfig.isDuduOsDevice() holds, mirrors the value
 * into a persisted system property. getSavedUnit falls back to that property only when the
 * preference is absent. convertSpeed and formatWithUnit read the saved unit on every call, so a
 * change made through saveUnit or apply takes effect immediately.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class SpeedUnit implements NamedItem {

    public static final String SDATA_SPEED_UNIT = "SDATA_SPEED_UNIT";

    private final String name;
    private final int value;

    SpeedUnit(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final int UNIT_KM = 1;
    public static final int UNIT_M = 2;

    /**
     * Null becomes UNIT_KM before either store is written.
     */
    public static void saveUnit(Integer type) {
        if (type == null) {
            type = UNIT_KM;
        }
        PrefUtil.putInt(SDATA_SPEED_UNIT, type);
        if (DeviceConfig.isDuduOsDevice()) {
            // Written as a decimal string; UNIT_M, for example, becomes "2".
            SystemPropertyUtil.setSystemProperty("persist.duduos.base.speed_unit", "" + type);
        }
    }

    public static SpeedUnit getCurrent() {
        return fromValue(getSavedUnit());
    }

    public static int getSavedUnit() {
        // The system property serves only as the default for a missing preference, so once the
        // preference exists it wins even if the property later differs.
        return PrefUtil.getInt(SDATA_SPEED_UNIT, DeviceConfig.isDuduOsDevice() ? SystemPropertyUtil.getSystemPropertyInt("persist.duduos.base.speed_unit", UNIT_KM) : UNIT_KM);

    }

    public static List<SpeedUnit> getAll() {
        int[] typeArray = {UNIT_KM, UNIT_M};
        List<SpeedUnit> list = new ArrayList<>();
        for (int type : typeArray) {
            list.add(fromValue(type));
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SpeedUnit) {
            return value == ((SpeedUnit) obj).value;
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

    /**
     * Null becomes UNIT_KM; unknown ints take the UNIT_KM branch but keep their own value.
     */
    public static SpeedUnit fromValue(Integer type) {
        if (type == null) {
            type = UNIT_KM;
        }
        switch (type) {
            case UNIT_M:
                return new SpeedUnit(
                        ""
                        , type);
            case UNIT_KM:
            default:
                return new SpeedUnit(
                        ""
                        , type);
        }
    }

    /**
     * Appends the current option's name to the converted number; the saved unit is read twice,
     * once in convertSpeed and once in getCurrent.
     */
    public static String formatWithUnit(int speed) {
        return convertSpeed(speed) + getCurrent().name;
    }

    public static void apply(SpeedUnit option) {
        if (option != null) {
            saveUnit(option.getValue());
        }
    }

    // Converts km/h to mph, rounded, when the mile unit is selected.
    public static int convertSpeed(int speed) {
        int value = speed;
        if (getSavedUnit() == UNIT_M) {
            // Adding 0.5 before the int cast rounds non-negative speeds to the nearest integer:
            // 100 gives 62.13712 + 0.5, cast to 62, and 80 gives 49.709696 + 0.5, cast to 50.
            // Negative speeds are truncated toward zero instead.
            value = (int) (speed * 0.6213712 + 0.5);
        }
        return value;
    }
}
