package com.rallevel.autoui.ui.activity.launcher.widget;

import b.c.a.a.d.e_2;

/**
 * Drops the fraction toward zero; for example, 7.9 gives "7L".
 */
class IntLiterFormatter extends e_2 {

    IntLiterFormatter(EnergyStatsWidget widget) {}

    /**
     * @return 为值元素显示创建一个新字符串
     */
    @Override
    public String a(float value) {
        return (int) value + "L";
    }
}
