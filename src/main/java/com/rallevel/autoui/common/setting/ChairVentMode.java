/*
 * Models a two-choice mode setting kept as an int preference with default 1. Reads go stored()
 * then of(), and writes go apply() then save(). Items compare and hash by value only, so the
 * result of current() can be matched against the list from all().
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ChairVentMode implements NamedItem {

    private final String label;

    private final int value;

    ChairVentMode(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is stored as 1, matching the read default in stored().
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_BYD_CHAIR_FANGKONG_MODE", value);
    }

    public static ChairVentMode current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_BYD_CHAIR_FANGKONG_MODE", 1);
    }

    public static List<ChairVentMode> all() {
        // Offers 1 then 2; of() still accepts other numbers, but they are never produced here.
        int[] values = new int[]{1, 2};
        List<ChairVentMode> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof ChairVentMode ? this.value == ((ChairVentMode) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static ChairVentMode of(Integer val) {
        if (val == null){
            val = 1;
        }
        // Case 1 falls through to default, so 1 and any unknown value such as 5 share one label,
        // though 5 keeps its own value.
        switch (val) {
            case 2:
                return (new ChairVentMode(StringResHelper.getString(2131690736), val));
            case 1:
            default:
                return (new ChairVentMode(StringResHelper.getString(2131690737), val));
        }

    }

    public static void apply(ChairVentMode item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
