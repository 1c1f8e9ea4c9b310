/*
 * Models an animation choice for two sides, left and right, each stored under its own preference
 * key with the same value space and the same default of 1. Each side has its own read pair,
 * currentLeft() over storedLeft() and currentRight() over storedRight(), and its own write pair,
 * applyLeft() over saveLeft() and applyRight() over saveRight(). Both sides share of() and all(),
 * so one list of choices serves either side, and items compare and hash by value only.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class LauncherAnimMode implements NamedItem {

    private final String label;

    private final int value;

    LauncherAnimMode(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is written as 1, the read default for the left side.
     */
    public static void saveLeft(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_BYD_LAUNCHER_LEFT_ANIM", value);
    }

    public static LauncherAnimMode currentLeft() {
        int dataValue = storedLeft();
        return of(dataValue);
    }

    public static int storedLeft() {
        return PrefUtil.getInt("SDATA_BYD_LAUNCHER_LEFT_ANIM", 1);
    }

    public static LauncherAnimMode currentRight() {
        int dataValue = storedRight();
        return of(dataValue);
    }

    public static int storedRight() {
        return PrefUtil.getInt("SDATA_BYD_LAUNCHER_RIGHT_ANIM", 1);
    }



    public static List<LauncherAnimMode> all() {
        // Offers 1 to 7; of() also labels 8 and 9, but this list never includes them, so a stored
        // 8 or 9 matches no entry.
        int[] values = new int[]{1, 2, 3, 4, 5, 6, 7};
        List<LauncherAnimMode> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof LauncherAnimMode ? this.value == ((LauncherAnimMode) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static LauncherAnimMode of(Integer value) {
        if (value == null){
            value = 1;
        }
        // Value 1 has no case of its own and takes the default label, as does any unknown value
        // such as 0, which still keeps 0 as its value.
        switch (value){
            case 2:
                return new LauncherAnimMode(StringResHelper.getString(2131689505), value);
            case 3:
                return new LauncherAnimMode(StringResHelper.getString(2131689844), value);
            case 4:
                return new LauncherAnimMode(StringResHelper.getString(2131689938), value);
            case 5:
                return new LauncherAnimMode(StringResHelper.getString(2131690625), value);
            case 6:
                return new LauncherAnimMode(StringResHelper.getString(2131690776), value);
            case 7:
                return new LauncherAnimMode(StringResHelper.getString(2131689772), value);
            case 8:
                return new LauncherAnimMode(StringResHelper.getString(2131690777), value);
            case 9:
                return new LauncherAnimMode(StringResHelper.getString(2131689773), value);
            default:
                return new LauncherAnimMode(StringResHelper.getString(2131691939), value);
        }
    }

    /**
     * Mirrors saveLeft() for the right-side key, with the same null-to-1 rule.
     */
    public static void saveRight(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_BYD_LAUNCHER_RIGHT_ANIM", value);
    }

    /**
     * A null item writes nothing and leaves the stored value as it was.
     */
    public static void applyRight(LauncherAnimMode item) {
        if (item != null) {
            saveRight(item.getValue());
        }
    }

    public static void applyLeft(LauncherAnimMode item) {
        if (item != null) {
            saveLeft(item.getValue());
        }
    }
}
