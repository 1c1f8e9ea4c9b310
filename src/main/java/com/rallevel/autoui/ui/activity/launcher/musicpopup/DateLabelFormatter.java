/*
 * Adapts LevelSample items for an energy chart: each sample's level is read as a day index and
 * shown as a month-day date label, and its value becomes a float.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelSample;

class DateLabelFormatter implements EnergyStatsPopup.ChartValueSource<LevelSample> {

    DateLabelFormatter(EnergyStatsPopup popup) {}

    @Override
    public String formatLabel(LevelSample item) {
        return DateUtils.formatDate(DateUtils.dayIndexToDate(item.getLevel()), "M月d日");
    }

    @Override
    public float readValue(LevelSample item) {
        return (float)item.getValue();
    }
}
