/*
 * Feeds the daily mileage bar chart: each MileageDaily gives its mileage as the bar height, and
 * its day key, turned back into a date and formatted as month and day, as the label.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.manage.car.byd.stats.data.MileageDaily;

class MileageDailyProvider implements BydEnergyWidget.ChartValueProvider<MileageDaily> {
    MileageDailyProvider(BydEnergyWidget widget) {
    }

    @Override
    public String label(MileageDaily item) {
        return DateUtils.formatDate(DateUtils.dayIndexToDate(item.getDay()), "M月d日");
    }

    @Override
    public float value(MileageDaily item) {
        return item.getMileage();
    }
}
