/*
 * Formats chart values by truncating toward zero with an int cast and appending L, so 12.9 shows
 * as "12L" and -0.5 as "0L".
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

class IntLiterFormatter extends ValueFormatter {

    IntLiterFormatter(BydEnergyWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String getFormattedValue(float value) {
        return (int) value + "L";
    }
}
