/*
 * Models a three-choice mode setting as labelled integer items kept under one preference key.
 * current() reads the int through stored() and turns it into an item with of(), while apply()
 * takes a chosen item and writes its value back through save(). all() builds the choices offered
 * for selection, and because equality and hashing use only the value, the item from current()
 * matches its counterpart in that list.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ChairPopupMode implements NamedItem {

    private final String label;

    private final int value;

    ChairPopupMode(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * A null value is saved as 1, the same default stored() returns when nothing has been written
     * yet.
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_BYD_CHAIR_POPUP_MODE", value);
    }

    public static ChairPopupMode current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_BYD_CHAIR_POPUP_MODE", 1);
    }

    public static List<ChairPopupMode> all() {
        int[] values = new int[]{1, 2, 3};
        List<ChairPopupMode> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        // Two items are equal when their values match, whatever their labels, so a freshly built
        // item finds its match in a list from all().
        return o instanceof ChairPopupMode ? this.value == ((ChairPopupMode) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static ChairPopupMode of(Integer val) {
        if (val == null){
            val = 1;
        }
        // An unknown value such as 7 gets the label of 1 but keeps 7 as its value, so it equals no
        // entry of all().
        switch (val) {
            case 1:
                return (new ChairPopupMode(StringResHelper.getString(2131689601), val));
            case 2:
                return (new ChairPopupMode(StringResHelper.getString(2131692084), val));
            case 3:
                return (new ChairPopupMode(StringResHelper.getString(2131692087), val));
            default:
                return (new ChairPopupMode(StringResHelper.getString(2131689601), val));
        }
    }

    public static void apply(ChairPopupMode item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
