/*
 * Builds requests for the user theme endpoints. Paging and update checks post a parameter map
 * through HttpClient.postJsonAsync. The lookups and star rating fill numeric values into a path
 * template and go through getJsonAsync. Each method returns the okhttp Call and delivers the
 * parsed result to its ResultCallback. The class holds only constant paths and tokens, so calls
 * are independent of each other.
 */
package com.rallevel.autoui.repertory.server;

import app.http.HttpClient;
import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.model.MSUpdateResponse;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.repertory.server.model.UserThemePageResponse;
import com.rallevel.autoui.repertory.server.model.UserThemeStar;

import okhttp3.Call;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserThemeService
{
    private static final String GET_PAGE = "api/app/userTheme/getPage";
    private static final String GET_URL = "api/app/userTheme/getUrl/[ID]";
    private static final String GET_URL_ID = "[ID]";
    private static final String GET_THEME_UPDATE = "api/app/userTheme/getUpdates";
    /**
     * Each template has its own placeholder constant even though all of them hold the text [ID],
     * so changing a token means changing its paired template as well.
     */
    private static final String GET_INFO = "api/app/userTheme/getInfo/[ID]";
    private static final String GET_INFO_ID = "[ID]";
    private static final String GET_THEME_STAR = "api/app/userTheme/getThemeStar/[ID]";
    private static final String GET_THEME_STAR_ID = "[ID]";
    private static final String GET_STAR_URL = "api/app/userTheme/getStar/[ID]";
    private static final String GET_STAR_URL_ID = "[ID]";
    private static final String POST_STAR_URL = "api/app/userTheme/postStar/[ID]/[STAR]";
    private static final String POST_STAR_URL_ID = "[ID]";
    private static final String POST_STAR_URL_STAR = "[STAR]";

    /**
     * These are values for getPage's order argument; getPage sends whatever int it receives
     * without checking it against these three.
     */
    public static final int GET_PAGE_ORDER_DOWN = 0;
    public static final int GET_PAGE_ORDER_UPDATE = 1;
    public static final int GET_PAGE_ORDER_STAR = 2;

    //api/app/userTheme/getPage
    public static Call getPage(int order, int page, int rows, ResultCallback<UserThemePageResponse> callback)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("order", order);
        params.put("page", page);
        params.put("rows", rows);
        // appType is fixed at 20, and unlike the icon package page request, no channel is sent.
        params.put("appType", 20);

        return HttpClient.postJsonAsync(GET_PAGE, params, UserThemePageResponse.class, callback);
    }

    //api/app/userTheme/getUrl
    public static Call getUrl(long id, ResultCallback<String> callback)
    {
        String url = GET_URL;
        url = url.replace(GET_URL_ID, id + "");

        return HttpClient.getJsonAsync(url, String.class, callback);
    }

    //api/app/userTheme/getUpdates
    public static Call getUpdates(List<String> ids, ResultCallback<MSUpdateResponse> callback)
    {
        Map<String, Object> params = new HashMap<>();
        // With a null or empty list nothing is added and an empty map is posted. Otherwise the ids
        // are joined with semicolons under the packets key, so ["x","y","z"] gives "x;y;z" once
        // the last semicolon is cut.
        if (ids != null && ids.size() > 0)
        {
            StringBuilder temp = new StringBuilder();
            for (String item : ids)
            {
                temp.append(item);
                temp.append(";");
            }
            params.put("packets", temp.substring(0, temp.length() - 1));
        }

        return HttpClient.postJsonAsync(GET_THEME_UPDATE, params, MSUpdateResponse.class, callback);
    }

    //api/app/userTheme/getInfo
    public static Call getInfo(long id, ResultCallback<UserThemeItemDto> callback)
    {
        String url = GET_INFO;
        url = url.replace(GET_INFO_ID, id + "");

        return HttpClient.getJsonAsync(url, UserThemeItemDto.class, callback);
    }

    //api/app/userTheme/getThemeStar
    public static Call getThemeStar(long id, ResultCallback<UserThemeStar> callback)
    {
        String url = GET_THEME_STAR;
        url = url.replace(GET_THEME_STAR_ID, id + "");

        return HttpClient.getJsonAsync(url, UserThemeStar.class, callback);
    }

    //api/app/userTheme/getStar
    public static Call getStar(long id, ResultCallback<Integer> callback)
    {
        String url = GET_STAR_URL;
        url = url.replace(GET_STAR_URL_ID, id + "");

        return HttpClient.getJsonAsync(url, Integer.class, callback);
    }

    //api/app/userTheme/postStar
    public static Call postStar(long id, int star, ResultCallback<String> callback)
    {
        String url = POST_STAR_URL;
        // Both tokens are replaced in turn, so id 7 and star 5 give
        // api/app/userTheme/postStar/7/5. The rating travels in the path of a GET request made
        // through getJsonAsync, not in a body.
        url = url.replace(POST_STAR_URL_ID, id + "")
                .replace(POST_STAR_URL_STAR, star + "");

        return HttpClient.getJsonAsync(url, String.class, callback);
    }
}
