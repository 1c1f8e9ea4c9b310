/*
 * Posts a frame string with a token to the statistics server as JSON, but skips frames that are
 * too long.
 */
package com.rallevel.autoui.repertory.statServer;

import app.http.HttpClient;

import com.rallevel.autoui.repertory.server.ServerSetting;

import java.util.HashMap;
import java.util.Map;

public class UserCarInfoService {

    private static final String POST_FRAME = "api/userCarInfo/postLsFrame";

    public static void postLsFrame(String token, String frame) {

        // frames longer than 5000 characters are not uploaded
        if (frame.length() > 5000) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("frame", frame);
        // The request URL is SERVER_URL followed by the endpoint path, passed through
        // ServerSetting.apply. The body map has the keys token and frame.
        HttpClient.postJson(ServerSetting.apply(StatServerConstant.SERVER_URL + POST_FRAME), params, Object.class, false, false, null);
    }

}
