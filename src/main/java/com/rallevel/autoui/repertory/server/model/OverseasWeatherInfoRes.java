/*
 * Read-only holder for an overseas weather reply with current, daily high and low, and hourly
 * readings in both Celsius and Fahrenheit. There are no setters or constructors, so fields can
 * only be filled by reflective field access, such as a JSON deserializer; otherwise they keep
 * their defaults. The nested hour entries are reached through getHourList, and they print inside
 * this object's toString.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.List;

/**
 * 国外天气信息
 *
 */
public class OverseasWeatherInfoRes {

    /**
     * 错误码
     */
    private int code;

    /**
     * 错误码描述
     */
    private String msg;

    /**
     * 国家
     */
    private String country;

    /**
     * 逐小时信息
     */
    private List<OverseasWeatherHourDto> hourList;

    /**
     * 地点名称
     */
    private String locationName;

    /**
     * 最高温
     */
    private Double maxTempC;

    /**
     * 最低温
     */
    private Double minTempC;

    /**
     * 最高温
     */
    private Double maxTempF;

    /**
     * 最低温
     */
    private Double minTempF;

    /**
     * 地区
     */
    private String region;

    /**
     * 当前温度
     */
    private Double tempC;

    /**
     * 当前温度
     */
    private Double tempF;

    /**
     * 对应的天气
     */
    private String weather;
    /**
     * 天气代码
     */
    private Integer weatherCode;


    /**
     * Primitive int, so a reply without a code reads as 0 here rather than null.
     */
    public int getCode() {
        return code;
    }

    public String getCountry() {
        return country;
    }

    public List<OverseasWeatherHourDto> getHourList() {
        return hourList;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Celsius and Fahrenheit values are stored separately and nothing here converts one into the
     * other, so either may be null on its own.
     */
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
     * Boxed here and null when absent, whereas the hourly weatherCode is a primitive int that
     * falls back to 0.
     */
    public Integer getWeatherCode() {
        return weatherCode;
    }

    @Override
    public String toString() {
        // Labels its output WeatherInfoRes rather than the class name; hourList prints each entry
        // through OverseasWeatherHourDto.toString.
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

    /**
     * One hourly reading; like the outer class it has only getters and no equals, so entries
     * compare by identity.
     */
    public static class OverseasWeatherHourDto {

        /**
         * 时间(小时)
         */
        private Integer hour;

        /**
         * 温度
         */
        private Double tempC;

        /**
         * 华氏温度
         */
        private Double tempF;

        /**
         * 天气
         */
        private String weather;

        /**
         * 天气代码
         */
        private int weatherCode;

        public Integer getHour() {
            return hour;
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

        public int getWeatherCode() {
            return weatherCode;
        }

        @Override
        public String toString() {
            // Prints weatherCode in quotes although it is an int, for example weatherCode='0' when
            // the code is missing.
            return "WeatherHourDTO{" +
                    "hour=" + hour +
                    ", tempC=" + tempC +
                    ", tempF=" + tempF +
                    ", weather='" + weather + '\'' +
                    ", weatherCode='" + weatherCode + '\'' +
                    '}';
        }
    }

}
