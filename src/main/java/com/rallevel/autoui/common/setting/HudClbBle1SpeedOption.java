/*
 * Maps the speed setting number saved under SDATA_HUD_CLB_BLE1_SPEED to a labelled option and
 * back, with 0 as the default. getCurrent reads through getOption and maps the number with
 * fromValue. listAll offers the seven values 0 to 6, each built by the same fromValue. apply
 * writes a chosen option's value through saveOption. Any saved number outside 0 to 6 is read back
 * as 0, so the current option always matches a list entry.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * HUD CLB BLE1 车速设置Option
 */
public class HudClbBle1SpeedOption implements NamedItem {

    private final String name;
    private final int value;

    HudClbBle1SpeedOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 0, the same default getOption returns, which fromValue labels with the
        // sub_none string.
        if (option == null) {
            option = 0;
        }
        PrefUtil.putInt("SDATA_HUD_CLB_BLE1_SPEED", option);
    }

    /**
     * 获取当前选项
     */
    public static HudClbBle1SpeedOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_HUD_CLB_BLE1_SPEED", 0);
    }

    /**
     * 获取所有选项
     */
    public static List<HudClbBle1SpeedOption> listAll() {
        // Values are listed in numeric order, 0 through 6, with 0 first as the none entry.
        int[] values = {0, 1, 2, 3, 4, 5, 6};
        List<HudClbBle1SpeedOption> result = new ArrayList<HudClbBle1SpeedOption>();
        for (int v : values) {
            result.add(fromValue(v));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HudClbBle1SpeedOption) {
            // Options compare and hash by value only, which lets the current option be matched to
            // the list entry with the same number.
            return this.value == ((HudClbBle1SpeedOption) obj).value;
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

    public static HudClbBle1SpeedOption fromValue(Integer value) {
        if (value == null) {
            value = 0;
        }
        // Labels for 1 to 6 come from numeric ids passed straight to getString, not from R.string
        // fields. HudYjBle1SpeedOption uses the same ids for the same values, so changes must be
        // made in both places.
        switch (value) {
            case 0:
                return new HudClbBle1SpeedOption(StringResHelper.getString(R.string.sub_none), value);
            case 1:
                return new HudClbBle1SpeedOption(StringResHelper.getString(2131690261), value);
            case 2:
                return new HudClbBle1SpeedOption(StringResHelper.getString(2131690264), value);
            case 3:
                return new HudClbBle1SpeedOption(StringResHelper.getString(2131690263), value);
            case 4:
                return new HudClbBle1SpeedOption(StringResHelper.getString(2131690260), value);
            case 5:
                return new HudClbBle1SpeedOption(StringResHelper.getString(2131690259), value);
            case 6:
                return new HudClbBle1SpeedOption(StringResHelper.getString(2131690262), value);
            default:
                // Out-of-range numbers collapse to value 0, so a saved 9 or -1 is read as the none
                // option.
                return new HudClbBle1SpeedOption(StringResHelper.getString(R.string.sub_none), 0);
        }
    }

    public static void apply(HudClbBle1SpeedOption option) {
        // A null option is ignored rather than being stored as the default.
        if (option != null) {
            HudClbBle1SpeedOption.saveOption(option.getValue());
        }
    }
}
