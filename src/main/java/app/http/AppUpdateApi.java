/*
 * Builds update-check and usage-report requests on top of HttpClient. HttpClient prepends the base
 * URL, adds the headers and token, and hands the parsed data field to the callback.
 */
package app.http;

import android.os.Build;

import com.torlarex.dudu.commonLib.repertory.response.AppUpdateResponse;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

public class AppUpdateApi {

    /**
     * 获取版本信息
     *
     * @param type    类型
     * @param appType APP类型
     * @param applier 网络请求回调
     */
    public static Call getUpdate(int type, int appType, ResultCallback<AppUpdateResponse> applier) {
        // The placeholders are swapped for the numbers, so type 1 and appType 3 give
        // api/capp/common/getUpdate/1/3.
        return HttpClient.getJsonAsync(
                "api/capp/common/getUpdate/[TYPE]/[APP_TYPE]".replace("[TYPE]", "" + type).replace("[APP_TYPE]", "" + appType),
                AppUpdateResponse.class,
                applier);
    }

    public static Call getUpdateWithChannel(int type, int appType, int channel, ResultCallback<AppUpdateResponse> applier) {
        return HttpClient.getJsonAsync(
                "api/capp/common/getUpdate/[TYPE]/[APP_TYPE]/[APP_CHANNEL]".replace("[TYPE]", "" + type).replace("[APP_TYPE]", "" + appType)
                        .replace("[APP_CHANNEL]", "" + channel),
                AppUpdateResponse.class,
                applier);
    }


    /**
     * Time of the last sent report in milliseconds; zero lets the first call through.
     */
    private static long lastReportTime = 0;

    public static void reportAction(String name, String mac, int type, int version, int channel, ResultCallback<Object> applier) {

        // A report less than 60,000 ms after the last one is dropped without calling back. If one
        // is sent at t, a call at t+30 s is skipped and a call at t+60 s goes out.
        if (System.currentTimeMillis() - lastReportTime < 1 * 60 * 1000) {
            return;
        }

        // The time is stamped before sending, so a failed request still blocks reports for the
        // next minute.
        lastReportTime = System.currentTimeMillis();

        Map<String, Object> map = new HashMap<>();
        map.put("deviceName", name);
        map.put("deviceId", mac);
        map.put("appType", type);
        map.put("appVersion", version);
        map.put("systemType", 1);
        map.put("systemVersion", Build.VERSION.SDK);
        map.put("channeld", channel);
        HttpClient.postJsonAsync("api/capp/common/action2", map, Object.class, applier);
    }
}
