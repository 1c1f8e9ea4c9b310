/*
 * Maps a Chinese weather description to an int that WeatherCache passes to
 * StringResHelper.getString as a string resource id. Several wordings of the same condition share
 * one value, and any unlisted text falls back to the default value.
 */
package com.rallevel.autoui.manage.weather;

public class WeatherIconMapper2 {
    public static int iconFor(String description) {
        // A switch on a null String throws NullPointerException, so callers must pass non-null
        // text. Matching is exact, so extra spaces or a different separator fall through to the
        // default.
        switch (description) {

            case "晴":
                return 2131691197;

            case "少云":
                return 2131691202;

            case "晴间多云":
                return 2131691198;

            case "多云":
                return 2131691186;

            case "阴":
                return 2131691212;
            // Ordinary and strong forms of the same shower type share a value.
            case "阵雨":
            case "强阵雨":
                return 2131691219;
            case "雷阵雨":
            case "强雷阵雨":
                return 2131691193;
            case "雷阵雨伴有冰雹":
                return 2131691194;

            case "雨夹雪":
            case "雨雪天气":
            case "阵雨夹雪":
                return 2131691213;
            case "冻雨":
                return 2131691190;

            case "雨":
                return 2131691211;
            // Spellings with a slash, a single term or the light form all map to one value.
            case "毛毛雨/细雨":
            case "毛毛雨":
            case "细雨":
            case "小雨":
                return 2131691209;
            case "中雨":
                return 2131691216;
            // A range written with a hyphen and the same range written with 到 are treated as the
            // same case.
            case "小雨-中雨":
            case "小到中雨":
                return 2131691210;
            case "大雨":
                return 2131691183;
            case "中到大雨":
            case "中雨-大雨":
                return 2131691220;
            case "暴雨":
            case "极端降雨":
                return 2131691181;
            case "大到暴雨":
            case "大雨-暴雨":
                return 2131691191;
            case "大暴雨":
                return 2131691184;
            case "暴雨到大暴雨":
            case "暴雨-大暴雨":
                return 2131691182;
            case "特大暴雨":
                return 2131691203;
            case "大暴雨到特大暴雨":
            case "大暴雨-特大暴雨":
                return 2131691185;

            case "阵雪":
                return 2131691217;
            case "雪":
                return 2131691206;
            case "小雪":
                return 2131691207;
            case "中雪":
                return 2131691215;
            case "小雪-中雪":
                return 2131691208;
            case "大雪":
                return 2131691188;
            case "中雪-大雪":
                return 2131691218;
            case "暴雪":
                return 2131691180;
            case "大雪-暴雪":
            case "大到暴雪":
                return 2131691189;

            case "雾":
                return 2131691204;
            // Light and thin fog share one value, while plain fog and dense fog have their own.
            case "轻雾":
            case "薄雾":
                return 2131691200;
            case "浓雾":
            case "强浓雾":
            case "特强浓雾":
                return 2131691196;
            case "大雾":
                return 2131691187;
            // Every haze severity maps to the same value.
            case "霾":
            case "中度霾":
            case "重度霾":
            case "严重霾":
                return 2131691195;

            case "扬沙":
                return 2131691214;
            case "沙尘暴":
                return 2131691201;
            case "浮尘":
                return 2131691192;
            case "强沙尘暴":
                return 2131691199;

            // Any description not listed above gets this fallback, so new service wordings still
            // produce a usable id.
            default:
                return 2131693666;
        }
    }
}
