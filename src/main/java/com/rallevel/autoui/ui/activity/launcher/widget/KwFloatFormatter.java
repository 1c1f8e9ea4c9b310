/*
 * Formats chart values to one decimal place in the default locale and appends KW, so 7.46 shows as
 * "7.5KW", or "7,5KW" where commas mark decimals.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

class KwFloatFormatter extends ValueFormatter {

    KwFloatFormatter(BydEnergyWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1fKW", value);
    }
}
