/*
 * Maps the brightness number saved under SDATA_HUD_YJ_BLE1_LIGHT to a labelled option and back,
 * with 1 (auto) as the default. getCurrent reads through getOption and maps the number with
 * fromValue. listAll builds its choices the same way. apply writes a chosen option through
 * saveOption. The numbers mean different things here than in HudClbBle1LightOption: here 0 is day
 * and 1 is auto, while there 0 is auto and 1 is night.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * HUD YJ BLE1亮度设置Option
 * 可选值：自动、日间、夜间
 */
public class HudYjBle1LightOption implements NamedItem {

    private final String name;
    private final int value;

    HudYjBle1LightOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 1, matching the read default, which fromValue labels auto.
        if (option == null) {
            option = 1;
        }
        PrefUtil.putInt("SDATA_HUD_YJ_BLE1_LIGHT", option);
    }

    /**
     * 获取当前选项
     */
    public static HudYjBle1LightOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_HUD_YJ_BLE1_LIGHT", 1);
    }

    /**
     * 获取所有选项
     */
    public static List<HudYjBle1LightOption> listAll() {
        // The order 1, 0, 2 lists auto, then day, then night.
        int[] values = {1, 0, 2};
        List<HudYjBle1LightOption> result = new ArrayList<HudYjBle1LightOption>();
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
        if (obj instanceof HudYjBle1LightOption) {
            // Only value is compared, so the current option matches its list entry regardless of
            // label.
            return this.value == ((HudYjBle1LightOption) obj).value;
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

    public static HudYjBle1LightOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        switch (value) {
            case 0:
                return new HudYjBle1LightOption(StringResHelper.getString(R.string.day), value);
            case 1:
                return new HudYjBle1LightOption(StringResHelper.getString(R.string.auto), value);
            case 2:
                return new HudYjBle1LightOption(StringResHelper.getString(R.string.night), value);
            default:
                // An unknown number becomes the auto option with value 1, so a saved 9 reads back
                // equal to the first list entry.
                return new HudYjBle1LightOption(StringResHelper.getString(R.string.auto), 1);
        }
    }

    public static void apply(HudYjBle1LightOption option) {
        if (option != null) {
            HudYjBle1LightOption.saveOption(option.getValue());
        }
    }
}
