/*
 * Weather snapshot for one adcode: current conditions, day high and low, timestamps and an hourly
 * list. Gson maps the short JSON keys given by SerializedName onto the longer field names, and
 * Lombok adds getters and setters whose setters return the instance for chaining.
 */
package com.rallevel.autoui.repertory.server.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
public class WeatherInnerInfoRes implements Serializable {

    private String adcode;
    @SerializedName("nw")
    private String nowWeather;    //实时天气

    /**
     * Has no short key, so Gson reads it under the name nowWeatherDescribe; the three Fahrenheit
     * fields below are read the same way.
     */
    private String nowWeatherDescribe; //天气描述

    @SerializedName("nt")
    private String nowTemp;

    @SerializedName("dmax")
    private String dayMax; //最大气温

    @SerializedName("dmin")
    private String dayMin; //最小气温

    private String dayMaxF; //最大气温华氏

    private String dayMinF; //最小气温华氏

    private String nowTempF; //实时气温华氏

    @SerializedName("dtime")
    private String dayTime; //日期

    @SerializedName("htime")
    private long hourTime;

    @SerializedName("ntime")
    private long nowTime; //当前时间戳

    @SerializedName("hws")
    private List<HourInfo> hourWeather; //逐时天气

    /**
     * One entry of the hws list; its values use one- or two-letter keys, and Lombok's ToString
     * lists its fields.
     */
    @Getter
    @Setter
    @ToString
    @Accessors(chain = true)
    public static class HourInfo {

        @SerializedName("h")
        private int hour;

        @SerializedName("s")
        private int second;

        @SerializedName("t")
        private String temp;

        @SerializedName("w")
        private String weather;

        @SerializedName("wd")
        private String windDir;

        @SerializedName("ws")
        private String windScale;

        @SerializedName("p")
        private String precip; //降水量

        @SerializedName("pp")
        private String pop; //降水概率

        private String tempF; //华氏气温
    }
}
