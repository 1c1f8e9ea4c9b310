// Stand-in for the haibin CalendarView library's Calendar (library not served): one day with
// its scheme text; the lunar fields stay empty (no lunar table here).
package com.haibin.calendarview;

public class Calendar {
    private int year, month, day, week, leapMonth;
    private boolean currentMonth, currentDay;
    private String lunar = "", scheme;
    private Calendar lunarCalendar;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public int getLeapMonth() { return leapMonth; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean b) { currentMonth = b; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean b) { currentDay = b; }
    public String getLunar() { return lunar; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    public Calendar getLunarCalendar() {
        if (lunarCalendar == null) lunarCalendar = new Calendar();
        return lunarCalendar;
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** Builds the day year/month/day, filling its week day. */
    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year; c.month = month; c.day = day;
        java.util.Calendar j = java.util.Calendar.getInstance();
        j.clear();
        j.set(year, month - 1, day);
        c.week = j.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day;
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() { return (year * 12 + month) * 31 + day; }

    /** The scheme map key: yyyyMMdd. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
