/*
 * Maps a weather description string to an int icon identifier in two styles. getWeatherIcon gives
 * one value per broad category, while getDayNightIcon splits rain and snow by intensity, separates
 * the dust conditions, and picks different values for clear and cloudy skies by the current hour.
 * Both methods are static, keep no state and match the input only by exact string equality, so a
 * different spelling, padding or an unlisted condition gets the fallback value.
 */
package com.rallevel.autoui.manage.weather;

import com.rallevel.autoui.common.util.MiscUtils;

import java.util.Calendar;

public class WeatherIconMapper {

    /**
     * Null or empty input returns 2131232572, the same value as the default branch. So a missing
     * description and an unknown one look identical to callers. Every rain label, from drizzle to
     * extreme rainfall, shares one value, and every snow label shares another.
     */
    public static int getWeatherIcon(String weather) {
        // This guard must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131232572;
        }

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        //天气
        switch (weather) {
            case "晴":
                return 2131232564;
            case "少云":
            case "多云":
            case "晴间多云":
                return 2131232566;
            case "阴":
                return 2131232560;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131232562;
            case "雷阵雨伴有冰雹":
                return 2131232556;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131232578;
            case "冻雨":
                return 2131232558;
                //雨部分
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
            case "大雨":
            case "中雨-大雨":
            case "暴雨":
            case "大雨-暴雨":
            case "大暴雨":
            case "暴雨-大暴雨":
            case "特大暴雨":
            case "大暴雨-特大暴雨":
            case "极端降雨":
            case "中到大雨":
            case "大到暴雨":
            case "暴雨到大暴雨":
            case "大暴雨到特大暴雨":
            case "强阵雨":
                return 2131232576;
                //雪部分
            case "阵雪":
            case "雪":
            case "小雪":
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131232574;
            case "强沙尘暴":
            case "沙尘暴":
            case "浮沉":
            case "浮尘":
            case "扬沙":
                return 2131232568;
                //雾、霾部分
            case "雾":
            case "轻雾":
            case "浓雾":
            case "霾":
            case "薄雾":
            case "强浓雾":
            case "中度霾":
            case "重度霾":
            case "严重霾":
            case "大雾":
            case "特强浓雾":
                return 2131232570;
            default:
                return 2131232572;
        }
    }

    /**
     * Hour-dependent variant: the hour comes from Calendar.getInstance(), so it follows the
     * device's default time zone. The result can change between two calls with the same input if a
     * boundary hour passes in between.
     */
    public static int getDayNightIcon(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131232608;
        }

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Day is 06:00 through 17:59. For example, hour 5 gives night, 6 gives day, 17 gives day
        // and 18 gives night.
        boolean isNight = hour < 6 || hour >= 18;

        //天气
        switch (weather) {
            // Only the clear group and the cloudy group consult isNight. Every other case returns
            // the same value at any hour.
            case "晴":
                if (!isNight) {
                    return 2131232596;
                }
                return 2131232598;
            case "少云":
            case "多云":
            case "晴间多云":
                if (!isNight) {
                    return 2131232600;
                }
                return 2131232602;
            case "阴":
                return 2131232616;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131232592;
            case "雷阵雨伴有冰雹":
                return 2131232582;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131232618;
            case "冻雨":
                return 2131232588;
            //雨部分
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131232612;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131232622;
            case "大雨":
            case "中雨-大雨":
            case "暴雨":
            case "大雨-暴雨":
            case "大暴雨":
            case "暴雨-大暴雨":
            case "特大暴雨":
            case "大暴雨-特大暴雨":
            case "极端降雨":
            case "中到大雨":
            case "大到暴雨":
            case "暴雨到大暴雨":
            case "大暴雨到特大暴雨":
            case "强阵雨":
                return 2131232586;
            //雪部分
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131232610;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131232620;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131232584;
            // Dust conditions get three separate values here, where getWeatherIcon returns one
            // value for all of them.
            case "强沙尘暴":
            case "沙尘暴":
                return 2131232604;
            case "浮沉":
            case "浮尘":
                return 2131232590;
            case "扬沙":
                return 2131232614;
            //雾、霾部分
            case "雾":
            case "轻雾":
            case "浓雾":
            case "霾":
            case "薄雾":
            case "强浓雾":
            case "中度霾":
            case "重度霾":
            case "严重霾":
            case "大雾":
            case "特强浓雾":
                return 2131232606;
            // This is the same value that is returned for null or empty input.
            default:
                return 2131232608;
        }
    }
}
