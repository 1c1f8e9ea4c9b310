/*
 * Posts to the getServerInfo endpoint with a null parameter map and delivers the parsed
 * NioServiceResponse to the callback; the returned Call can be cancelled.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.NioServiceResponse;

import okhttp3.Call;

public class UserNioService
{
    private static final String GET_SERVER_INFO = "api/app/nio/getServerInfo";

    public static Call getServerInfo(ResultCallback<NioServiceResponse> callback)
    {
        return HttpClient.postJsonAsync(GET_SERVER_INFO, null, NioServiceResponse.class, callback);
    }
}
