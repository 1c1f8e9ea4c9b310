/*
 * Models a three-level setting as labelled ints kept in preferences with default 1. current()
 * reads through stored() and of(), and apply() writes an item's value with save(). Identity is the
 * value alone, so equals and hashCode ignore the label.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class HudClbBle2Light implements NamedItem {

    private final String label;

    private final int value;

    HudClbBle2Light(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is written as 1, the same as the read default.
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 1;
        }
        PrefUtil.putInt("SDATA_HUD_CLB_BLE2_LIGHT", value);
    }

    public static HudClbBle2Light current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return PrefUtil.getInt("SDATA_HUD_CLB_BLE2_LIGHT", 1);
    }

    public static List<HudClbBle2Light> all() {
        // The list order is 1, 0, 2, so the default level comes first and 0 sits in the middle.
        int[] values = new int[]{1, 0, 2};
        List<HudClbBle2Light> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof HudClbBle2Light ? this.value == ((HudClbBle2Light) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static HudClbBle2Light of(Integer val) {
        if(val == null){
            val = 1;
        }
        // Unlike most sibling settings, an unknown value is replaced by 1 rather than kept, so
        // of(9) equals of(1).
        switch (val) {
            case 2:
                return (new HudClbBle2Light(StringResHelper.getString(2131689847), val));
            case 0:
                return (new HudClbBle2Light(StringResHelper.getString(2131693072), val));
            case 1:
            default:
                // unknown values fall back to level 1
                return (new HudClbBle2Light(StringResHelper.getString(2131691943), 1));
        }
    }

    public static void apply(HudClbBle2Light item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
