/*
 * Holds the weather response, time text, city and visibility flag for one weather view. Each
 * setter returns this same instance, so calls chain, as in new
 * WeatherViewInfo().setCity(c).setTime(t).
 */
package com.rallevel.autoui.manage.weather;

import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;

public class WeatherViewInfo {

    private WeatherInnerInfoRes weatherInfo;
    private String time;
    private String city;
    private boolean visible;


    public WeatherViewInfo setWeatherInfo(WeatherInnerInfoRes weatherInfo) {
        this.weatherInfo = weatherInfo;
        return this;
    }

    /**
     * When RegionManager.isNormalRegion() is true this returns true even after setVisible(false).
     * Otherwise it returns the stored flag, which stays false until it is set.
     */
    public boolean isVisible() {
        if (RegionManager.isNormalRegion()){
            return true;
        }
        return visible;
    }

    public String getCity() {
        return city;
    }

    public WeatherInnerInfoRes getWeatherInfo() {
        return weatherInfo;
    }

    public String getTime() {
        return time;
    }

    public WeatherViewInfo setCity(String city) {
        this.city = city;
        return this;
    }

    public WeatherViewInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public WeatherViewInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
