/*
 * Labels chart values as whole litres.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.github.mikephil.charting.formatter.ValueFormatter;

class IntLitreFormatter extends ValueFormatter {
    IntLitreFormatter(EnergyStatsPopup popup) {}

    @Override
    public String getFormattedValue(float f) {
        // The cast truncates toward zero: 12.9 gives "12L".
        return ((int) f) + "L";
    }
}
