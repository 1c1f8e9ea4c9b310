/*
 * Sends trip requests through HttpClient: a recommendation from a location, a day's trips by page,
 * a month's content, this month's trips, a trip upload, and marking a recommendation as not used.
 * Each method builds a fresh body, so no state is shared and the calls can run in any order. Only
 * tripUpload adds a field the caller does not pass.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.TMonthContentResponse;
import com.rallevel.autoui.repertory.server.model.TRecommendTripResponse;
import com.rallevel.autoui.repertory.server.model.TThisMonthResponse;
import com.rallevel.autoui.repertory.server.model.TTripModelPageResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class TripService {
  private static final String RECOMMEND_TRIP = "api/app/trip/recommendTrip";
  private static final String GET_DAY_TRIP_PAGE = "api/app/trip/getDayTripPage";
  private static final String GET_MONTH_TRIP_CONTENT = "api/app/trip/getMonth";
  private static final String GET_THIS_MONTH_TRIP = "api/app/trip/getThisMonthTrip";
  private static final String TRIP_UPLOAD = "api/app/trip/tripUpload";
  private static final String MAKE_RECOMMEND_TRIP_NOT_USE = "api/app/trip/makeRecommendTripNotUse";

  /**
   * Sent as tripVersion with every upload, so changing it changes what every upload from this
   * build reports.
   */
  private static final int TRIP_VERSION = 10000;

  public static Call recommendTrip(Double lat, Double lon,
      ResultCallback<TRecommendTripResponse> callback) {
    // lat and lon are boxed Doubles, so null coordinates are stored as null map values rather than
    // rejected here.
    Map<String, Object> body = new HashMap<>();
    body.put("lat", lat);
    body.put("lon", lon);
    return HttpClient.postJsonAsync(RECOMMEND_TRIP, body, TRecommendTripResponse.class, callback);
  }

  public static Call getDayTripPage(String date, int page, int rows,
      int w,
      int h, ResultCallback<TTripModelPageResponse> callback) {
    // The date string is sent as given with no format check here, and w and h travel with the
    // paging values.
    Map<String, Object> body = new HashMap<>();
    body.put("date", date);
    body.put("page", page);
    body.put("rows", rows);
    body.put("w", w);
    body.put("h", h);
    return HttpClient.postJsonAsync(GET_DAY_TRIP_PAGE, body, TTripModelPageResponse.class,
        callback);
  }

  public static Call getMonth(String month,
      ResultCallback<TMonthContentResponse> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("month", month);
    return HttpClient
        .postJsonAsync(GET_MONTH_TRIP_CONTENT, body, TMonthContentResponse.class, callback);
  }

  public static Call getThisMonthTrip(
      ResultCallback<TThisMonthResponse> callback) {
    // The body is null and no month is sent, so which month counts as the current one is not
    // decided here.
    return HttpClient
        .postJsonAsync(GET_THIS_MONTH_TRIP, null, TThisMonthResponse.class, callback);
  }

  public static Call tripUpload(Long time, String eventList, Long totalTimeUse,
      ResultCallback<Object> callback) {
    // Parameter names differ from the keys: time goes as createTime, eventList as content and
    // totalTimeUse as modifyTime.
    Map<String, Object> body = new HashMap<>();
    body.put("tripVersion", TRIP_VERSION);
    body.put("createTime", time);
    body.put("content", eventList);
    body.put("modifyTime", totalTimeUse);
    return HttpClient.postJsonAsync(TRIP_UPLOAD, body, Object.class, callback);
  }

  // 把某个推荐行程标记为不再使用
  public static Call makeRecommendTripNotUse(Long id) {
    // The id is boxed, so a null id is sent as a null value.
    Map<String, Object> body = new HashMap<>();
    body.put("id", id);
    // There is no callback, so the outcome is only visible through the returned Call.
    return HttpClient
        .postJsonAsync(MAKE_RECOMMEND_TRIP_NOT_USE, body, Object.class, null);
  }
}
