/*
 * Labels chart values in kilowatts with one decimal place.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

class KilowattFormatter extends ValueFormatter {
    KilowattFormatter(EnergyStatsPopup popup) {}

    @Override
    public String getFormattedValue(float f) {
        // Uses the default locale, so 7.46 shows "7.5KW" or "7,5KW".
        return String.format(Locale.getDefault(), "%.1fKW", Float.valueOf(f));
    }
}
