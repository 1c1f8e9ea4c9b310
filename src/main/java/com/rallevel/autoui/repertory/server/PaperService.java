/*
 * Requests pages of online wallpapers, optionally filtered by type, and the URL of one wallpaper
 * by id, through HttpClient.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.server.model.PaperPageResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class PaperService {
  private static final String GET_PAGE = "api/app/onlineWallpaper/getPage";
  private static final String GET_URL = "api/app/onlineWallpaper/getUrl/[ID]";
  private static final String GET_URL_ID = "[ID]";

  public static Call getPage(Integer type, int page, int rows,
      ResultCallback<PaperPageResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    // A null type leaves the key out of the body entirely instead of sending a null filter.
    if (type != null) {
      body.put("type", type);
    }
    body.put("page", page);
    body.put("rows", rows);

    // Type-zero-family and type-7 devices both map to channel 0 and are checked before DuduOs
    // devices, which get 1. In NavBarThemeService, by contrast, type 7 gets 2.
    if (DeviceConfig.isTypeZeroFamily() || DeviceConfig.isType7()) {
      body.put("channel", 0);
    } else if (DeviceConfig.isDuduOsDevice()) {
      body.put("channel", 1);
    } else {
      body.put("channel", DeviceConfig.deviceType);
    }

    return HttpClient.postJsonAsync(GET_PAGE, body, PaperPageResponse.class, callback);
  }

  public static Call getUrl(long id, ResultCallback<String> callback) {
    return HttpClient.getJsonAsync(
        GET_URL.replace(GET_URL_ID, id + ""),
        String.class, callback);
  }
}
