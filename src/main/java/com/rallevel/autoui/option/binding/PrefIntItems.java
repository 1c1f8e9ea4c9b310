/*
 * Maps DisplayOption choices onto an int preference whose key and default the caller supplies;
 * apply() writes the option's value, and value() turns the stored int, or defaultValue when none
 * is stored, back into an option via fromValue().
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.DisplayOption;
import com.rallevel.autoui.common.util.PrefUtil;

import java.util.List;

public class PrefIntItems implements OptionsProvider<DisplayOption> {
    private final String prefKey;
    private final int defaultValue;

    public PrefIntItems(String prefKey, int defaultValue) {
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean apply(DisplayOption item) {
        PrefUtil.putInt(prefKey, item.getValue());
        return true;
    }

    @Override
    public List<DisplayOption> values() {
        return DisplayOption.getAll();
    }

    @Override
    public DisplayOption value() {
        return DisplayOption.fromValue(PrefUtil.getInt(prefKey, defaultValue));
    }
}
