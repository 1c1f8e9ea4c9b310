/*
 * Maps the brightness number saved under SDATA_HUD_CLB_BLE1_LIGHT to a labelled option and back,
 * with 0 (auto) as the default. getCurrent reads through getOption and maps the number with
 * fromValue. listAll builds its choices the same way. apply stores a chosen option through
 * saveOption. Unknown saved numbers are folded to 0 when read, so the current option always equals
 * one list entry.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * HUD CLB BLE1亮度设置Option
 * 可选值：自动、日间、夜间
 */
public class HudClbBle1LightOption implements NamedItem {

    private final String name;
    private final int value;

    HudClbBle1LightOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 0, matching the read default, which fromValue labels auto.
        if (option == null) {
            option = 0;
        }
        PrefUtil.putInt("SDATA_HUD_CLB_BLE1_LIGHT", option);
    }

    /**
     * 获取当前选项
     */
    public static HudClbBle1LightOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_HUD_CLB_BLE1_LIGHT", 0);
    }

    /**
     * 获取所有选项
     */
    public static List<HudClbBle1LightOption> listAll() {
        // The order 0, 2, 1 shows auto, then day, then night, since fromValue maps 2 to day and 1
        // to night.
        int[] values = {0, 2, 1};
        List<HudClbBle1LightOption> result = new ArrayList<HudClbBle1LightOption>();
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
        if (obj instanceof HudClbBle1LightOption) {
            // Equality and hashCode use value only, so the option from getCurrent matches its list
            // entry.
            return this.value == ((HudClbBle1LightOption) obj).value;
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

    public static HudClbBle1LightOption fromValue(Integer value) {
        if (value == null) {
            value = 0;
        }
        switch (value) {
            case 0:
                return new HudClbBle1LightOption(StringResHelper.getString(R.string.auto), value);
            case 1:
                return new HudClbBle1LightOption(StringResHelper.getString(R.string.night), value);
            case 2:
                return new HudClbBle1LightOption(StringResHelper.getString(R.string.day), value);
            default:
                // Unlike the cases above, an unknown number is replaced by 0, so a saved 7 reads
                // back as the auto option and equals the first list entry.
                return new HudClbBle1LightOption(StringResHelper.getString(R.string.auto), 0);
        }
    }

    public static void apply(HudClbBle1LightOption option) {
        if (option != null) {
            HudClbBle1LightOption.saveOption(option.getValue());
        }
    }
}
