/*
 * Requests pages of navigation-bar themes and the URL of one theme through HttpClient, choosing a
 * channel number from the device configuration for the page request.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.server.model.NavbarPageResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class NavBarThemeService {
  private static final String GET_PAGE = "api/app/navBarTheme/getPage";
  private static final String GET_URL = "api/app/navBarTheme/getUrl/[ID]";
  private static final String GET_URL_ID = "[ID]";

  public static Call getPage(int page, int rows,
      ResultCallback<NavbarPageResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("page", page);
    body.put("rows", rows);
    // The checks run in order, so a device that is both type 7 and a DuduOs device gets channel 2.
    // Only devices matching neither check send their raw deviceType.
    if (DeviceConfig.isType7()) {
      body.put("channel", 2);
    } else if (DeviceConfig.isDuduOsDevice()){
      body.put("channel", 1);
    } else {
      body.put("channel", DeviceConfig.deviceType);
    }

    return HttpClient.postJsonAsync(GET_PAGE, body, NavbarPageResponse.class, callback);
  }

  public static Call getUrl(long moduleId, ResultCallback<String> callback) {
    // For moduleId 25 the path is api/app/navBarTheme/getUrl/25, and the response is parsed as a
    // String.
    return HttpClient.getJsonAsync(
        GET_URL.replace(GET_URL_ID, moduleId + ""),
        String.class, callback);
  }
}
