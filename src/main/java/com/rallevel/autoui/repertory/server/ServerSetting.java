package com.rallevel.autoui.repertory.server;

import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.MiscUtils;

/**
 * The setting persist.dudu.server: when it holds a base URL (e.g. http://127.0.0.1:8090/), every
 * server the app calls (app, music, statistics, lyrics, covers) is reached there instead of at
 * the hosts the code names. Unset, the code's own hosts stay.
 */
public class ServerSetting {
    public static final String KEY = "persist.dudu.server";

    /** The base URL set, ending in '/', or null when the setting is unset. */
    public static String baseUrl() {
        String url = SystemPropertyUtil.getSystemProperty(KEY);
        if (MiscUtils.isEmpty(url)) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** The url with its scheme and host replaced by the setting's base URL; unchanged when unset. */
    public static String apply(String url) {
        String base = baseUrl();
        if (base == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return path < 0 ? base : base + url.substring(path + 1);
    }
}
