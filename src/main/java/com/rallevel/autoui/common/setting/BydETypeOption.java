/*
 * Turns the integer saved under SDATA_UN_BYD_E_TYPE into a named option for a settings list, and
 * writes a chosen option back. listAll builds one option per allowed value. getCurrent reads the
 * saved int through getOption and maps it with fromValue. apply stores an option's value through
 * saveOption. Reads and writes both use the PrefStore getInt2/putInt2 pair, with 1 as the default
 * on both sides.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * BYD E型号设置Option
 */
public class BydETypeOption implements NamedItem {

    private final String name;
    private final int value;

    BydETypeOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // A null argument stores 1, the same value getOption returns when nothing has been saved
        // yet.
        if (option == null) {
            option = 1;
        }
        PrefStore.putInt2("SDATA_UN_BYD_E_TYPE", option);
    }

    /**
     * 获取当前选项
     */
    public static BydETypeOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefStore.getInt2("SDATA_UN_BYD_E_TYPE", 1);
    }

    /**
     * 获取所有选项
     */
    public static List<BydETypeOption> listAll() {
        // The array order is the order shown in the list, and each entry is built by fromValue, so
        // its label matches what getCurrent gives for the same number.
        int[] values = {1, 2};
        List<BydETypeOption> result = new ArrayList<BydETypeOption>();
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
        if (obj instanceof BydETypeOption) {
            // Equality and hashCode use only value, so the option from getCurrent equals the
            // matching listAll entry even though each label string is fetched separately.
            return this.value == ((BydETypeOption) obj).value;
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

    public static BydETypeOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        switch (value) {
            case 1:
                return new BydETypeOption(StringResHelper.getString(R.string.car_type_old), value);
            case 2:
                return new BydETypeOption(StringResHelper.getString(R.string.car_type_e2), value);
            default:
                // An unknown saved number gets the same label as 1 but keeps its own value, so it
                // equals no entry from listAll.
                return new BydETypeOption(StringResHelper.getString(R.string.car_type_old), value);
        }
    }

    public static void apply(BydETypeOption option) {
        if (option != null) {
            BydETypeOption.saveOption(option.getValue());
        }
    }
}
