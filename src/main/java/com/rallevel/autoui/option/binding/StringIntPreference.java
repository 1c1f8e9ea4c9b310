/*
 * Stores a PressureUnit as its integer code under a key given at construction and reads it back
 * with a given default. No checks are made against other keys.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tyre.core.PressureUnit;

import java.util.List;

public class StringIntPreference implements OptionsProvider<PressureUnit> {
    private String key;
    private int defaultValue;

    public StringIntPreference(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean apply(PressureUnit value) {
        PrefUtil.putInt(key, value.getCode());
        return true;
    }

    @Override
    public List<PressureUnit> values() {
        return PressureUnit.listAll();
    }

    @Override
    public PressureUnit value() {
        // An unset key reads as PressureUnit.fromCode(defaultValue).
        return PressureUnit.fromCode(PrefUtil.getInt(key, defaultValue));
    }
}
