/*
 * Holds a clock format setting as an int preference with three choices and answers whether times
 * should show in 24-hour form. current() and apply() follow the usual stored()/of() and save()
 * path, while is24Hour() reads the stored int directly on each call, so a saved change applies at
 * once.
 */
package com.rallevel.autoui.common.setting;

import android.text.format.DateFormat;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class TimeFormatMode implements NamedItem {

    private final String label;

    private final int value;

    TimeFormatMode(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is written as 1, the read default.
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_TIME_MODE", value);
    }

    public static TimeFormatMode current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_TIME_MODE", 1);
    }

    public static boolean is24Hour() {
        // On flagged devices the stored choice is ignored and the system setting decides;
        // elsewhere mode 3 defers to the system setting.
        if (DeviceConfig.isDuduOsDevice() || stored() == 3) {
            return DateFormat.is24HourFormat(AppEx.getInstance());
        }
        // Of the remaining modes only 2 gives 12-hour time; 1, and any unknown value such as 5,
        // give 24-hour.
        return stored() != 2;
    }

    public static List<TimeFormatMode> all() {
        int[] values = new int[]{1, 2, 3};
        List<TimeFormatMode> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof TimeFormatMode ? this.value == ((TimeFormatMode) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static TimeFormatMode of(Integer val) {
        if(val == null){
            val = 1;
        }
        // An unknown value takes the label of 1 but keeps its own value, so it equals no entry of
        // all().
        switch (val) {
            case 1:
                return (new TimeFormatMode(StringResHelper.getString(2131693515), val));
            case 2:
                return (new TimeFormatMode(StringResHelper.getString(2131693514), val));
            case 3:
                return (new TimeFormatMode(StringResHelper.getString(2131693516), val));
            default:
                return (new TimeFormatMode(StringResHelper.getString(2131693515), val));
        }
    }

    public static void apply(TimeFormatMode item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
