/*
 * Sends two map requests through HttpClient: a POST for a static map image of a path at a given
 * width and height, and a GET reverse geocode whose coordinates are placed in the URL path.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.PathStaticMapRes;
import com.rallevel.autoui.repertory.server.model.ReverseGeoRes;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class GisService {
  private static final String PATH_STATIC_MAP = "api/app/gis/pathStaticMap";
  private static final String REVERSE_GEO = "api/app/gis/reverseGeo/[LON]/[LAT]";
  private static final String REVERSE_GEO_LON = "[LON]";
  private static final String REVERSE_GEO_LAT = "[LAT]";

  public static Call pathStaticMap(String path, Integer w, Integer h,
      ResultCallback<PathStaticMapRes> callback) {
    Map<String, Object> body = new HashMap<>();
    body.put("h", h);
    body.put("w", w);
    body.put("path", path);
    return HttpClient.postJsonAsync(PATH_STATIC_MAP, body,
        PathStaticMapRes.class, callback);
  }

  public static Call reverseGeo(double lon, double lat,
      ResultCallback<ReverseGeoRes> callback) {
    // Placeholders are filled via Double.toString, so lon 116.4 and lat 39.9 give
    // api/app/gis/reverseGeo/116.4/39.9. Magnitudes below 0.001 come out in exponent form such as
    // 1.0E-4.
    return HttpClient.getJsonAsync(
        REVERSE_GEO.replace(REVERSE_GEO_LON, lon + "").replace(REVERSE_GEO_LAT, lat + ""),
        ReverseGeoRes.class, callback);
  }
}
