/*
 * Stores a PressureUnit code under one preference key and swaps with any other of the four
 * SDATA_TP keys that already held the new code. If the four keys start with different codes, they
 * keep different codes. value reads the key with a default given per instance.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tyre.core.PressureUnit;

import java.util.List;

public class SoundParamItem implements OptionsProvider<PressureUnit> {
    private final String key;
    private final int defaultValue;

    public SoundParamItem(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean apply(PressureUnit value) {
        // The old unit is read before the write below, because a clashing key receives its code.
        PressureUnit unit = value();
        // Picking the value already stored does nothing.
        if (MiscUtils.notEquals(unit, value)) {

            PrefUtil.putInt(key, value.getCode());

            // Another key that already held the new value takes over the old one
            if (MiscUtils.notEquals(key, "SDATA_TP_LF")) {
                // Each check reads the other key with its own default (0, 2, 1 and 3 for LF, RF,
                // LB and RB), so an unset key clashes when the new code equals that default. For
                // example, if LB holds 1 and 0 is picked while LF is unset, LF is set to 1.
                if (MiscUtils.equalsSafe(value.getCode(), PrefUtil.getInt("SDATA_TP_LF", 0))) {
                    PrefUtil.putInt("SDATA_TP_LF", unit.getCode());
                }
            }
            if (MiscUtils.notEquals(key, "SDATA_TP_RF")) {
                if (MiscUtils.equalsSafe(value.getCode(), PrefUtil.getInt("SDATA_TP_RF", 2))) {
                    PrefUtil.putInt("SDATA_TP_RF", unit.getCode());
                }
            }
            if (MiscUtils.notEquals(key, "SDATA_TP_LB")) {
                if (MiscUtils.equalsSafe(value.getCode(), PrefUtil.getInt("SDATA_TP_LB", 1))) {
                    PrefUtil.putInt("SDATA_TP_LB", unit.getCode());
                }
            }
            if (MiscUtils.notEquals(key, "SDATA_TP_RB")) {
                if (MiscUtils.equalsSafe(value.getCode(), PrefUtil.getInt("SDATA_TP_RB", 3))) {
                    PrefUtil.putInt("SDATA_TP_RB", unit.getCode());
                }
            }
        }
        return true;
    }

    @Override
    public List<PressureUnit> values() {
        return PressureUnit.listAll();
    }

    @Override
    public PressureUnit value() {
        return PressureUnit.fromCode(PrefUtil.getInt(key, defaultValue));
    }
}
