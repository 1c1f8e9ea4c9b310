/*
 * Formats chart values to one decimal with a KW suffix in the default locale; in an English
 * locale, 3.46 becomes "3.5KW".
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

class PowerValueFormatter extends ValueFormatter {

    PowerValueFormatter(EnergyStatsPopup popup) {}

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1fKW", value);
    }
}
