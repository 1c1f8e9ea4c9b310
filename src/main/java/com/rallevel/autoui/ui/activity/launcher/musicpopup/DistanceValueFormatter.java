/*
 * Chart value formatter that truncates each value toward zero and appends "km", so 12.9 gives
 * "12km" and -0.5 gives "0km".
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.github.mikephil.charting.formatter.ValueFormatter;

class DistanceValueFormatter extends ValueFormatter {
    DistanceValueFormatter(EnergyStatsPopup energyStatsPopup) {
    }

    @Override
    public String getFormattedValue(float value) {
        return ((int) value) + "km";
    }
}
