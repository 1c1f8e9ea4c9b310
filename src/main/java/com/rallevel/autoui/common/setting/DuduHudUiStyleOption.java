/*
 * Maps the style number kept in SettingsCache under ZDATA_DUDU_HUD_UI_STYLE to a labelled option
 * and back, with 0 as the default. getCurrent reads through getOption and fromValue, and apply
 * writes an option's value through saveOption. listAll offers more styles only when the
 * ZDATA_DEV_MODE flag is set, and the extra set also depends on DeviceConfig.isTypeTwo(). Equality
 * uses the number alone, so the stored choice can be matched against the list.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * DuduHud 风格设置Option
 */
public class DuduHudUiStyleOption implements NamedItem {

    private final String name;
    private final int value;

    DuduHudUiStyleOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 0, the same default getOption uses, which fromValue labels as the original
        // style.
        if (option == null) {
            option = 0;
        }
        SettingsCache.putInt("ZDATA_DUDU_HUD_UI_STYLE", option);
    }

    /**
     * 获取当前选项
     */
    public static DuduHudUiStyleOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return SettingsCache.getInt("ZDATA_DUDU_HUD_UI_STYLE", 0);
    }

    /**
     * 获取所有选项
     */
    public static List<DuduHudUiStyleOption> listAll() {
        int[] values = {0, 1};
        // With dev mode on, style 3 is added on every device, and 4 as well when isTypeTwo() is
        // true, giving 0, 1, 3, 4. Without dev mode only 0 and 1 are listed.
        if (SettingsCache.getBoolean("ZDATA_DEV_MODE", false)) {
            if (DeviceConfig.isTypeTwo()) {
                values = new int[]{0, 1, 3, 4};
            } else {
                values = new int[]{0, 1, 3};
            }

        }
        List<DuduHudUiStyleOption> result = new ArrayList<DuduHudUiStyleOption>();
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
        if (obj instanceof DuduHudUiStyleOption) {
            // Only value is compared, so two options with the same number are equal even if their
            // labels were fetched at different times.
            return this.value == ((DuduHudUiStyleOption) obj).value;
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

    public static DuduHudUiStyleOption fromValue(Integer value) {
        if (value == null) {
            value = 0;
        }
        switch (value) {
            case 1:
                return new DuduHudUiStyleOption(StringResHelper.getString(R.string.ui_style_old), value);
            case 3:
                return new DuduHudUiStyleOption(StringResHelper.getString(R.string.ui_style_new), value);
            case 4:
                return new DuduHudUiStyleOption(StringResHelper.getString(R.string.ui_style_lite), value);
            // 0 and any unlisted number, such as 2, get the original-style label. The stored
            // number is kept, so a saved 2 equals no list entry.
            default:
                return new DuduHudUiStyleOption(StringResHelper.getString(R.string.ui_style_original), value);
        }
    }

    public static void apply(DuduHudUiStyleOption option) {
        if (option != null) {
            DuduHudUiStyleOption.saveOption(option.getValue());
        }
    }
}
