package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import b.c.a.a.d.e_2;

import java.util.Locale;

class KilowattFormatter extends e_2 {
    KilowattFormatter(EnergyStatsPopup popup) {}

    @Override
    public String a(float f) {
        // One decimal with default-locale separator, e.g. 3.46 gives "3.5KW".
        return String.format(Locale.getDefault(), "%.1fKW", Float.valueOf(f));
    }
}
