package com.rallevel.autoui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallevel.autoui.common.util.NightTimeChecker;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import solar.time.calculator.SunTimeCalculator;
import solar.time.calculator.model.GeoLocation;

/** The sunrise/sunset rule behind the automatic day/night mode (DayNightManager mode 2). */
public class SunDayNightTest {
    private final TimeZone savedDefault = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedDefault);
    }

    private static String[] sun(double lat, double lon, String zone) {
        TimeZone tz = TimeZone.getTimeZone(zone);
        Calendar midsummer = Calendar.getInstance(tz);
        midsummer.clear();
        midsummer.set(2024, Calendar.JUNE, 21, 12, 0);
        SunTimeCalculator calc = new SunTimeCalculator(new GeoLocation(lat, lon), tz);
        return new String[] {calc.getSunrise(midsummer), calc.getSunset(midsummer)};
    }

    @Test
    public void sunTimesMatchTheAlmanacEastAndWest() {
        // Published times for 21 June 2024: Beijing 04:46/19:46 CST, New York 05:25/20:31 EDT.
        assertEquals("04:46", sun(39.9042, 116.4074, "Asia/Shanghai")[0]);
        assertEquals("19:46", sun(39.9042, 116.4074, "Asia/Shanghai")[1]);
        assertEquals("05:25", sun(40.7128, -74.006, "America/New_York")[0]);
        assertEquals("20:31", sun(40.7128, -74.006, "America/New_York")[1]);
    }

    @Test
    public void beijingIsDayAtNoonAndNightAtTwoAndEleven() {
        // DayNightManager calls isNightTime(longitude, latitude, now) in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        assertFalse(NightTimeChecker.isNightTime(116.4074, 39.9042, today(12, 0)));
        assertTrue(NightTimeChecker.isNightTime(116.4074, 39.9042, today(2, 0)));
        assertTrue(NightTimeChecker.isNightTime(116.4074, 39.9042, today(23, 0)));
    }

    private static java.util.Date today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTime();
    }
}
