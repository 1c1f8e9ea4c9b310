/*
 * Gson maps a compact weather JSON reply onto these fields, and each @SerializedName gives the
 * short JSON key. The hws array becomes a list of HourInfo rows holding hourly values, next to the
 * current readings, the daily extremes and the publish times.
 */
package com.torlarex.dudu.commonLib.repertory.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class WeatherExInfoRes {

    private String adcode;

    //小时级别天气
    @SerializedName("hws")
    private List<HourInfo> hourWeahter;

    /**
     * 现在获取时间
     */
    @SerializedName("ntime")
    private long nowTime;

    /**
     * 天级别预报发布时间
     */
    @SerializedName("dtime")
    private String dayTime;

    /**
     * 小时级别预报发布时间
     */
    @SerializedName("htime")
    private long hourTime;

    /**
     * 现在天气温度
     */
    @SerializedName("nt")
    private String nowTemp;

    /**
     * 现在天气
     */
    @SerializedName("nw")
    private String nowWeather;

    /**
     * 最低温度
     */
    @SerializedName("dmin")
    private String dayMin;

    /**
     * 最高温度
     */
    @SerializedName("dmax")
    private String dayMax;

    /**
     * The type is static, so Gson can build rows without a WeatherExInfoRes instance. A missing h
     * or s key leaves the int fields at 0 rather than null.
     */
    @Data
    @Accessors(chain = true)
    public static class HourInfo {

        /**
         * 小时
         */
        @SerializedName("h")
        private int hour;

        /**
         * 秒
         */
        @SerializedName("s")
        private int second;

        /**
         * Temperature is kept as text, like the top-level readings.
         */
        @SerializedName("t")
        private String temp;

        @SerializedName("w")
        private String weather;

        @SerializedName("wd")
        private String windDir;

        @SerializedName("ws")
        private String windScale;

        /**
         * 降水量
         */
        @SerializedName("p")
        private String precip;

        /**
         * 降水概率
         */
        @SerializedName("pp")
        private String pop;

    }


}
