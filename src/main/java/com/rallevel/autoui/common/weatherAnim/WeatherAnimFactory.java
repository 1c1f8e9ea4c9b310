/*
 * Maps a Chinese weather description to a rain or snow drawable, or to null when the text is null
 * or not recognised. Each case picks an intensity index (weatherType) and a drawable kind
 * (drawableType). The drawable later uses the index to look up its spawn interval and to turn on
 * special effects such as splashes, sleet streaks or the vertical freezing-rain angle. Colours
 * come from the current skin.
 */
package com.rallevel.autoui.common.weatherAnim;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.weatherAnim.drawables.RainDrawable;
import com.rallevel.autoui.common.weatherAnim.drawables.SnowDrawable;
import com.rallevel.autoui.manage.skin.SkinManager;

public class WeatherAnimFactory {

    /**
     * 根据天气描述创建对应的天气动画，无法识别时返回 null
     */

    public static WeatherDrawable create(String weather) {
        if (weather == null) return null;
        // Index into the chosen drawable's DELAYS array: 0 is the heaviest and 3 the lightest, and
        // 4 and up pick special variants. For example "大雨-暴雨" gives 1, so RainDrawable spawns a
        // streak every 70 ms.
        int weatherType;
        // 3:雨 4:雪 其他:无动画
        int drawableType;

        switch (weather) {
            case "阵雨":
            case "中雨":
            case "中雨-大雨":
                weatherType = 2;
                drawableType = 3;
                break;
            case "雷阵雨":
                weatherType = 4;
                drawableType = 3;
                break;
            case "雷阵雨伴有冰雹":
                weatherType = 5;
                drawableType = 3;
                break;
            case "雨夹雪":
                weatherType = 5;
                drawableType = 4;
                break;
            case "雨":
            case "小雨":
            case "小雨-中雨":
                weatherType = 3;
                drawableType = 3;
                break;
            case "大雨":
            case "大雨-暴雨":
                weatherType = 1;
                drawableType = 3;
                break;
            case "暴雨":
            case "大暴雨":
            case "特大暴雨":
            case "暴雨-大暴雨":
            case "大暴雨-特大暴雨":
                weatherType = 0;
                drawableType = 3;
                break;
            case "阵雪":
                weatherType = 4;
                drawableType = 4;
                break;
            case "雪":
            case "小雪":
            case "小雪-中雪":
                weatherType = 3;
                drawableType = 4;
                break;
            case "中雪":
            case "中雪-大雪":
                weatherType = 2;
                drawableType = 4;
                break;
            case "大雪":
            case "大雪-暴雪":
                weatherType = 1;
                drawableType = 4;
                break;
            case "暴雪":
                weatherType = 0;
                drawableType = 4;
                break;
            case "冻雨":
                weatherType = 6;
                drawableType = 3;
                break;
            // Unknown text sets drawableType 6, which matches neither branch below, so the method
            // ends by returning null.
            default:
                weatherType = 0;
                drawableType = 6;
        }

        if (drawableType == 3) {
            RainDrawable d = new RainDrawable(weatherType,
                    SkinManager.getInstance().getSkinColor(R.color.colorRain),
                    SkinManager.getInstance().getSkinColor(R.color.colorRainBg));
            // Both drawable kinds get night mode when either DeviceConfig check returns true;
            // otherwise night stays false.
            if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
                d.setNight(true);
            }
            return d;
        } else if (drawableType == 4) {
            SnowDrawable d = new SnowDrawable(weatherType,
                    SkinManager.getInstance().getSkinColor(R.color.colorSnow),
                    SkinManager.getInstance().getSkinColor(R.color.colorSnowBg));
            if (DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo()) {
                d.setNight(true);
            }
            return d;
        }
        return null;
    }
}
