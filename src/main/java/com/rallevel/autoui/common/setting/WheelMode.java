/*
 * Stores a fix mode for the minimalism layout, value 1 to 3, in PrefUtil and presents it as
 * labeled items. The stored value only counts while MinimalismLayoutConfig reports layout 2
 * enabled; otherwise loadFixMode, and with it getCurrent, always reports 1. applyFixMode saves a
 * chosen item, and equality and hashing use only the value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;

import java.util.ArrayList;
import java.util.List;

public class WheelMode implements NamedItem {
    private final String label;
    private final int value;

    WheelMode(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public static void saveFixMode(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_DAIYU_MINIM_FIX_MODE", value);
    }

    public static WheelMode getCurrent() {
        return fromValue(loadFixMode());
    }

    /**
     * The preference is not read at all when layout 2 is off. A saved 3 stays in storage, but
     * getCurrent returns mode 1 until isLayout2Enabled returns true.
     */
    public static int loadFixMode() {
        if (!MinimalismLayoutConfig.isLayout2Enabled()) {
            return 1;
        }
        return PrefUtil.getInt("SDATA_DAIYU_MINIM_FIX_MODE", 1);
    }

    public static List<WheelMode> getAll() {
        int[] options = new int[]{
            1,
            2,
            3,
        };

        List<WheelMode> result = new ArrayList<WheelMode>();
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
        if (obj instanceof WheelMode) {
            return value == ((WheelMode) obj).value;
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
     * Null becomes 1. Unknown values keep their number with the label of mode 1, so fromValue(4)
     * has value 4 and matches no getAll entry.
     */
    public static WheelMode fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }

        switch (value) {
            case 1:
                return new WheelMode(StringResHelper.getString(2131691939), value);
            case 2:
                return new WheelMode(StringResHelper.getString(2131692288), value);
            case 3:
                return new WheelMode(StringResHelper.getString(2131692290), value);
        }
        return new WheelMode(StringResHelper.getString(2131691939), value);
    }

    public static void applyFixMode(WheelMode opt) {
        if (opt == null) {
            return;
        }
        saveFixMode(opt.getValue());
    }


}
