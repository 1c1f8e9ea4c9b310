/*
 * Converts between Date values and strings for display and storage, and maps dates to whole-day
 * indexes. Most formatting and parsing methods build a new SimpleDateFormat on each call, so no
 * formatter is shared between threads. They use Locale.CHINA when LanguageManager reports Chinese
 * and the default locale otherwise. A bad pattern makes formatNow and formatDate return the string
 * "error" and parseDate return the current time. getDaysInMonth builds on parseDate, getTodayIndex
 * builds on toDayIndex, and dayIndexToDate turns an index back into a Date.
 */
package com.rallevel.autoui.common.util;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.LanguageManager;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {


    /**
     * Expects a year and month as "yyyyMM". Appending "01" gives the first day of that month, and
     * getActualMaximum then returns the month's length, for example 29 for February of a leap
     * year.
     */
    public static int getDaysInMonth(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(dateStr+"01","yyyyMMdd"));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 获取格式化当前时间，"yyyy-MM-dd HH:mm:ss"
     *
     * @return String 返回格式化后的当前时间
     */
    public static String getCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                LanguageManager.isChinese() ? Locale.CHINA
                        : Locale.getDefault());
        return df.format(date);

    }

    /**
     * 格式化时间
     *
     * @param dateStr String 字符型日期：yyyy-MM-dd HH:mm:ss      格式
     * @return Date 返回日期
     */
    public static Date parseDateTime(String dateStr) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                LanguageManager.isChinese() ? Locale.CHINA
                        : Locale.getDefault());
        // This parse overload takes a ParsePosition, so it returns null instead of throwing when
        // the text does not match the pattern.
        ParsePosition pos = new ParsePosition(0);
        return df.parse(dateStr, pos);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        // Compares calendar days in the default time zone by formatting both dates as yyyyMMdd, so
        // the time of day is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String day1 = sdf.format(date1);
        String day2 = sdf.format(date2);
        return day1.equals(day2);
    }

    /**
     * 按指定格式获取格式化当前时间
     *
     * @return String 返回格式化后的当前时间
     */
    public static String formatNow(String formatStr) {
        Date date = new Date();
        try {
            SimpleDateFormat df = new SimpleDateFormat(formatStr,
                    LanguageManager.isChinese() ? Locale.CHINA
                            : Locale.getDefault());
            return df.format(date);
        } catch (Exception e) {
            return "error";
        }
    }


    /**
     * Integer division drops leftover milliseconds, and minutes are not carried into hours. For
     * example, 125000 ms gives "02:05" and 3600000 ms gives "60:00".
     */
    public static String formatDuration(int timeMs) {

        int time = timeMs / 1000;
        int min = time / 60;
        String minStr;
        if (min < 10) {
            minStr = "0" + min;
        } else {
            minStr = min + "";
        }

        int sec = time % 60;
        String secStr;
        if (sec < 10) {
            secStr = "0" + sec;
        } else {
            secStr = sec + "";
        }

        return minStr + ":" + secStr;
    }


    /**
     * 格式化日期
     */
    public static String formatDate(Date dateTime, String pattern) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(pattern,
                    LanguageManager.isChinese() ? Locale.CHINA
                            : Locale.getDefault());
            return df.format(dateTime);
        } catch (Exception e) {
            return "error";
        }
    }

    /**
     * 格式化时间
     *
     * @param dateStr String 字符型日期，按 pattern 格式
     * @return Date 返回日期
     */
    public static Date parseDate(String dateStr, String pattern) {

        // Text that does not match makes this parse overload return null. Only exceptions such as
        // an invalid pattern reach the catch and yield the current time.
        ParsePosition pos = new ParsePosition(0);
        try {
            SimpleDateFormat df = new SimpleDateFormat(pattern,
                    LanguageManager.isChinese() ? Locale.CHINA
                            : Locale.getDefault());
            return df.parse(dateStr, pos);
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Parses and then formats with the same pattern, which normalises the text. SimpleDateFormat
     * is lenient by default, so out-of-range fields roll over; month 13, for instance, becomes
     * January of the next year. Unparseable input logs the stack trace and returns "error".
     */
    public static String reformatDate(String originalDate, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern,
                LanguageManager.isChinese() ? Locale.CHINA
                        : Locale.getDefault());

        try {
            Date date = simpleDateFormat.parse(originalDate);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "error";
    }

    public static String getWeekdayName(Date date) {
        String[] weekdays = {StringResHelper.getString(R.string.sunday),
                StringResHelper.getString(R.string.monday),
                StringResHelper.getString(R.string.tuesday),
                StringResHelper.getString(R.string.wednesday),
                StringResHelper.getString(R.string.thursday),
                StringResHelper.getString(R.string.friday),
                StringResHelper.getString(R.string.saturday)};

        // 获取星期几的索引
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // array above, which starts at Sunday.
        int dayIndex = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 从0开始计数

        return weekdays[dayIndex >= 0 ? dayIndex : 0]; // 确保索引始终有效
    }


    /**
     * Converts to milliseconds, splits the total into days, hours and minutes, and pads each part
     * to two digits. The day part is shown only when it is not zero. For 1505 minutes the total is
     * 90,300,000 ms, which is 1 day, 1 hour and 5 minutes, so the result is "01:01:05"; 65 minutes
     * gives "01:05".
     */
    public static String formatMinutes(int totalMinutes) {
        int ms = totalMinutes * 60_000;
        String days;
        String hours;
        String minutes;
        days = "" + ms / 86400_000;
        hours = "" + ms % 86400_000 / 3600_000;
        minutes = "" + ms % 3600_000 / 60_000;
        if (days.equals("0")) {
            days = "00";
        }
        if (days.length() == 1) {
            days = "0" + days;
        }
        if (hours.equals("0")) {
            hours = "00";
        }
        if (hours.length() == 1) {
            hours = "0" + hours;
        }
        if (minutes.equals("0")) {
            minutes = "00";
        }
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }
        if (!days.equals("00")) {
            return days + ":" + hours + ":" + minutes;
        }
        return hours + ":" + minutes;
    }



    public static Date dayIndexToDate(int index){
        // Multiplies the index by 86,400,000 ms and adds one hour, so index 1 maps to 01:00 UTC on
        // the day after the epoch day.
        return new Date(86400_000L*(long)index+3600_000);
    }

    public static int getTodayIndex(){
        return toDayIndex(new Date());
    }

    public static int toDayIndex(Date date){

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        TimeZone zone = calendar.getTimeZone();
        // Adds the zone offset in force at the current moment to the UTC milliseconds, then
        // divides by the length of a day, so the index counts local days since the epoch. With a
        // +8 hour offset, 20:00 UTC already falls in the next index.
        int offset = zone.getOffset(System.currentTimeMillis());
        long tt = calendar.getTime().getTime();
        long index = (tt + offset)/86400/1000;
        return (int)index;
    }







}
