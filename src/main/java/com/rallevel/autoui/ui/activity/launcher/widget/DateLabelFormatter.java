/*
 * Feeds each LevelSample to the energy chart: its level goes through DateUtils.dayIndexToDate and
 * is printed as month and day for the label, and its value, cast to float, is plotted.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelSample;

class DateLabelFormatter implements  BydEnergyWidget.ChartValueProvider<LevelSample> {
    DateLabelFormatter(BydEnergyWidget widget) {}

    @Override
    public String label(LevelSample value) {
        return DateUtils.formatDate(DateUtils.dayIndexToDate(value.getLevel()), "M月d日");
    }

    @Override
    public float value(LevelSample value) {
        return (float) value.getValue();
    }
}
