/*
 * Stores settings in the private preference file "lk_settings" with the same typed read-through
 * cache as BtSharedPreUtil, using its own map and that class's cacheRead. Getters return a cached
 * object of their own type, or read the file with the caller's default and cache the result.
 * Savers update the map before apply(). Two boolean keys with defaults close the class.
 */
package com.rallevel.autoui.repertory.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LkSharedPreUtil {

    /**
     * This file is kept apart from the other preference files, so equal key strings in other
     * classes do not clash with these.
     */
    private static final String XML_Settings = "lk_settings";


    /**
     * Entries are never evicted, so a cached value hides later changes written to "lk_settings"
     * outside these savers until the process restarts.
     */
    private static final Map<String, Object> tempMap =  Collections.synchronizedMap(new HashMap<>());


    public static boolean getBoolean(String key, boolean defaultValue) {
        Object get = tempMap.get(key);
        if (get instanceof Boolean) {
            return (boolean) get;
        }

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        boolean value = sharedPreferences.getBoolean(key, defaultValue);
        // cacheRead keeps a value cached by a save that raced this read, so a concurrent
        // saveBoolean wins over the older file value.
        BtSharedPreUtil.cacheRead(tempMap, key, value);
        return value;
    }

    public static float getFloat(String key, float defaultValue) {
        try {
            Object get = tempMap.get(key);
            if (get instanceof Float) {
                return (float) get;
            }

            SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
            float value = sharedPreferences.getFloat(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, value);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInteger(String key, int defaultValue) {
        try {
            Object get = tempMap.get(key);
            if (get instanceof Integer) {
                return (int) get;
            }

            SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
            int value = sharedPreferences.getInt(key, defaultValue);
            // The default returned for a missing key is cached, so getInteger("k", 1) followed by
            // getInteger("k", 2) both give 1 until "k" is saved.
            BtSharedPreUtil.cacheRead(tempMap, key, value);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            Object get = tempMap.get(key);
            if (get instanceof Long) {
                return (long) get;
            }

            SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
            long value = sharedPreferences.getLong(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, value);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String key) {

        Object get = tempMap.get(key);
        if (get instanceof String) {
            return (String) get;
        }

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        // A missing key gives "" and caches it, so a later getString(key, default) on the same key
        // also returns "" rather than its default.
        String value = sharedPreferences.getString(key, "");
        if (value != null) {
            BtSharedPreUtil.cacheRead(tempMap, key, value);
        }
        return value;
    }



    public static void saveBoolean(String key, boolean value) {
        tempMap.put(key, value);
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void saveFloat(String key, float value) {
        tempMap.put(key, value);
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public static void saveInteger(String key, int value) {
        tempMap.put(key, value);
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static void saveLong(String key, Long value) {
        // Null removes the key from both the cache and the file, and the next getLong returns its
        // caller's default.
        if (value != null) {
            tempMap.put(key, value);
        } else {
            tempMap.remove(key);
        }
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        if (value != null) {
            sharedPreferences.edit().putLong(key, value).apply();
        } else {
            sharedPreferences.edit().remove(key).apply();
        }
    }

    public static void saveString(String key, String value) {
        // Null drops the cached entry, so the next read goes back to the file.
        if (value != null) {
            tempMap.put(key, value);
        } else {
            tempMap.remove(key);
        }
        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        Object get = tempMap.get(key);
        if (get instanceof String) {
            return (String) get;
        }

        SharedPreferences sharedPreferences = AppEx.getInstance().getSharedPreferences(XML_Settings, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(key, defaultValue);
        // A null default on a missing key returns null uncached, so each such call reads the file.
        if (value != null) {
            BtSharedPreUtil.cacheRead(tempMap, key, value);
        }
        return value;
    }






    /**
     * These are boolean keys: read them with getBoolean and their _DEFAULT, since a getInteger on
     * a stored boolean falls back to the caller's default.
     */
    public final static String SDATA_E03_HAS_TF = "SDATA_E03_HAS_TF";

    public final static boolean SDATA_E03_HAS_TF_DEFAULT = true;

    public final static String SDATA_USE_1080 = "SDATA_USE_1080";

    public final static boolean SDATA_USE_1080_DEFAULT = false;






}
