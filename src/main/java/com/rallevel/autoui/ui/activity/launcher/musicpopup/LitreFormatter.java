/*
 * Labels chart values in litres, keeping one decimal place.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

class LitreFormatter extends ValueFormatter {
    LitreFormatter(EnergyStatsPopup popup) {}

    @Override
    public String getFormattedValue(float f) {
        // The default locale picks the decimal separator: 40.06 shows "40.1L" or "40,1L".
        return String.format(Locale.getDefault(), "%.1fL", Float.valueOf(f));
    }
}
