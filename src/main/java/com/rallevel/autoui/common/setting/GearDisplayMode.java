/*
 * Maps the numbers 1 to 6 onto the letters P, R, N, D, M and S as selectable items. Unlike its
 * sibling settings it stores nothing, so callers pass numbers through clamp() or of() themselves.
 */
package com.rallevel.autoui.common.setting;

import java.util.ArrayList;
import java.util.List;

import com.rallevel.autoui.launcher.widget.model.NamedItem;

public class GearDisplayMode implements NamedItem {

    private final String label;

    private final int value;

    GearDisplayMode(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null and any number outside 2 to 6 get the label "P"; null becomes value 1, but an
     * out-of-range number such as 9 keeps 9.
     */
    public static GearDisplayMode of(Integer val) {
        if (val == null){
            val = 1;
        }
        switch (val) {
            case 2:
                return (new GearDisplayMode("R", val));
            case 3:
                return (new GearDisplayMode("N", val));
            case 4:
                return (new GearDisplayMode("D", val));
            case 5:
                return (new GearDisplayMode("M", val));
            case 6:
                return (new GearDisplayMode("S", val));
            case 1:
            default:
                return (new GearDisplayMode("P", val));
        }

    }

    public static List<GearDisplayMode> all() {
        // Lists "P" last: 2, 3, 4, 5, 6, then 1.
        int[] values = new int[]{2, 3, 4, 5, 6, 1};
        List<GearDisplayMode> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof GearDisplayMode ? this.value == ((GearDisplayMode) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    /**
     * Keeps 1 to 6 unchanged and turns null or anything else into 1, so clamp(0) and clamp(7) both
     * give 1, the value labelled "P".
     */
    public static int clamp(Integer value) {
        if (value == null){
            value = 1;
        }
        switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return value;
            default:
                return 1;
        }
    }

}
