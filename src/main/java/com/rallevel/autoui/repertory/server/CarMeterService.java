/*
 * Wraps the carMeter endpoints. getInfo and getUrl put the id into a GET path, while getPage and
 * getUpdates post a parameter map. Each one returns the Call from HttpClient.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.CarMeterDto;
import com.rallevel.autoui.repertory.server.model.CarMeterPageResponse;
import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarMeterService {
    private static final String GET_INFO = "api/app/carMeter/getInfo/[ID]";
    private static final String GET_INFO_ID = "[ID]";
    private static final String GET_PAGE = "api/app/carMeter/getPage";
    private static final String GET_THEME_UPDATE = "api/app/carMeter/getUpdates";
    private static final String GET_URL = "api/app/carMeter/getUrl/[ID]";
    private static final String GET_URL_ID = "[ID]";
    /**
     * Values for the order argument of getPage. getPage forwards order without checking it against
     * these.
     */
    public static final int GET_PAGE_ORDER_DOWN = 0;
    public static final int GET_PAGE_ORDER_UPDATE = 1;

    public static Call getInfo(long id, ResultCallback<CarMeterDto> resultCallback) {
        return HttpClient.getJsonAsync(GET_INFO.replace(GET_INFO_ID, id+""), CarMeterDto.class, resultCallback);
    }

    public static Call getPage(int order, int page, int row, ResultCallback<CarMeterPageResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        param.put("order", order);
        param.put("page", page);
        param.put("rows", row);

        return HttpClient.postJsonAsync(GET_PAGE, param, CarMeterPageResponse.class, resultCallback);
    }

    /**
     * Joins packets with semicolons and drops the trailing one, so [a, b] becomes a;b. A null or
     * empty list leaves out packets and posts an empty map. A null element is appended as the text
     * null.
     */
    public static Call getUpdates(List<String> packets, ResultCallback<MSUpdateResponse> resultCallback) {
        Map<String, Object> param = new HashMap<>();
        if (packets != null && packets.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String packet : packets) {
                sb.append(packet).append(";");
            }
            // The list is non-empty here, so sb ends with a semicolon and length() - 1 is at least
            // 0. A list holding one empty string therefore sends an empty value.
            param.put("packets", sb.substring(0, sb.length() - 1));
        }
        return HttpClient.postJsonAsync(GET_THEME_UPDATE, param, MSUpdateResponse.class, resultCallback);
    }

    public static Call getUrl(long id, ResultCallback<String> resultCallback) {

        return HttpClient.getJsonAsync(GET_URL.replace(GET_URL_ID, id+""), String.class, resultCallback);
    }
}
