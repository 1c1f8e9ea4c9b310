/*
 * Reads and writes typed values in the private "un_settings" SharedPreferences file, with an
 * in-memory map in front of it. Each put updates the map first and then writes the file with
 * apply. The disk write is asynchronous, but later gets in this process see the new value at once.
 * Each get returns a cached value of the expected type if there is one, and otherwise reads the
 * file, caching the result only when the key exists there.
 */
package com.rallevel.autoui.common.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 本地缓存辅助工具
 */

public class PrefStore {

    /**
     * Wrapped in a synchronized map because the static methods may be called from any thread. Keys
     * match those in the preferences file, and values are the String, Boolean, Integer, Long or
     * Float boxes stored by the setters.
     */
    private static final Map<String, Object> cache = Collections.synchronizedMap(new HashMap<String, Object>());


    /**
     * A null value removes the key from the cache. SharedPreferences treats putString with null as
     * removing the key, so the file loses it too.
     */
    public static void putString2(String key, String value) {
        if (value != null) {
            cache.put(key, value);
        } else {
            cache.remove(key);
        }
        AppEx.getInstance()
                .getSharedPreferences("un_settings",
                        Activity.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }


    public static void putBoolean2(String key, boolean value) {
        cache.put(key, value);
        AppEx.getInstance().getSharedPreferences("un_settings",
                Activity.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
    /**
     * A missing key yields "", which is not cached. A stored value is cached, and later calls return
     * it from memory even after another process changes the file.
     */
    public static String getString3(String key ) {
        // A cached value of another type under this key is ignored, and the file is read instead.
        Object cacheVal = cache.get(key);
        String val;
        if (cacheVal instanceof String){
            val= (String) cacheVal;
        } else {
            SharedPreferences prefs = AppEx.getInstance()
                    .getSharedPreferences("un_settings",
                            Activity.MODE_PRIVATE);
            val=prefs.getString(key, "");
            if (val != null && prefs.contains(key)) {
                cache.put(key, val);
            }
        }
        return val;
    }

    public static String getString2(String key, String defaultValue) {
        Object cacheVal = cache.get(key);
        String val;
        if (cacheVal instanceof String) {
            val = (String) cacheVal;
        } else {
            SharedPreferences prefs = AppEx.getInstance()
                    .getSharedPreferences("un_settings",
                            Activity.MODE_PRIVATE);
            val = prefs.getString(key, defaultValue);
            // When the key is absent, the caller's default is returned but not cached, so a later
            // call with a different default gets its own default.
            if (val != null && prefs.contains(key)) {
                cache.put(key, val);
            }
        }
        return val;
    }

    public static void putInt2(String key, int value) {
        cache.put(key, value);
        AppEx.getInstance()
                .getSharedPreferences("un_settings",
                        Activity.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        Object val = cache.get(key);
        if (val instanceof Boolean) {
            return (Boolean) val;
        }
        SharedPreferences prefs = AppEx.getInstance().getSharedPreferences("un_settings",
                Activity.MODE_PRIVATE);
        boolean b = prefs.getBoolean(key, defaultValue);
        // A default is not cached here either, so each caller gets its own default for a missing
        // key.
        if (prefs.contains(key)) {
            cache.put(key, b);
        }
        return b;
    }


    public static int getInt2(String key, int defaultValue) {
        try {
            Object val = cache.get(key);
            if (val instanceof Integer) {
                return (Integer) val;
            }
            SharedPreferences prefs = AppEx.getInstance()
                    .getSharedPreferences("un_settings",
                            Activity.MODE_PRIVATE);
            // getInt throws ClassCastException when the key holds a different type, and the catch
            // turns that into the default value.
            int stored = prefs.getInt(key, defaultValue);
            if (prefs.contains(key)) {
                cache.put(key, stored);
            }
            return stored;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Unlike the other setters, this one accepts null, which removes the key from both the cache
     * and the file.
     */
    public static void putLong2(String key, Long value) {
        if (value != null) {
            cache.put(key, value);
        } else {
            cache.remove(key);
        }
        SharedPreferences.Editor editor = AppEx.getInstance()
                .getSharedPreferences("un_settings",
                        Activity.MODE_PRIVATE)
                .edit();
        if (value != null) {
            editor.putLong(key, value);
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void putFloat2(String key, float value) {
        cache.put(key, value);
        AppEx.getInstance()
                .getSharedPreferences("un_settings",
                        Activity.MODE_PRIVATE)
                .edit()
                .putFloat(key, value)
                .apply();
    }
}
