/*
 * Gson maps a short-keyed weather JSON object onto these fields. Temperature and humidity are
 * boxed Integer, so an absent te or hu key leaves null rather than 0, while the wind values stay
 * strings.
 */
package com.torlarex.dudu.commonLib.repertory.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class WeatherInfoRes {

    /**
     * 天气
     */
    @SerializedName("w")
    private String weather;

    /**
     * 温度
     */
    @SerializedName("te")
    private Integer temperature;

    /**
     * 湿度
     */
    @SerializedName("hu")
    private Integer humidity;

    /**
     * 风向
     */
    @SerializedName("wd")
    private String winddirection;

    /**
     * 风级
     */
    @SerializedName("wp")
    private String windpower;

}
