package com.rallevel.autoui.ui.activity.launcher.widget;

import b.c.a.a.d.e_2;

/**
 * Bar value text in whole kilometres, truncated: 12.9 becomes "12km".
 */
class KmAxisFormatter extends e_2 {
    KmAxisFormatter(BydEnergyWidget widget) {
    }

    @Override
    public String a(float v) {
        return ((int) v) + "km";
    }
}
