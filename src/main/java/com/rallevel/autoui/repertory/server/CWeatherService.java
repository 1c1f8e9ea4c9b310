/*
 * Fetches weather JSON for an adcode by putting it into a GET path. The basic form is parsed as
 * WeatherInfoRes and the extended form as WeatherInnerInfoRes.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.torlarex.dudu.commonLib.repertory.response.WeatherInfoRes;

import okhttp3.Call;

public class CWeatherService {

    private static final String GET_WEATHER = "/api/cweather/[ADCODE]";
    private static final String GET_WEATHER_ADCODE = "[ADCODE]";

    private static final String GET_WEATHER_EX = "/api/cweather/ex/[ADCODE]";
    private static final String GET_WEATHER_EX_ADCODE = "[ADCODE]";

    /**
     * adcode is inserted verbatim by String.replace, which throws NullPointerException when adcode
     * is null.
     */
    public static Call getWeather(String adcode, ResultCallback<WeatherInfoRes> resultCallback) {
        // the request path has no leading slash
        return HttpClient.getJsonAsync("api/cweather/[ADCODE]".replace(GET_WEATHER_ADCODE, adcode), WeatherInfoRes.class, resultCallback);
    }

    /**
     * Uses the same substitution as getWeather, with ex/ placed before the adcode.
     */
    public static Call getWeatherEx(String adcode, ResultCallback<WeatherInnerInfoRes> resultCallback) {
        return HttpClient.getJsonAsync("api/cweather/ex/[ADCODE]".replace(GET_WEATHER_EX_ADCODE, adcode), WeatherInnerInfoRes.class, resultCallback);
    }
}
