/*
 * Formats chart values like KwFloatFormatter: one decimal place in the default locale plus KW, so
 * 7.46 shows as "7.5KW".
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

class PowerKwFormatter extends ValueFormatter {

    PowerKwFormatter(BydEnergyWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1fKW", value);
    }
}
