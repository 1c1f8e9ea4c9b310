/*
 * Wraps the app_channel endpoints. Each method puts the channel into a new map, adds deviceId and
 * wifiId for activate, and posts the map through HttpClient.postJsonAsync. Unlike the other
 * services, channel comes from the caller and not from DeviceConfig, and a null channel is still
 * put into the map.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.ChActivateResponse;
import com.rallevel.autoui.repertory.server.model.ChBindedResponse;
import com.rallevel.autoui.repertory.server.model.ChDevResponse;
import com.rallevel.autoui.repertory.server.model.ChGetBindQrResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class ChannelService {

    private static final String ACTIVATE = "api/app/app_channel/activate";
    private static final String CHECK_DEVELOPER = "api/app/app_channel/checkDeveloper";
    private static final String CHECK_USER_BIND = "api/app/app_channel_login/checkUserBind";
    private static final String CHECK_USER_BIND_NOW = "api/app/app_channel_login/checkUserBindNow";
    private static final String GET_BIND_QR = "api/app/app_channel_login/getBindQr";

    /**
     * The only method here that sends more than the channel. deviceId and wifiId are forwarded as
     * given, null included.
     */
    public static Call activate(Integer channel, String deviceId, String wifiId, ResultCallback<ChActivateResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("channel", channel);
        param.put("deviceId", deviceId);
        param.put("wifiId", wifiId);
        return HttpClient.postJsonAsync(ACTIVATE, param, ChActivateResponse.class, resultCallback);
    }

    public static Call checkDeveloper(Integer channel, ResultCallback<ChDevResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("channel", channel);

        return HttpClient.postJsonAsync(CHECK_DEVELOPER, param, ChDevResponse.class, resultCallback);
    }

    public static Call checkUserBind(Integer channel, ResultCallback<ChBindedResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("channel", channel);
        return HttpClient.postJsonAsync(CHECK_USER_BIND, param, ChBindedResponse.class, resultCallback);
    }

    /**
     * Posts the same body as checkUserBind and expects the same ChBindedResponse type. The two
     * differ only in the endpoint path.
     */
    public static Call checkUserBindNow(Integer channel, ResultCallback<ChBindedResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("channel", channel);
        return HttpClient.postJsonAsync(CHECK_USER_BIND_NOW, param, ChBindedResponse.class, resultCallback);
    }

    /**
     * Sends only the channel, and the parsed ChGetBindQrResponse goes to the callback.
     */
    public static Call getBindQr(Integer channel, ResultCallback<ChGetBindQrResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("channel", channel);
        return HttpClient.postJsonAsync(GET_BIND_QR, param, ChGetBindQrResponse.class, resultCallback);
    }
}
