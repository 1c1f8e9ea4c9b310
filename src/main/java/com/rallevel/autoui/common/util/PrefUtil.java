package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's main settings (the SDATA_ and ZDATA_ keys) in the "settings" preference file, with the
 * same write-through memory cache as PrefStore and SettingsCache: a typed getter trusts a cached
 * entry only when its type matches, else it reads the file and caches what it read if the key is stored.
 */
public class PrefUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static final Map<String, Object> cache = Collections.synchronizedMap(new HashMap<>());

    public static void init(Context ctx) {
        appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    private static SharedPreferences prefs() {
        Context ctx = appContext != null ? appContext : AppEx.getInstance();
        return ctx.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** A missing key yields "". */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        Object cached = cache.get(key);
        if (cached instanceof String) {
            return (String) cached;
        }
        String val = prefs().getString(key, defaultValue);
        if (val != null && prefs().contains(key)) {
            cache.put(key, val);
        }
        return val;
    }

    /** A null value removes the key. */
    public static void putString(String key, String value) {
        if (value != null) {
            cache.put(key, value);
            prefs().edit().putString(key, value).apply();
        } else {
            cache.remove(key);
            prefs().edit().remove(key).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object cached = cache.get(key);
        if (cached instanceof Boolean) {
            return (Boolean) cached;
        }
        try {
            boolean val = prefs().getBoolean(key, defaultValue);
            if (prefs().contains(key)) {
                cache.put(key, val);
            }
            return val;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putBoolean(String key, boolean value) {
        cache.put(key, value);
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        Object cached = cache.get(key);
        if (cached instanceof Integer) {
            return (Integer) cached;
        }
        try {
            int val = prefs().getInt(key, defaultValue);
            if (prefs().contains(key)) {
                cache.put(key, val);
            }
            return val;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putInt(String key, int value) {
        cache.put(key, value);
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        Object cached = cache.get(key);
        if (cached instanceof Long) {
            return (Long) cached;
        }
        try {
            long val = prefs().getLong(key, defaultValue);
            if (prefs().contains(key)) {
                cache.put(key, val);
            }
            return val;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putLong(String key, long value) {
        cache.put(key, value);
        prefs().edit().putLong(key, value).apply();
    }

    public static float getFloat(String key, float defaultValue) {
        Object cached = cache.get(key);
        if (cached instanceof Float) {
            return (Float) cached;
        }
        try {
            float val = prefs().getFloat(key, defaultValue);
            if (prefs().contains(key)) {
                cache.put(key, val);
            }
            return val;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putFloat(String key, float value) {
        cache.put(key, value);
        prefs().edit().putFloat(key, value).apply();
    }

    // get/put pick the typed method from the default's or value's type.
    public static String get(String key) {
        return getString(key);
    }

    public static String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static int get(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static long get(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public static float get(String key, float defaultValue) {
        return getFloat(key, defaultValue);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void put(String key, int value) {
        putInt(key, value);
    }

    public static void put(String key, long value) {
        putLong(key, value);
    }

    public static void put(String key, float value) {
        putFloat(key, value);
    }
}
