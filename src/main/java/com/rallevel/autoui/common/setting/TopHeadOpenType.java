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

public class TopHeadOpenType implements NamedItem {

    private final String label;

    private final int value;

    TopHeadOpenType(String name, int value) {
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
        PrefUtil.putInt("SDATA_TOP_HEAD_OPEN_TYPE", value);
    }

    public static TopHeadOpenType current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_TOP_HEAD_OPEN_TYPE", 1);
    }

    public static List<TopHeadOpenType> all() {
        // Offers 1 then 2; any other number can only arrive through of() or a stored value.
        int[] values = new int[]{1, 2};
        List<TopHeadOpenType> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof TopHeadOpenType ? this.value == ((TopHeadOpenType) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static TopHeadOpenType of(Integer val) {
        if (val == null){
            val = 1;
        }
        // Case 2 falls through to default, so any unknown value such as 0 shares the label of 2
        // while keeping its own value.
        switch (val) {
            case 1:
                return (new TopHeadOpenType(StringResHelper.getString(2131689694), val));
            case 2:
            default:
                return (new TopHeadOpenType(StringResHelper.getString(2131693591), val));
        }

    }

    public static void apply(TopHeadOpenType item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
