package com.rallevel.autoui.ui.activity.launcher.widget;

import b.c.a.a.d.e_2;

import java.util.Locale;

/**
 * Chart value label with one decimal and a KW suffix; for example, 12.34 gives "12.3KW".
 */
class PowerKwFormatter extends e_2 {

    PowerKwFormatter(EnergyStatsWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String a(float value) {
        return String.format(Locale.getDefault(), "%.1fKW", value);
    }
}
