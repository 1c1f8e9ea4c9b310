/*
 * Each request method builds a fresh HashMap of parameters, adds a channel value taken from
 * DeviceConfig, and posts it through HttpClient.postJsonAsync. addDownCount is the exception: it
 * puts the id into a path and issues a GET. All five POST methods share one channel rule: 0 when
 * isTypeZeroFamily() or isType7() is true, otherwise DeviceConfig.deviceType. That value is read
 * on every call.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.server.model.AEInfoResponse;
import com.rallevel.autoui.repertory.server.model.AESimpleInfoListResponse;
import com.rallevel.autoui.repertory.server.model.AESimpleInfoPageResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

/**
 * Static wrappers for the app_entity endpoints. Each returns the Call from HttpClient and
 * hands the parsed result type to the callback.
 */
public class AppEntityService {
    private static final String GET_APP_INFO = "api/os/app_entity/getAppInfo";
    private static final String GET_DOWN_URL = "api/os/app_entity/getDownUrl";
    private static final String GET_PAGE = "api/os/app_entity/page";
    private static final String GET_RECOMMEND = "api/os/app_entity/recommend";
    private static final String GET_UPDATE_INFO = "api/os/app_entity/getUpdateInfos";
    /**
     * Path template for addDownCount. The literal [ID] is replaced with the decimal id, so an id
     * of 42 becomes api/os/app_entity/addDownCount/42.
     */
    private static final String GET_URL = "api/os/app_entity/addDownCount/[ID]";
    private static final String GET_URL_ID = "[ID]";

    public static Call addDownCount(long id) {
        // Passes null as the callback, which leaves the returned Call as the only handle
        // the caller gets.
        return HttpClient.getJsonAsync(GET_URL.replace(GET_URL_ID, id + ""), Object.class, null);
    }

    /**
     * Sends id and updateType along with the channel. For example, packetId 5 and updateType 1 on
     * a device where neither DeviceConfig check holds posts id=5, updateType=1 and
     * channel=deviceType.
     */
    public static Call getAppInfo(long packetId, int updateType, ResultCallback<AEInfoResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", packetId);
        param.put("updateType", updateType);
        if(DeviceConfig.isTypeZeroFamily() || DeviceConfig.isType7()) {
            param.put("channel", 0);
        }else{
            param.put("channel", DeviceConfig.deviceType);
        }
        String msg = "param:" + param;
        return HttpClient.postJsonAsync(GET_APP_INFO, param, AEInfoResponse.class, resultCallback);
    }

    /**
     * Builds the same parameters as getAppInfo but posts them to the download-URL endpoint, and
     * the response is parsed as a plain String.
     */
    public static Call getDownUrl(long packetId, int updateType, ResultCallback<String> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", packetId);
        param.put("updateType", updateType);
        if(DeviceConfig.isTypeZeroFamily() || DeviceConfig.isType7()) {
            param.put("channel", 0);
        }else{
            param.put("channel", DeviceConfig.deviceType);
        }
        String msg = "param:" + param;
        return HttpClient.postJsonAsync(GET_DOWN_URL, param, String.class, resultCallback);
    }

    /**
     * packets is sent as one string under pkgs. Nothing here joins, splits or validates it.
     */
    public static Call getUpdateInfos(String packets, int updateType, ResultCallback<AESimpleInfoListResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pkgs", packets);
        param.put("updateType", updateType);
        if(DeviceConfig.isTypeZeroFamily() || DeviceConfig.isType7()) {
            param.put("channel", 0);
        }else{
            param.put("channel", DeviceConfig.deviceType);
        }
        String msg = "param:" + param;
        return HttpClient.postJsonAsync(GET_UPDATE_INFO, param, AESimpleInfoListResponse.class, resultCallback);
    }

    /**
     * Fixes rows at 100 per page. page and type are sent unchanged, with no range check.
     */
    public static Call page(int page, int type, ResultCallback<AESimpleInfoPageResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("rows", 100);
        param.put("type", type);
        if(DeviceConfig.isTypeZeroFamily() || DeviceConfig.isType7()) {
            param.put("channel", 0);
        }else{
            param.put("channel", DeviceConfig.deviceType);
        }
        String msg = "param:" + param;
        return HttpClient.postJsonAsync(GET_PAGE, param, AESimpleInfoPageResponse.class, resultCallback);
    }

    /**
     * Always requests page 1 with 10 rows for the given pkgs string. Unlike page, it sends no
     * type.
     */
    public static Call recommend(String packet, ResultCallback<AESimpleInfoPageResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("pkgs", packet);
        param.put("page", 1);
        param.put("rows", 10);
        if(DeviceConfig.isTypeZeroFamily() || DeviceConfig.isType7()) {
            param.put("channel", 0);
        }else{
            param.put("channel", DeviceConfig.deviceType);
        }
        String msg = "param:" + param;
        return HttpClient.postJsonAsync(GET_RECOMMEND, param, AESimpleInfoPageResponse.class, resultCallback);
    }
}
