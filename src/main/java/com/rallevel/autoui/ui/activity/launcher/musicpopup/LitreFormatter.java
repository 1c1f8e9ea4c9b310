package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import b.c.a.a.d.e_2;

import java.util.Locale;

class LitreFormatter extends e_2 {
    LitreFormatter(EnergyStatsPopup popup) {}

    @Override
    public String a(float f) {
        // One decimal with default-locale separator, e.g. 12.34 gives "12.3L".
        return String.format(Locale.getDefault(), "%.1fL", Float.valueOf(f));
    }
}
