/*
 * Wraps the user account endpoints as static one-shot requests. Each method fills a parameter map
 * or passes null, then posts through HttpClient.postJsonAsync with the expected response type. It
 * returns the okhttp Call, and the result goes to the given ResultCallback. The public string
 * constants name settings that updateUserSet sends as its map key. No state is shared, so the
 * methods can be called in any order.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.CheckCarSetResponse;
import com.rallevel.autoui.repertory.server.model.UserFrameResponse;
import com.rallevel.autoui.repertory.server.model.UserSetResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class UserService
{
    private static final String GET_SET = "api/app/user/getCarSet";
    private static final String UPDATE_SET = "api/app/user/updateCarSet";
    private static final String UPDATE_USER_SET = "api/app/user/updateUserSet";
    private static final String GET_USER_SET = "api/app/user/getUserSet";
    private static final String CHECK_SET = "api/app/user/checkCarSet";
    private static final String GET_OS_TOKEN = "api/app/user/getOsToken";
    private static final String GET_OPEN_BIND = "api/app/user/wxOpenBind";
    private static final String GET_CHECK_BIND_WX = "api/app/user/checkBindWx";
    private static final String GET_USER_FRAME = "api/app/user/getUserFrame";
    private static final String MAKE_FRAME_OVER = "api/app/user/makeUserFrameOver";


    /**
     * When passed as the param of updateUserSet, each of these strings is sent as the map key
     * exactly as written, so changing its spelling changes the key the server receives.
     */
    public static final String UPDATE_USER_SET_PARAM_USE_NIO = "canUseNio";

    public static final String UPDATE_USER_SET_PARAM_TRIP_REPORT  = "setReveiveTripReport";

    public static final String UPDATE_USER_SET_PARAM_TRIP_START  = "setReveiveTripStart";

    public static final int MAKE_FRAME_TYPE_NAV = 1;

    //api/app/user/getCarSet
    public static Call getCarSet(long appType, ResultCallback<String> callback)
    {
        Map<String, Object> data = new HashMap<>();
        data.put("appType", appType);

        return HttpClient.postJsonAsync(GET_SET, data, String.class, callback);
    }

    //api/app/user/updateCarSet
    public static Call updateCarSet(long appType, String set, ResultCallback<Object> callback)
    {
        Map<String, Object> data = new HashMap<>();
        // The settings payload travels under set as a single string, and this method neither
        // parses nor checks it.
        data.put("set", set);
        data.put("appType", appType);

        return HttpClient.postJsonAsync(UPDATE_SET, data, Object.class, callback);
    }

    //api/app/user/getUserSet
    public static Call getUserSet(ResultCallback<UserSetResponse> callback)
    {
        return HttpClient.postJsonAsync(GET_USER_SET, null, UserSetResponse.class, callback);
    }

    /**
     * @param param  UPDATE_USER_SET_PARAM_USE_NIO
     */
    //api/app/user/updateUserSet
    public static Call updateUserSet(String param, Integer set, ResultCallback<Object> callback)
    {
        Map<String, Object> data = new HashMap<>();
        // The caller's param becomes the only key, so one call sends one setting. For example,
        // canUseNio with set 1 sends {canUseNio: 1}. A null set still adds the key, with a null
        // value.
        data.put(param, set);

        return HttpClient.postJsonAsync(UPDATE_USER_SET, data, Object.class, callback);
    }

    //api/app/user/checkCarSet
    public static Call checkCarSet(ResultCallback<CheckCarSetResponse> callback)
    {
        // An empty map is passed here rather than null, unlike getUserSet and checkBindWx.
        Map<String, Object> data = new HashMap<>();

        return HttpClient.postJsonAsync(CHECK_SET, data, CheckCarSetResponse.class, callback);
    }

    //api/app/user/checkBindWx
    public static Call checkBindWx(ResultCallback<Integer> callback)
    {
        // The response is parsed into an Integer, so the callback receives a single number rather
        // than a model object.
        return HttpClient.postJsonAsync(GET_CHECK_BIND_WX, null, Integer.class, callback);
    }

    //api/app/user/getOsToken
    public static Call getOsToken(ResultCallback<String> callback)
    {
        Map<String, Object> data = new HashMap<>();

        return HttpClient.postJsonAsync(GET_OS_TOKEN, data, String.class, callback);
    }

    //api/app/user/wxOpenBind
    public static Call wxOpenBind(String code, ResultCallback<String> callback)
    {
        Map<String, Object> data = new HashMap<>();
        // The code is forwarded unchanged, and the reply comes back to the callback as a raw
        // String.
        data.put("code", code);

        return HttpClient.postJsonAsync(GET_OPEN_BIND, data, String.class, callback);
    }

    //api/app/user/getUserFrame
    public static Call getUserFrame(ResultCallback<UserFrameResponse> callback)
    {
        return HttpClient.postJsonAsync(GET_USER_FRAME, null, UserFrameResponse.class, callback);
    }

    //api/app/user/makeUserFrameOver
    public static Call makeUserFrameOver(Integer type)
    {
        // A null type still adds the key, with a null value.
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);

        // There is no callback, so the caller gets nothing back except the returned Call.
        return HttpClient.postJsonAsync(MAKE_FRAME_OVER, data, Object.class, null);
    }
}
