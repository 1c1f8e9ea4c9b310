/*
 * Holds the navigation display mode setting, value 100 or 101, stored in PrefUtil under one key.
 * getCurrent loads the stored number and converts it with fromValue, applyNavMode saves a chosen
 * item's value, and getAll supplies both options for a picker. Equality and hashing depend only on
 * the value, so the current item can be found in the getAll list.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class DisplayModeStore implements NamedItem {
    private final String label;
    private final int value;

    public DisplayModeStore(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public static void saveNavMode(Integer value) {
        if (value == null) {
            value = 100;
        }
        PrefUtil.putInt("SDATA_NAV_MODE", value);
    }

    public static DisplayModeStore getCurrent() {
        return fromValue(loadNavMode());
    }

    /**
     * Returns 100 when nothing has been saved, the same value saveNavMode substitutes for null.
     */
    public static int loadNavMode() {
        return PrefUtil.getInt("SDATA_NAV_MODE", 100);
    }

    public static List<DisplayModeStore> getAll() {
        int[] options = new int[]{
            100,
            101
        };

        List<DisplayModeStore> result = new ArrayList<DisplayModeStore>();
        for (int op : options) {
            result.add(fromValue(op));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DisplayModeStore) {
            return value == ((DisplayModeStore) obj).value;
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Any value other than 101 gets the label of 100 but keeps its own number, so fromValue(5) has
     * value 5 and equals neither getAll entry.
     */
    public static DisplayModeStore fromValue(Integer value) {
        if (value == null) {
            value = 100;
        }

        switch (value) {
            case 100:
                return new DisplayModeStore(StringResHelper.getString(2131690117), value);
            case 101:
                return new DisplayModeStore(StringResHelper.getString(2131691549), value);
        }
        return new DisplayModeStore(StringResHelper.getString(2131690117), value);
    }

    public static void applyNavMode(DisplayModeStore opt) {
        if (opt == null) {
            return;
        }
        saveNavMode(opt.getValue());
    }


}
