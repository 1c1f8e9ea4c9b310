package com.rallevel.autoui.common.util;

import com.rallevel.autoui.AppEx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Server paths and query strings. The server hands out image paths relative to its base address.
 */
public class UrlUtil {

    /** A relative server path gets the base address of the server the app talks to; full URLs and local paths stay. */
    public static String toFullUrl(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")
                || path.startsWith("/") || path.startsWith("file:") || path.startsWith("content:")) {
            return path;
        }
        String base = AppEx.getInstance().getBaseUrl();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + path;
    }

    /** "k1=v1&k2=v2", values URL-encoded, in the map's order. */
    public static String buildQuery(Map<String, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> e : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(String.valueOf(e.getValue())));
        }
        return sb.toString();
    }

    public static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
