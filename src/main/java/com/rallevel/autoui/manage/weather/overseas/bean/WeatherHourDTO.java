/*
 * Holds one hour of weather data: temperature in Celsius and Fahrenheit, a weather text, a numeric
 * weather code and the hour. It offers only getters and a toString for logging, and no code in the
 * class sets the fields.
 */
package com.rallevel.autoui.manage.weather.overseas.bean;

public class WeatherHourDTO {
    /**
     * 当前温度 s摄氏度
     */
    private Double tempC;
    /**
     * 当前温度 s华氏度
     */
    private Double tempF;
    private String weather;
    /**
     * A primitive int, so it reads 0 when never set, unlike the nullable boxed fields around it.
     */
    private int weatherCode;
    // 当前小时时间
    private Integer hour;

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
        return "WeatherHourDTO{" +
                "hour=" + hour +
                ", tempC=" + tempC +
                ", tempF=" + tempF +
                ", weather='" + weather + '\'' +
                ", weatherCode='" + weatherCode + '\'' +
                '}';
    }
}
