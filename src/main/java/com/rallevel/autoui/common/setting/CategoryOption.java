/*
 * Builds the eleven category choices, values 1 to 11, as named options; the class maps ints to
 * names and stores nothing. getAll runs each value through fromValue, which picks a string
 * resource per value. Instances compare and hash by their int, so fromValue(n) equals the getAll
 * entry with value n.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryOption implements NamedItem {

    private final String name;
    private final int value;

    CategoryOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static List<CategoryOption> getAll() {
        // The order of this array is the order of the list getAll returns.
        int[] arr = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        List<CategoryOption> list = new ArrayList<>();
        for (int i : arr) {
            list.add(fromValue(i));
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    /**
     * Equality uses only value, so names taken from resources play no part; hashCode returns the
     * same int.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CategoryOption) {
            return value == ((CategoryOption) obj).value;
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
     * Null is treated as 1. Values outside 1 to 11, such as 0 or 12, get value 1's name but keep
     * their own value, so they equal none of getAll's entries.
     */
    public static CategoryOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        switch (value) {
            case 2:
                return new CategoryOption(StringResHelper.getString(2131689568), value);
            case 3:
                return new CategoryOption(StringResHelper.getString(2131689545), value);
            case 4:
                return new CategoryOption(StringResHelper.getString(2131691072), value);
            case 5:
                return new CategoryOption(StringResHelper.getString(2131690770), value);
            case 6:
                return new CategoryOption(StringResHelper.getString(2131692504), value);
            case 7:
                return new CategoryOption(StringResHelper.getString(2131691493), value);
            case 8:
                return new CategoryOption(StringResHelper.getString(2131689574), value);
            case 9:
                return new CategoryOption(StringResHelper.getString(2131690112), value);
            case 10:
                return new CategoryOption(StringResHelper.getString(2131689577), value);
            case 11:
                return new CategoryOption(StringResHelper.getString(2131689578), value);
            case 1:
            default:
                return new CategoryOption(StringResHelper.getString(2131689567), value);
        }
    }
}
