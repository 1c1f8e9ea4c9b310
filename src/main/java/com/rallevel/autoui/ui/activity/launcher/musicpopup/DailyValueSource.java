/*
 * Supplies the daily mileage bar chart with each point's mileage as the bar height and a month-day
 * label, built by turning the point's day index back into a date.
 */
package com.rallevel.autoui.ui.activity.launcher.musicpopup;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.car.byd.stats.data.MileageDaily;

class DailyValueSource implements EnergyStatsPopup.ChartValueSource<MileageDaily> {
    DailyValueSource(EnergyStatsPopup popup) {
    }

    @Override
    public float readValue(MileageDaily point) {
        return point.getMileage();
    }

    @Override
    public String formatLabel(MileageDaily point) {
        return DateUtils.formatDate(DateUtils.dayIndexToDate(point.getDay()), "M月d日");
    }
}
