/*
 * Static helpers that turn numeric indices into display text, loading string arrays from the
 * application's resources on first use and keeping them in static fields for later calls. Any
 * index outside the accepted range returns a fixed fallback string instead of throwing.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.time;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;

public class CalendarText {

    private static String[] monthNames;
    private static String[] dayNames;

    private static String[] weekNames;
    private static String[] englishWeekNames;

    /**
     * dayOfWeek is a 0-based index from 0 to 6 into week_names; anything outside that range
     * returns the fixed fallback string.
     */
    public static String getWeekName(int dayOfWeek) {
        if (weekNames == null) {
            weekNames = AppEx.getInstance().getResources().getStringArray(R.array.week_names);
        }

        if (dayOfWeek < 0 || dayOfWeek > 6) {
            return "星期日";
        }

        return weekNames[dayOfWeek];
    }

    public static String getEnglishWeekName(int dayOfWeek){
        if (englishWeekNames == null) {
            englishWeekNames = AppEx.getInstance().getResources().getStringArray(R.array.week_names_latin);
        }

        if (dayOfWeek < 0 || dayOfWeek > 6) {
            return "Sunday";
        }

        return englishWeekNames[dayOfWeek];
    }

    public static String formatDate(int date, int day, int currentDay){
        // Both arrays are loaded together but only monthNames is checked, so dayNames is relied on
        // to be loaded whenever monthNames is.
        if (monthNames == null){
            monthNames = AppEx.getInstance().getResources().getStringArray(R.array.month_names);
            dayNames = AppEx.getInstance().getResources().getStringArray(R.array.day_names);
        }

        String result = "";

            // The prefix is added when currentDay equals date, the first argument, and it comes
            // before the month text.
            if (currentDay == date) {
                result += StringResHelper.getString(R.string.today);
            }

            // Arguments are 1-based: date 3 reads monthNames[2] and day 15 reads dayNames[14]; a
            // date outside 1 to 12 or a day outside 1 to 30 appends fixed text instead.
            if (date < 1 || date > 12){
                result += "正月";
            }else {
                result += monthNames[date - 1];
            }

            if (day < 1 || day > 30){
                result += "初一";
            }else {
                result += dayNames[day - 1];
            }
            return result;
    }
}
