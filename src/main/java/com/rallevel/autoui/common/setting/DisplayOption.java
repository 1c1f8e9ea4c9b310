/*
 * Builds named options for the ints 1 to 16 and stores nothing itself. Each name comes from
 * String.format applied to a string resource, with the value as the format argument, so a resource
 * that contains a format specifier shows the number. fromValue gives 0, 1, 2, 3, 4, 5, 8 and 10
 * their own resources, and every other value shares one resource. Instances compare and hash by
 * value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class DisplayOption implements NamedItem {

    private final String name;
    private final int value;

    DisplayOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static List<DisplayOption> getAll() {
        // Values 6, 7, 9 and 11 to 16 all reach the default branch, so they share one resource and
        // differ only in the number formatted into it.
        int[] arr = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
        List<DisplayOption> list = new ArrayList<>();
        for (int i : arr) {
            list.add(fromValue(i));
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DisplayOption) {
            return value == ((DisplayOption) obj).value;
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
     * Null becomes 1. Value 0 has its own case although getAll never produces it. fromValue(12),
     * for example, formats the shared default resource with the argument 12.
     */
    public static DisplayOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        switch (value) {
            case 2:
                return new DisplayOption(String.format(StringResHelper.getString(2131692639), value), value);
            case 3:
                return new DisplayOption(String.format(StringResHelper.getString(2131691746), value), value);
            case 4:
                return new DisplayOption(String.format(StringResHelper.getString(2131693895), value), value);
            case 5:
                return new DisplayOption(String.format(StringResHelper.getString(2131691996), value), value);
            case 8:
                return new DisplayOption(String.format(StringResHelper.getString(2131690549), value), value);
            case 10:
                return new DisplayOption(String.format(StringResHelper.getString(2131689506), value), value);
            case 0:
                return new DisplayOption(String.format(StringResHelper.getString(2131693817), value), value);
            case 1:
                return new DisplayOption(String.format(StringResHelper.getString(2131693277), value), value);
            default:
                return new DisplayOption(String.format(StringResHelper.getString(2131692228), value), value);
        }
    }
}
