/*
 * Posts car telemetry through HttpClient without callbacks: a position with speed, fuel
 * consumption and voltage, and the pressure and temperature of four tyres. Both reportCarInfo
 * overloads use one endpoint and differ only in which keys they put in the body.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class UserCarService {
  private static final String REPORT_LOCATION = "api/app/car/reportLocation2";
  private static final String REPORT_CARINFO = "api/app/car/reportCarInfo";

  // 上报坐标
  public static Call reportLocation(Double lat, Double lon, Integer speed) {
    Map<String, Object> body = new HashMap<>();
    body.put("lat", lat);
    body.put("lon", lon);
    body.put("speed", speed);
    // Reports pass no callback, so results only show up in the returned Call.
    return HttpClient.postJsonAsync(REPORT_LOCATION, body, Object.class, null);
  }

  // 上报车辆油耗和电量
  public static Call reportCarInfo(Integer oilWear, Double elText) {
    Map<String, Object> body = new HashMap<>();
    // Null readings are left out of the body, so a report can carry fuel consumption, voltage,
    // both or neither.
    if (oilWear != null) {
      body.put("oilConsumption", oilWear);
    }

    if (elText != null) {
      body.put("voltage", elText);
    }
    return HttpClient.postJsonAsync(REPORT_CARINFO, body, Object.class, null);
  }

  // 上报轮胎信息
  public static Call reportCarInfo(Float lfTirePressure, Integer lfTireTemp,
      Float rfTirePressure,
      Integer rfTireTemp, Float lrTirePressure, Integer lrTireTemp, Float rrTirePressure,
      Integer rrTireTemp) {
    Map<String, Object> body = new HashMap<>();
    // Unlike the other overload, all eight keys are always put, null or not. Rear tyres use B in
    // their keys, so lrTirePressure is sent as lBTirePressure.
    body.put("lFTirePressure", lfTirePressure);
    body.put("lFTemp", lfTireTemp);
    body.put("rFTirePressure", rfTirePressure);
    body.put("rFTemp", rfTireTemp);
    body.put("lBTirePressure", lrTirePressure);
    body.put("lBTemp", lrTireTemp);
    body.put("rBTirePressure", rrTirePressure);
    body.put("rBTemp", rrTireTemp);
    return HttpClient.postJsonAsync(REPORT_CARINFO, body, Object.class, null);
  }
}
