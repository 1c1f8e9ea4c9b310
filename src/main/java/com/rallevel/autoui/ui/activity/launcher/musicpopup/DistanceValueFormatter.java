package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import b.c.a.a.d.e_2;

class DistanceValueFormatter extends e_2 {
    DistanceValueFormatter(EnergyStatsPopup energyStatsPopup) {
    }

    @Override
    public String a(float value) {
        // The cast truncates toward zero, so 12.9 becomes "12km".
        return ((int) value) + "km";
    }
}
