/*
 * Decides whether a given time is before sunrise or after sunset at a location. It asks
 * SunTimeCalculator for sunrise and sunset as "H:mm" strings and compares them with the hour and
 * minute of the date formatted in the default locale and zone. Any parse or calculation error
 * yields false.
 */
package com.rallevel.autoui.common.util;

import solar.time.calculator.SunTimeCalculator;
import solar.time.calculator.model.GeoLocation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NightTimeChecker {
    public static boolean isNightTime(double lon, double lat, Date data) {
        try {
            GeoLocation l = new GeoLocation(lat, lon);
            // Sun times are calculated for the current day from Calendar.getInstance(), not for
            // the day of the date argument.
            SunTimeCalculator astronomicalCalendar = new SunTimeCalculator(l, TimeZone.getDefault());
            Calendar calendar = Calendar.getInstance();
            String zao = astronomicalCalendar.getSunrise(calendar);
            String wan = astronomicalCalendar.getSunset(calendar);

            String[] zaoArr = zao.split(":");
            String[] wanArr = wan.split(":");
            //获取当前时间对比
            //HH是按24小时计时
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String strTime = sdf2.format(data);
            String[] times = strTime.split(":");
            int currenthour = Integer.parseInt(times[0]);
            if (currenthour < 0) {
                currenthour += 24;
            } else if (currenthour > 24) {
                currenthour -= 24;
            }
            int currentminute = Integer.parseInt(times[1]);
            // Example with sunrise 6:30 and sunset 18:45: 06:30 counts as night, 06:31 as day,
            // 18:44 as day and 18:45 as night, since both boundary minutes count as night.
            int sunZaoHour = Integer.parseInt(zaoArr[0]);
            int sunZaoMinute = Integer.parseInt(zaoArr[1]);
            int sunWanHour = Integer.parseInt(wanArr[0]);
            if (sunWanHour > 24) {
                sunWanHour -= 24;
            }

            int sunWanMinute = Integer.parseInt(wanArr[1]);

            // When the sunrise hour is later than the sunset hour, sunrise is moved back a day so
            // the comparison stays linear.
            if (sunZaoHour > sunWanHour) {
                sunZaoHour -= 24;
            }

            String str = " zao:" + sunZaoHour + "," + sunZaoMinute + " wan："
                    + sunWanHour + "," + sunWanMinute + "  "
                    + ((currenthour <= sunZaoHour && !(currenthour == sunZaoHour && currentminute > sunZaoMinute)) ? false : true)
                    + "  "
                    + ((currenthour >= sunWanHour && !(currenthour == sunWanHour && currentminute < sunWanMinute)) ? false : true);
            String s = "!!!!!!!!!!" + currenthour + ":" + currentminute +
               "          " + lon;

           // 日出之前或日落之后
           return (currenthour <= sunZaoHour && !(currenthour == sunZaoHour && currentminute > sunZaoMinute))
                    || (currenthour >= sunWanHour && !(currenthour == sunWanHour && currentminute < sunWanMinute));
       } catch (Exception e) {
           return false;
       }
    }
}
