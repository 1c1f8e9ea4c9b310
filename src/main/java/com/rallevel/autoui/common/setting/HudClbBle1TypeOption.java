/*
 * Maps the style number saved under SDATA_HUD_CLB_BLE1_TYPE to a labelled option, red or black,
 * and back, with 0 (red) as the default. getCurrent reads through getOption and maps the number
 * with fromValue. listAll offers 0 and 1, built by the same method. apply writes a chosen option
 * through saveOption. Unknown saved numbers read back as 0, so the current option always equals a
 * list entry.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * HUD CLB BLE1样式设置Option
 * 可选值：红色、黑色
 */
public class HudClbBle1TypeOption implements NamedItem {

    private final String name;
    private final int value;

    HudClbBle1TypeOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 0, matching the read default, which fromValue labels red.
        if (option == null) {
            option = 0;
        }
        PrefUtil.putInt("SDATA_HUD_CLB_BLE1_TYPE", option);
    }

    /**
     * 获取当前选项
     */
    public static HudClbBle1TypeOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_HUD_CLB_BLE1_TYPE", 0);
    }

    /**
     * 获取所有选项
     */
    public static List<HudClbBle1TypeOption> listAll() {
        // The list order puts red (0) before black (1).
        int[] values = {0, 1};
        List<HudClbBle1TypeOption> result = new ArrayList<HudClbBle1TypeOption>();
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
        if (obj instanceof HudClbBle1TypeOption) {
            // Equality and hashCode use value only, so labels never affect matching.
            return this.value == ((HudClbBle1TypeOption) obj).value;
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

    public static HudClbBle1TypeOption fromValue(Integer value) {
        if (value == null) {
            value = 0;
        }
        switch (value) {
            case 0:
                return new HudClbBle1TypeOption(StringResHelper.getString(R.string.style_red), value);
            case 1:
                return new HudClbBle1TypeOption(StringResHelper.getString(R.string.style_black), value);
            default:
                // Any number other than 0 or 1 becomes the red option with value 0; for example, a
                // saved 5 reads as red and equals the first list entry.
                return new HudClbBle1TypeOption(StringResHelper.getString(R.string.style_red), 0);
        }
    }

    public static void apply(HudClbBle1TypeOption option) {
        if (option != null) {
            HudClbBle1TypeOption.saveOption(option.getValue());
        }
    }
}
