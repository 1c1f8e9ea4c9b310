/*
 * Builds requests for the icon package endpoints and hands each to HttpClient as an asynchronous
 * call. The caller gets the okhttp Call back, so it can cancel the request, and results arrive
 * through the ResultCallback. Paging and update checks send a parameter map through postJsonAsync.
 * The URL lookup instead puts the id into the path and uses getJsonAsync.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.repertory.server.model.UserIconPackagePageResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserIconPackageService
{
    private static final String GET_PAGE = "api/app/iconPackage/getPage";
    /**
     * getUrl replaces the [ID] token with the decimal id, so id 42 gives
     * api/app/iconPackage/getUrl/42.
     */
    private static final String GET_URL = "api/app/iconPackage/getUrl/[ID]";
    private static final String GET_URL_ID = "[ID]";
    private static final String GET_THEME_UPDATE = "api/app/userTheme/getUpdates";

    //api/app/iconPackage/getPage
    public static Call getPage(int order, int page, int rows, ResultCallback<UserIconPackagePageResponse> callback)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("order", order);
        params.put("page", page);
        params.put("rows", rows);
        // appType is always sent as 20, and channel is read from DeviceConfig each time the method
        // is called.
        params.put("appType", 20);
        params.put("channel", DeviceConfig.deviceType);

        return HttpClient.postJsonAsync(GET_PAGE, params, UserIconPackagePageResponse.class, callback);
    }

    //api/app/iconPackage/getUrl
    public static Call getUrl(long id, ResultCallback<String> callback)
    {
        String url = GET_URL;
        url = url.replace(GET_URL_ID, id + "");

        return HttpClient.getJsonAsync(url, String.class, callback);
    }

    //api/app/userTheme/getUpdates
    public static Call getUpdates(List<String> ids, ResultCallback<MSUpdateResponse> callback)
    {
        Map<String, Object> params = new HashMap<>();
        // A null or empty list leaves the map empty, so no ids key is sent. Otherwise ["a","b"]
        // builds "a;b;", and cutting the trailing semicolon gives "a;b".
        if (ids != null && ids.size() > 0)
        {
            StringBuilder temp = new StringBuilder();
            for (String item : ids)
            {
                temp.append(item);
                temp.append(";");
            }
            params.put("ids", temp.substring(0, temp.length() - 1));
        }

        return HttpClient.postJsonAsync(GET_THEME_UPDATE, params, MSUpdateResponse.class, callback);
    }
}
