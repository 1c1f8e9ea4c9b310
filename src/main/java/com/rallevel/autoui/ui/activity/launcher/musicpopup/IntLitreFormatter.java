package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import b.c.a.a.d.e_2;

class IntLitreFormatter extends e_2 {
    IntLitreFormatter(EnergyStatsPopup popup) {}

    @Override
    public String a(float f) {
        // Cast truncates toward zero, e.g. 12.9 gives "12L", not "13L".
        return ((int) f) + "L";
    }
}
