/*
 * Supplies chart points from LevelReading: each label is the reading's level, treated as a day
 * index and printed as month and day ("M月d日"), and each value is getValue as a float.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelReading;

class DailyStatFormatter implements BydEnergyWidget.ChartValueProvider<LevelReading> {

    DailyStatFormatter(BydEnergyWidget widget) {}

    @Override
    public String label(LevelReading data) {
        return DateUtils.formatDate(DateUtils.dayIndexToDate(data.getLevel()), "M月d日");
    }

    @Override
    public float value(LevelReading data) {
        return (float) data.getValue();
    }
}
