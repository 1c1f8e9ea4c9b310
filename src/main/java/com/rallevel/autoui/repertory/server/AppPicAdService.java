/*
 * Posts the requested ad place together with a channel chosen from DeviceConfig, and the parsed
 * APAGetAdResponse goes to the callback.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.server.model.APAGetAdResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class AppPicAdService {

    public static final int AP_PLACE_APP_ABOUT = 1;

    private static final String GET_APP_PIC_AD = "api/app/pic_ad/getAppPicAd";

    public static Call getAppPicAd(Integer place, ResultCallback<APAGetAdResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("place", place);
        // Checks run in order, so a device in the zero family gets channel 0 even when the second
        // check would also hold. deviceType is sent only when both checks fail, and isType7() is
        // not consulted here.
        if (DeviceConfig.isTypeZeroFamily()){
            param.put("channel", 0);
        } else if (DeviceConfig.isDuduOsDevice()) {
            param.put("channel", 1);
        } else {
            param.put("channel", DeviceConfig.deviceType);
        }
        return HttpClient.postJsonAsync(GET_APP_PIC_AD, param, APAGetAdResponse.class, resultCallback);
    }
}
