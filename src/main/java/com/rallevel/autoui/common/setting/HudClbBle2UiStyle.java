/*
 * Models a style setting with five labelled choices numbered 0 to 4. It follows the same read
 * path, stored() into of(), and write path, apply() into save(), as its siblings, but stores
 * through SettingsCache rather than PrefUtil and defaults to 0 instead of 1. Equality and hashing
 * use only the value.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class HudClbBle2UiStyle implements NamedItem {

    private final String label;

    private final int value;

    HudClbBle2UiStyle(String name, int value) {
        this.label = name;
        this.value = value;
    }

    /**
     * Null is written as 0, so saving null and reading an empty store both yield style 0.
     */
    public static void save(Integer value) {
        if (value == null) {
            value = 0;
        }
        SettingsCache.putInt("ZDATA_HUD_CLB_BLE2_UI_STYLE", value);
    }

    public static HudClbBle2UiStyle current() {
        int dataValue = stored();
        return of(dataValue);
    }

    public static int stored() {
        return SettingsCache.getInt("ZDATA_HUD_CLB_BLE2_UI_STYLE", 0);
    }

    public static List<HudClbBle2UiStyle> all() {
        // Lists the styles in numeric order, starting with the default 0.
        int[] values = new int[]{0, 1, 2, 3, 4};
        List<HudClbBle2UiStyle> toneList = new ArrayList<>();
        for (int value : values) {
            toneList.add(of(value));
        }
        return toneList;
    }

    public int getValue() {
        return this.value;
    }

    public boolean equals(Object o) {
        return o instanceof HudClbBle2UiStyle ? this.value == ((HudClbBle2UiStyle) o).value : super.equals(o);
    }

    @Override
    public String getName() {
        return this.label;
    }

    public int hashCode() {
        return this.value;
    }

    public static HudClbBle2UiStyle of(Integer val) {
        if (val == null){
            val = 0;
        }
        // Case 0 and the default share a label, but only the default replaces the value, so of(-1)
        // returns an item whose value is 0 and which equals of(0).
        switch (val) {
            case 1:
                return (new HudClbBle2UiStyle(StringResHelper.getString(2131692034), val));
            case 2:
                return (new HudClbBle2UiStyle(StringResHelper.getString(2131691652), val));
            case 3:
                return (new HudClbBle2UiStyle(StringResHelper.getString(2131689886), val));
            case 4:
                return (new HudClbBle2UiStyle(StringResHelper.getString(2131690359), val));
            case 0:
                return (new HudClbBle2UiStyle(StringResHelper.getString(2131690393), val));
            default:
                // unknown values fall back to style 0
                return (new HudClbBle2UiStyle(StringResHelper.getString(2131690393), 0));
        }
    }

    public static void apply(HudClbBle2UiStyle item) {
        if (item != null) {
            int value = item.getValue();
            save(value);
        }
    }
}
