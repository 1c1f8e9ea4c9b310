/*
 * Maps a Chinese weather-condition text to one of several fixed int codes, with one static method
 * per icon family (plain, by-time, small, medium, large, white, outline). Every method follows the
 * same path: text that MiscUtils.isEmpty reports as empty gets the fallback code, otherwise a
 * String switch matches the exact text and returns the code for its group, and unmatched text gets
 * the same fallback. All but getWeatherIcon read the device clock and give clear and cloudy skies
 * a separate night code. No state is shared between the methods, so they can be called in any
 * order.
 */
package com.rallevel.autoui.manage.weather;

import com.rallevel.autoui.common.util.MiscUtils;

import java.util.Calendar;

/**
 * Holds only static methods and no fields. Each call reads the clock on its own, so two calls made
 * either side of 06:00 or 18:00 can return day and night codes for the same text.
 */
public class WeatherIcons {

    /**
     * Coarsest mapping of the seven: it never distinguishes day from night. Every rain intensity
     * shares one code, every snow intensity shares another, and all sand and dust terms share a
     * third.
     */
    public static int getWeatherIcon(String weather) {
        // Returns the same code as the default branch, so empty text and unknown text look the
        // same to the caller.
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131235351;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        // String switch matching uses equals, so only the exact listed text matches; surrounding
        // spaces or a different wording drop to the default code.
        switch (weather) {
            case "晴":
                return 2131235343;
            // Few clouds, cloudy and sunny intervals are treated as one condition throughout the
            // class.
            case "少云":
            case "多云":
            case "晴间多云":
                return 2131235345;
            case "阴":
                return 2131235339;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131235341;
            case "雷阵雨伴有冰雹":
                return 2131235334;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131235357;
            case "冻雨":
                return 2131235336;
            // From drizzle and showers up to extreme rainfall, including the combined forms like
            // "小到中雨", all rain returns one code here, unlike the three intensity tiers used by the
            // other methods.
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
                return 2131235355;
            // Snow showers and every snow intensity, including blizzard, collapse to one code in
            // this method.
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
                return 2131235353;
            // Sandstorms, floating dust (written both as "浮沉" and "浮尘") and blowing sand share one
            // code here; the other methods split some of them apart.
            case "强沙尘暴":
            case "沙尘暴":
            case "浮沉":
            case "浮尘":
            case "扬沙":
                return 2131235347;
            // Fog of every density and haze of every grade share one code in all seven methods.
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
                return 2131235349;
            default:
                return 2131235351;
        }
    }

    /**
     * Adds day and night codes for clear and cloudy skies and splits rain and snow into light,
     * moderate and heavy tiers. Sandstorm, floating dust and blowing sand each get their own code.
     */
    public static int getWeatherIconByTime(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131235388;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Night covers hours 0 to 5 and 18 to 23 in the default time zone of
        // Calendar.getInstance(). For example, 17 gives day, 18 gives night, 5 gives night and 6
        // gives day.
        boolean isNight = hour < 6 || hour >= 18;

        switch (weather) {
            case "晴":
                // Only this case and the cloudy group below consult isNight; every other condition
                // returns the same code at any hour.
                return isNight ? 2131235378 : 2131235376;
            case "少云":
            case "多云":
            case "晴间多云":
                return isNight ? 2131235382 : 2131235380;
            // Overcast has no night variant, so it always returns one code.
            case "阴":
                return 2131235396;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131235372;
            case "雷阵雨伴有冰雹":
                return 2131235362;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131235398;
            case "冻雨":
                return 2131235368;
            // Light tier: showers, drizzle and light rain. Moderate rain and the light-to-moderate
            // ranges follow in the next group.
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131235392;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131235402;
            // Heavy tier: heavy rain, rainstorms and the strongest rainfall, plus heavy showers.
            // The ranges that start at moderate, such as "中到大雨", fall here rather than in the
            // moderate tier.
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
                return 2131235366;
            // Snow uses the same three tiers as rain: showers and light snow here, moderate next,
            // then heavy and blizzard.
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131235390;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131235400;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131235364;
            // The dust terms split three ways here: sandstorms, floating dust, and blowing sand.
            case "强沙尘暴":
            case "沙尘暴":
                return 2131235384;
            case "浮沉":
            case "浮尘":
                return 2131235370;
            case "扬沙":
                return 2131235394;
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
                return 2131235386;
            default:
                return 2131235388;
        }
    }

    /**
     * Same grouping and day/night rule as getWeatherIconByTime, returning codes from a separate
     * set.
     */
    public static int getWeatherIconSmall(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131234331;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean isNight = hour < 6 || hour >= 18;

        switch (weather) {
            case "晴":
                return isNight ? 2131234321 : 2131234319;
            case "少云":
            case "多云":
            case "晴间多云":
                return isNight ? 2131234325 : 2131234323;
            case "阴":
                return 2131234339;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131234317;
            case "雷阵雨伴有冰雹":
                return 2131234305;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131234341;
            // Freezing rain keeps its own code in this method and in ByTime, Medium and Outline,
            // rather than joining light rain.
            case "冻雨":
                return 2131234311;
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131234335;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131234345;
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
                // All heavy rain, rainstorm and heavy shower terms share this code.
                return 2131234309;
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131234333;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131234343;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131234307;
            case "强沙尘暴":
            case "沙尘暴":
                return 2131234327;
            case "浮沉":
            case "浮尘":
                return 2131234315;
            case "扬沙":
                return 2131234337;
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
                return 2131234329;
            default:
                return 2131234331;
        }
    }

