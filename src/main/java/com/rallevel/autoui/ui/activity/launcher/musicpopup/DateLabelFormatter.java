package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.protocol.byd.command.ChargeStats;

/**
 * The sample's level is read as a day index and shown as a month-day label; the value is passed to
 * the chart as a float.
 */
class DateLabelFormatter implements EnergyStatsPopup.ChartValueSource<ChargeStats.LevelSample> {

    DateLabelFormatter(EnergyStatsPopup popup) {}

    @Override
    public String formatLabel(ChargeStats.LevelSample item) {
        return DateUtils.formatDate(DateUtils.dayIndexToDate(item.getLevel()), "M月d日");
    }

    @Override
    public float readValue(ChargeStats.LevelSample item) {
        return (float)item.getValue();
    }
}
