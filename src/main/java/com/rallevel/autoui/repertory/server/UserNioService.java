package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.NioServiceResponse;

import network.ApiResponse;

public class UserNioService
{
    private static final String GET_SERVER_INFO = "api/app/nio/getServerInfo";

    /**
     * Posts with no parameters; the null map is passed straight to HttpClient.
     */
    public static ApiResponse getServerInfo(ResultCallback<NioServiceResponse> callback)
    {
        return HttpClient.postJsonAsync(GET_SERVER_INFO, null, NioServiceResponse.class, callback);
    }
}
