/*
 * Formats chart values to one decimal place in the default locale and appends L, so 3.04 shows as
 * "3.0L" and 12.96 as "13.0L".
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

class LiterFloatFormatter extends ValueFormatter {

    LiterFloatFormatter(BydEnergyWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1fL", value);
    }
}
