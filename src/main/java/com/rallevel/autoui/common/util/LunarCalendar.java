package com.rallevel.autoui.common.util;

import android.icu.util.ChineseCalendar;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;

import java.util.Calendar;

/**
 * The Chinese lunar date of a day, written as "month-day" with the app's month and day names.
 */
public class LunarCalendar {

    private final int month;
    private final int day;

    public LunarCalendar(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar(calendar.getTime());
        month = chinese.get(ChineseCalendar.MONTH) + 1;
        day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
    }

    @Override
    public String toString() {
        String[] monthNames = AppEx.getInstance().getResources().getStringArray(R.array.month_names);
        String[] dayNames = AppEx.getInstance().getResources().getStringArray(R.array.day_names);
        return monthNames[month - 1] + "-" + dayNames[day - 1];
    }
}
