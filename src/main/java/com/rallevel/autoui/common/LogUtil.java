package com.rallevel.autoui.common;

import android.util.Log;

/**
 * Debug log lines tagged by the caller: a class, or any object whose class names the tag.
 */
public class LogUtil {

    public static void log(Object caller, String msg) {
        Class<?> c = caller instanceof Class ? (Class<?>) caller : caller == null ? LogUtil.class : caller.getClass();
        String tag = c.getSimpleName().isEmpty() ? c.getName() : c.getSimpleName();
        Log.d(tag, String.valueOf(msg));
    }
}