    /**
     * Same grouping and day/night rule as getWeatherIconSmall, with its own set of codes.
     */
    public static int getWeatherIconMedium(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131234550;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Night is hours 0–5 and 18–23, the same rule as the other time-aware methods.
        boolean isNight = hour < 6 || hour >= 18;

        switch (weather) {
            case "晴":
                return isNight ? 2131234540 : 2131234538;
            case "少云":
            case "多云":
            case "晴间多云":
                return isNight ? 2131234544 : 2131234542;
            case "阴":
                return 2131234558;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131234536;
            case "雷阵雨伴有冰雹":
                return 2131234525;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131234560;
            case "冻雨":
                return 2131234531;
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131234554;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131234564;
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
                // Heavy tier, including the ranges that begin at moderate rain.
                return 2131234529;
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131234552;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131234562;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131234527;
            case "强沙尘暴":
            case "沙尘暴":
                return 2131234546;
            case "浮沉":
            case "浮尘":
                return 2131234534;
            case "扬沙":
                return 2131234556;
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
                return 2131234548;
            default:
                return 2131234550;
        }
    }

    /**
     * Uses the three rain and snow tiers and the day/night split, but merges more groups than the
     * Small and Medium methods. Hail storms join thunderstorms, freezing rain joins light rain,
     * and floating dust and blowing sand join fog and haze.
     */
    public static int getWeatherIconLarge(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131234709;
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean isNight = hour < 6 || hour >= 18;

        switch (weather) {
            case "晴":
                return isNight ? 2131234703 : 2131234701;
            case "少云":
            case "多云":
            case "晴间多云":
                return isNight ? 2131234699 : 2131234697;
            case "阴":
                return 2131234691;
            case "雷阵雨":
            case "强雷阵雨":
            // Thunderstorm with hail has no separate code here, unlike in getWeatherIcon and the
            // ByTime, Small, Medium and Outline methods.
            case "雷阵雨伴有冰雹":
                return 2131234695;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131234715;
            // Freezing rain falls through into the light-rain group, so it returns the light-rain
            // code.
            case "冻雨":
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131234713;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131234719;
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
                return 2131234689;
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131234687;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131234711;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131234717;
            case "强沙尘暴":
            case "沙尘暴":
                return 2131234705;
            // Floating dust and blowing sand fall through into the fog and haze group; only
            // sandstorms keep a separate dust code in this method.
            case "浮沉":
            case "浮尘":
            case "扬沙":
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
                return 2131234693;
            default:
                // Same code as the empty-text guard at the top of this method.
                return 2131234709;
        }
    }

    /**
     * Uses exactly the same groups as getWeatherIconLarge, including the merged hail,
     * freezing-rain and dust cases, with its own codes.
     */
    public static int getWeatherIconWhite(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131234906;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Night is hours 0–5 and 18–23; at 18:00 a clear sky already takes the night code.
        boolean isNight = hour < 6 || hour >= 18;

        switch (weather) {
            case "晴":
                return isNight ? 2131234902 : 2131234900;
            case "少云":
            case "多云":
            case "晴间多云":
                return isNight ? 2131234898 : 2131234896;
            case "阴":
                return 2131234890;
            case "雷阵雨":
            case "强雷阵雨":
            case "雷阵雨伴有冰雹":
                return 2131234894;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131234912;
            // Freezing rain is folded into the light-rain code here, as in getWeatherIconLarge.
            case "冻雨":
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131234910;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131234916;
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
                return 2131234888;
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131234886;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131234908;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131234914;
            case "强沙尘暴":
            case "沙尘暴":
                return 2131234904;
            // Dust and blowing sand share the fog and haze code; only the two sandstorm terms
            // differ.
            case "浮沉":
            case "浮尘":
            case "扬沙":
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
                return 2131234892;
            default:
                return 2131234906;
        }
    }

    /**
     * Uses the finer grouping of the ByTime, Small and Medium methods, not the merged one of Large
     * and White. Hail, freezing rain, floating dust and blowing sand each keep their own code.
     */
    public static int getWeatherIconOutline(String weather) {
        if (MiscUtils.isEmpty((Object) weather)) {
            return 2131233977;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean isNight = hour < 6 || hour >= 18;

        switch (weather) {
            case "晴":
                // For example, at hour 23 a clear sky gives the night code and at hour 12 the day
                // code.
                return isNight ? 2131233967 : 2131233965;
            case "少云":
            case "多云":
            case "晴间多云":
                return isNight ? 2131233971 : 2131233969;
            case "阴":
                return 2131233985;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131233963;
            case "雷阵雨伴有冰雹":
                return 2131233953;
            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131233987;
            case "冻雨":
                return 2131233959;
            case "阵雨":
            case "雨":
            case "小雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
                return 2131233981;
            case "中雨":
            case "小雨-中雨":
            case "小到中雨":
                return 2131233991;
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
                // Heavy tier; the moderate-to-heavy ranges such as "中到大雨" land here.
                return 2131233957;
            case "阵雪":
            case "雪":
            case "小雪":
                return 2131233979;
            case "中雪":
            case "小雪-中雪":
            case "小到中雪":
                return 2131233989;
            case "大雪":
            case "中雪-大雪":
            case "暴雪":
            case "大雪-暴雪":
            case "中到大雪":
            case "大到暴雪":
                return 2131233955;
            case "强沙尘暴":
            case "沙尘暴":
                return 2131233973;
            case "浮沉":
            case "浮尘":
                return 2131233961;
            // Blowing sand has its own code in this method, separate from floating dust.
            case "扬沙":
                return 2131233983;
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
                return 2131233975;
            default:
                // Any text not listed above, such as an English label, ends here with the same
                // code as empty input.
                return 2131233977;
        }
    }
}
