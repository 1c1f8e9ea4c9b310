/*
 * Reads and saves the user's favourite locations through HttpClient. The read request has no body,
 * and the save request parses its result as a Long.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.UserLocationFavResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class UseLocationFavService {
  private static final String GET = "api/app/locationFav/get";
  private static final String SAVE = "api/app/locationFav/save";

  // 获取用户位置收藏
  public static Call get(
      ResultCallback<UserLocationFavResponse> callback) {
    return HttpClient.postJsonAsync(GET, null, UserLocationFavResponse.class, callback);
  }

  // 保存用户位置收藏
  public static Call save(String locations, Long modifyTime, Integer forceEnable,
      ResultCallback<Long> callback) {
    // Keys differ from parameter names: locations goes as favLocations, modifyTime as time and
    // forceEnable as force.
    Map<String, Object> body = new HashMap<>();
    body.put("favLocations", locations);
    body.put("time", modifyTime);
    body.put("force", forceEnable);
    return HttpClient.postJsonAsync(SAVE, body, Long.class, callback);
  }
}
