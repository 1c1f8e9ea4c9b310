/*
 * Stores and labels one of two open-type choices as an int preference with default 1. Reads go
 * stored() into of(), writes go apply() into save(), and equality and hashing rely on the value
 * alone, so the item from current() matches its entry in all().
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class TopTimeOpenType implements NamedItem {

    private final String label;

    private final int value;

    TopTimeOpenType(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is written as 1 to match the read default.
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_TOP_TIME_OPEN_TYPE", value);
    }

    public static TopTimeOpenType current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_TOP_TIME_OPEN_TYPE", 1);
    }

    public static List<TopTimeOpenType> all() {
        // Offers 1 then 2; any other number can only arrive through of() or a stored value.
        int[] values = new int[]{1, 2};
        List<TopTimeOpenType> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof TopTimeOpenType ? this.value == ((TopTimeOpenType) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static TopTimeOpenType of(Integer val) {
        if (val == null){
            val = 1;
        }
        // Case 1 falls through to default, so any unknown value such as 0 shares the label of 1
        // while keeping its own value.
        switch (val) {
            case 2:
                return (new TopTimeOpenType(StringResHelper.getString(2131693511), val));
            case 1:
            default:
                return (new TopTimeOpenType(StringResHelper.getString(2131693591), val));
        }

    }

    public static void apply(TopTimeOpenType item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
