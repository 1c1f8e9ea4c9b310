/*
 * Maps the check type number saved under SDATA_WIFI_TIME_CHECK_TYPE to a labelled option and back,
 * with 3 (auto detect) as the default. getCurrent reads through getOption and maps the number with
 * fromValue. listAll offers 1, 2 and 3, built the same way. apply writes a chosen option through
 * saveOption. Equality and hashCode use the number only.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi时间检测类型设置Option
 * 可选值：WEP、WPA、自动检测
 */
public class WifiTimeCheckTypeOption implements NamedItem {

    private final String name;
    private final int value;

    WifiTimeCheckTypeOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 3, the same default getOption returns, labelled auto detect.
        if (option == null) {
            option = 3;
        }
        PrefUtil.putInt("SDATA_WIFI_TIME_CHECK_TYPE", option);
    }

    /**
     * 获取当前选项
     */
    public static WifiTimeCheckTypeOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_WIFI_TIME_CHECK_TYPE", 3);
    }

    /**
     * 获取所有选项
     */
    public static List<WifiTimeCheckTypeOption> listAll() {
        // Listed in numeric order, so auto detect (3) comes last.
        int[] values = {1, 2, 3};
        List<WifiTimeCheckTypeOption> result = new ArrayList<WifiTimeCheckTypeOption>();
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
        if (obj instanceof WifiTimeCheckTypeOption) {
            // Only value is compared, so the current option equals its list entry even though
            // labels are built separately.
            return this.value == ((WifiTimeCheckTypeOption) obj).value;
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

    public static WifiTimeCheckTypeOption fromValue(Integer value) {
        if (value == null) {
            value = 3;
        }
        switch (value) {
            case 1:
                // Values 1 and 2 use literal labels, while the default branch fetches a string
                // resource.
                return new WifiTimeCheckTypeOption("WEP", value);
            case 2:
                return new WifiTimeCheckTypeOption("WPA", value);
            default:
                // 3 and any unknown number get the auto-detect label and keep their own number, so
                // a saved 7 equals no list entry.
                return new WifiTimeCheckTypeOption(StringResHelper.getString(R.string.auto_detect), value);
        }
    }

    public static void apply(WifiTimeCheckTypeOption option) {
        if (option != null) {
            WifiTimeCheckTypeOption.saveOption(option.getValue());
        }
    }
}
