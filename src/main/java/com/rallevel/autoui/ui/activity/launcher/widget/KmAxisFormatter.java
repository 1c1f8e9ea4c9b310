/*
 * Formats chart values as whole kilometres by truncating toward zero, so 12.7 becomes "12km".
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.github.mikephil.charting.formatter.ValueFormatter;

class KmAxisFormatter extends ValueFormatter {
    KmAxisFormatter(BydEnergyWidget widget) {
    }

    @Override
    public String getFormattedValue(float v) {
        return ((int) v) + "km";
    }
}
