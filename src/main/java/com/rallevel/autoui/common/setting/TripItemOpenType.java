/*
 * Stores and labels one of three open-type choices as an int preference. Unlike most siblings the
 * default is 3, used alike by save() for null, by stored() for an empty store and by of() for
 * null. Reads go stored() into of(), writes go apply() into save(), and items compare and hash by
 * value only.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class TripItemOpenType implements NamedItem {

    private final String label;

    private final int value;

    TripItemOpenType(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is written as 3, the same default stored() returns.
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 3;
        }
        PrefUtil.putInt("SDATA_TRIP_ITEM_OPEN_TYPE", value);
    }

    public static TripItemOpenType current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_TRIP_ITEM_OPEN_TYPE", 3);
    }

    public static List<TripItemOpenType> all() {
        // Lists the default 3 first, then 1 and 2.
        int[] values = new int[]{3, 1, 2};
        List<TripItemOpenType> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof TripItemOpenType ? this.value == ((TripItemOpenType) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static TripItemOpenType of(Integer val) {
        if(val == null){
            val = 3;
        }
        // Case 3 falls through to default, so any unknown value such as 4 shares the label of 3
        // while keeping 4, and so equals no entry of all().
        switch (val) {
            case 1:
                return (new TripItemOpenType(StringResHelper.getString(2131692131), val));
            case 2:
                return (new TripItemOpenType(StringResHelper.getString(2131692117), val));
            case 3:
            default:
                return (new TripItemOpenType(StringResHelper.getString(2131689748), val));
        }
    }

    /**
     * A null item writes nothing and leaves the stored value unchanged.
     */
    public static void apply(TripItemOpenType item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
