/*
 * Calls AMap web APIs for weather, reverse geocoding of one or many points, driving routes and a
 * static map URL. The three methods that take a callback enqueue a request through HttpClient and
 * pass the callback a Gson-parsed response, or null when the request fails, the body is missing or
 * the JSON doesn't parse. The synchronous methods block on HttpClient.executeSync and return null
 * in the same cases. getDrivingPathEx builds on getDrivingPath, reducing its first path to
 * distance, duration and merged traffic segments.
 */
package com.rallevel.autoui.repertory.web.amap;

import app.http.HttpClient;

import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.repertory.web.amap.res.BaseRes;
import com.rallevel.autoui.repertory.web.amap.res.DrivingPathExRes;
import com.rallevel.autoui.repertory.web.amap.res.DrivingPathRes;
import com.rallevel.autoui.repertory.web.amap.res.LocationRegeoBatchRes;
import com.rallevel.autoui.repertory.web.amap.res.LocationRegeoRes;
import com.rallevel.autoui.repertory.web.amap.res.WeatherRes;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AMapWebService {
    /**
     * Appended as the key parameter to every URL built in this class.
     */
    private final static String KEY = "YOUR_AMAP_WEB_KEY";

    /**
     * The city is URL-encoded through UrlUtil before it goes into the query. A null callback is
     * accepted: the body is still read but not parsed.
     */
    public static void getWeatherInfo(final String city, final CommonCallback<WeatherRes> commonCallback) {
        HttpClient.enqueue("http://restapi.amap.com/v3/weather/weatherInfo?key=" + KEY + "&city=" + UrlUtil.encode(city), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure reaches the callback as null, the same value as a missing body
                // or a parse error, so the callback can't tell these cases apart.
                e.printStackTrace();
                if (commonCallback != null) {
                    commonCallback.callback(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // The whole body is read into a string here, before the callback is checked.
                if (body != null) {
                    String json = response.body().string();
                    if (commonCallback != null) {
                        WeatherRes weatherRes = null;
                        // A Gson failure is logged and leaves weatherRes null, and that null is
                        // still passed on.
                        try {
                            weatherRes = JsonUtils.getGson().fromJson(json, WeatherRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        commonCallback.callback(weatherRes);
                    }
                } else {
                    if (commonCallback != null) {
                        commonCallback.callback(null);
                    }
                }
            }
        });
    }

    /**
     * The location parameter puts longitude before latitude, so lat 39.9 and lng 116.4 are sent as
     * location=116.4,39.9. extensions=all and radius=500 are fixed, and the result is handled the
     * same way as in getWeatherInfo.
     */
    public static void getLocationRegeo(double lat, double lng, final CommonCallback<LocationRegeoRes> commonCallback) {
        HttpClient.enqueue("https://restapi.amap.com/v3/geocode/regeo?extensions=all&location=" + lng + "," + lat + "&key=" + KEY + "&radius=500", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (commonCallback != null) {
                    commonCallback.callback(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String json = response.body().string();
                    if (commonCallback != null) {
                        LocationRegeoRes res = null;
                        try {
                            res = JsonUtils.getGson().fromJson(json, LocationRegeoRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        commonCallback.callback(res);
                    }
                } else {
                    if (commonCallback != null) {
                        commonCallback.callback(null);
                    }
                }
            }
        });
    }

    /**
     * Each inner array is written in its own order, first value then second, with no swap like the
     * one in getLocationRegeo. Null or empty input, or input with no two-element entries, calls
     * back null without sending a request.
     */
    public static void getLocationRegeoBatch(double[][] latLngs, final CommonCallback<LocationRegeoBatchRes> commonCallback) {
        if (latLngs == null || latLngs.length == 0) {
            if (commonCallback != null) {
                commonCallback.callback(null);
            }
            return;
        }

        // Locations are joined as "|a,b|c,d..."; the leading separator is cut off below
        StringBuilder locations = new StringBuilder();
        for (double[] latLng : latLngs) {
            // Entries whose length isn't exactly 2 are skipped without notice.
            if (latLng.length == 2) {
                locations.append("|");
                locations.append(latLng[0]);
                locations.append(",");
                locations.append(latLng[1]);
            }
        }

        if (locations.length() == 0) {
            if (commonCallback != null) {
                commonCallback.callback(null);
            }
            return;
        }

        // Example: {{1.5,2.5},{3,4}} builds "|1.5,2.5|3.0,4.0", which is sent as
        // "1.5,2.5|3.0,4.0".
        HttpClient.enqueue("https://restapi.amap.com/v3/geocode/regeo?batch=true&location=" + locations.substring(1) + "&key=" + KEY, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                if (commonCallback != null) {
                    commonCallback.callback(null);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (body != null) {
                    String json = response.body().string();
                    if (commonCallback != null) {
                        LocationRegeoBatchRes res = null;
                        try {
                            res = JsonUtils.getGson().fromJson(json, LocationRegeoBatchRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        commonCallback.callback(res);
                    }
                } else {
                    if (commonCallback != null) {
                        commonCallback.callback(null);
                    }
                }
            }
        });

    }

    /**
     * Blocking counterpart of getLocationRegeo, without extensions=all, so it holds the calling
     * thread. It returns null when executeSync gives no response or no body, or when reading or
     * parsing throws, because string() is called inside the try.
     */
    public static LocationRegeoRes getLocationRegeoSyn(double lat, double lng) {
        Response response = HttpClient.executeSync("https://restapi.amap.com/v3/geocode/regeo?location=" + lng + "," + lat + "&key=" + KEY + "&radius=500");
        if (response == null || response.body() == null) {
            return null;
        }
        LocationRegeoRes res = null;
        try {
            res = JsonUtils.getGson().fromJson(response.body().string(), LocationRegeoRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Keeps only the first path from getDrivingPath and returns null unless that path has both
     * distance and duration. Null steps, null tmc lists and tmc entries missing distance or status
     * are skipped, so a valid path without any of them gives an empty tmcs list.
     */
    public static DrivingPathExRes getDrivingPathEx(double ilat, double ilng, double elat, double elng) {
        DrivingPathRes drivingPathRes = getDrivingPath(ilat, ilng, elat, elng);

        DrivingPathExRes res = null;

        if (drivingPathRes != null && drivingPathRes.getRoute() != null &&
                drivingPathRes.getRoute().getPaths() != null && drivingPathRes.getRoute().getPaths().size() > 0) {
            DrivingPathRes.Path path = drivingPathRes.getRoute().getPaths().get(0);
            if (path.getDistance() != null && path.getDuration() != null) {
                List<DrivingPathExRes.Tmc> tmcs = new ArrayList<>();

                if (path.getSteps() != null) {
                    // curIdx counts merged segments and gives each new Tmc its position in tmcs.
                    // tmc is declared outside the step loop, so merging carries on across step
                    // boundaries.
                    int curIdx = 0;
                    DrivingPathExRes.Tmc tmc = null;
                    for (DrivingPathRes.Step step : path.getSteps()) {
                        if (step.getTmcs() != null) {
                            for (DrivingPathRes.Tmc itemTmc : step.getTmcs()) {
                                if (itemTmc.getDistance() == null || itemTmc.getStatus() == null) {
                                    continue;
                                }
                                // Traffic text to level: 1 clear, 2 slow, 3 congested, 4 heavily congested, 0 unknown
                                int status = 0;

                                if (MiscUtils.equalsSafe(itemTmc.getStatus(), "畅通")) {
                                    status = 1;
                                } else if (MiscUtils.equalsSafe(itemTmc.getStatus(), "缓行")) {
                                    status = 2;
                                } else if (MiscUtils.equalsSafe(itemTmc.getStatus(), "拥堵")) {
                                    status = 3;
                                } else if (MiscUtils.equalsSafe(itemTmc.getStatus(), "严重拥堵")) {
                                    status = 4;
                                }
                                // Consecutive segments with the same level are merged into one
                                if (tmc == null || !MiscUtils.equalsSafe(tmc.getStatus(), status)) {
                                    tmc = new DrivingPathExRes.Tmc();
                                    tmc.setStatus(status);
                                    tmc.setDistance(itemTmc.getDistance());
                                    tmc.setIndex(curIdx);
                                    tmcs.add(tmc);
                                    curIdx++;
                                } else {
                                    // Example: raw segments (畅通,100), (畅通,50), (缓行,30) give
                                    // Tmc(status 1, distance 150, index 0) and Tmc(status 2,
                                    // distance 30, index 1).
                                    tmc.setDistance(tmc.getDistance() + itemTmc.getDistance());
                                }
                            }
                        }
                    }
                }


                // Distance and duration come from the path itself, not from summing the segments.
                res = new DrivingPathExRes(path.getDistance(), path.getDuration(), tmcs);
            }
        }

        return res;
    }

    /**
     * Blocks the caller on executeSync. Coordinates are formatted with six fixed decimals and sent
     * longitude first, so ilat 39.9 and ilng 116.4 become origin=116.400000,39.900000. It returns
     * null when there is no response, no body, or a read or parse error.
     */
    public static DrivingPathRes getDrivingPath(double ilat, double ilng, double elat, double elng) {
        DecimalFormat df = new DecimalFormat("#.000000");

        Response response = HttpClient.executeSync("https://restapi.amap.com/v3/direction/driving?" + "origin=" + df.format(ilng) + "," + df.format(ilat) + "&destination=" + df.format(elng) + "," + df.format(elat) + "&key=" + KEY);
        if (response == null || response.body() == null) {
            return null;
        }
        DrivingPathRes drivingPathRes = null;
        try {
            String jv = response.body().string();

            drivingPathRes = JsonUtils.getGson().fromJson(jv, DrivingPathRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drivingPathRes;
    }

    /**
     * Only builds the URL and makes no request. count and count2 form the size as count*count2,
     * and mPosition is appended without encoding after the fixed path style prefix.
     */
    public static String getOnlineMapUrl(String mPosition, int count, int count2) {
        return "https://restapi.amap.com/v3/staticmap?size=" + count + "*" + count2 + "&paths=2,0x0000ff,1,,:" + mPosition + "&key=" + KEY;
    }

    /**
     * A concrete class with an empty callback, so callers subclass it and override only callback.
     * Each method here that takes one checks it for null before calling it.
     */
    public static class CommonCallback<T extends BaseRes> {
        public void callback(T t) {

        }
    }
}
