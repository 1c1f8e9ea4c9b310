package com.rallevel.autoui.ui.activity.launcher.widget;

import b.c.a.a.d.e_2;

import java.util.Locale;

/**
 * One decimal in the default locale plus KW; for example, 5.06 gives "5.1KW".
 */
class KwFloatFormatter extends e_2 {

    KwFloatFormatter(EnergyStatsWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String a(float value) {
        return String.format(Locale.getDefault(), "%.1fKW", value);
    }
}
