package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.car.byd.stats.data.LevelReading;

class DateAxisFormatter implements EnergyStatsPopup.ChartValueSource<LevelReading> {
    DateAxisFormatter(EnergyStatsPopup popup) {}

    @Override
    public String formatLabel(LevelReading source) {
        // The level is converted through DateUtils.dayIndexToDate, then shown as month and day only, so
        // readings from different years can share a label.
        return DateUtils.formatDate(DateUtils.dayIndexToDate(source.getLevel()), "M月d日");
    }

    @Override
    public float readValue(LevelReading source) {
        return (float) source.getValue();
    }
}
