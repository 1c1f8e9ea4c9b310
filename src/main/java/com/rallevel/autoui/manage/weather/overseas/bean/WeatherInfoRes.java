/*
 * Carries a weather result for one location: a return code and message, country, region and
 * location name, current temperature and weather, the day's high and low in both Celsius and
 * Fahrenheit, and a list of hourly WeatherHourDTO entries. Fields are read only through getters,
 * and toString prints every field, including each hourly entry through its own toString.
 */
package com.rallevel.autoui.manage.weather.overseas.bean;

import java.util.List;

public class WeatherInfoRes {
    /**
     * 返回码
     */
    private int code;

    /**
     * 返回信息
     */
    private String msg;

    /**
     * 国家
     */
    private String country;
    /**
     * 逐小时的天气信息列表
     */
    private List<WeatherHourDTO> hourList;
    /**
     * 城市名称
     */
    private String locationName;

    /**
     * 最高气温 摄氏度
     */
    private  Double maxTempC;

    /**
     * 最低气温 摄氏度
     */
    private Double minTempC;

    /**
     * 最高气温 华氏度
     */
    private Double maxTempF;

    /**
     * 最低气温 华氏度
     */
    private Double minTempF;

    /**
     * 所属区域
     */
    private String region;

    /**
     * 当前温度 摄氏度
     */
    private Double tempC;

    /**
     * 当前温度 华氏度
     */
    private Double tempF;

    /**
     * 当前天气情况阴晴雨雪等
     */
    private String weather;

    /**
     * 天气情况参数
     */
    private Integer weatherCode;

    /**
     * Primitive int, so an unset code reads as 0 while the other numeric fields read as null.
     */
    public int getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object; it
     * is null when never set.
     */
    public List<WeatherHourDTO> getHourList() {
        return hourList;
    }

    public String getLocationName() {
        return locationName;
    }

    public Double getMaxTempC() {
        return maxTempC;
    }

    public Double getMaxTempF() {
        return maxTempF;
    }

    public Double getMinTempC() {
        return minTempC;
    }

    public Double getMinTempF() {
        return minTempF;
    }

    public String getMsg() {
        return msg;
    }

    public String getRegion() {
        return region;
    }

    public Double getTempC() {
        return tempC;
    }

    public Double getTempF() {
        return tempF;
    }

    public String getWeather() {
        return weather;
    }

    /**
     * Boxed Integer, unlike the int code in WeatherHourDTO, so callers must check for null before
     * unboxing.
     */
    public Integer getWeatherCode() {
        return weatherCode;
    }

    @Override
    public String toString() {
        // hourList is concatenated directly, so a null list prints as null and a filled one prints
        // each entry.
        return "WeatherInfoRes{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", country='" + country + '\'' +
                ", hourList=" + hourList +
                ", locationName='" + locationName + '\'' +
                ", maxTempC=" + maxTempC +
                ", minTempC=" + minTempC +
                ", maxTempF=" + maxTempF +
                ", minTempF=" + minTempF +
                ", region='" + region + '\'' +
                ", tempC=" + tempC +
                ", tempF=" + tempF +
                ", weather='" + weather + '\'' +
                ", weatherCode=" + weatherCode +
                '}';
    }
}
