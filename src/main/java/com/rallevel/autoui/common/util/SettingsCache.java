/*
 * Caches settings in a synchronized in-memory map and writes them through to the SharedPreferences
 * file "settings_temp". Call initContext before any other method except the three-argument
 * getString, because the others dereference appContext. A getter returns the cached value only
 * when its runtime type matches the getter; otherwise it reads preferences with the caller's
 * default and caches the result. So a default returned for a missing key is cached: getInt("k", 5)
 * then getInt("k", 7) returns 5 both times.
 */
package com.rallevel.autoui.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SettingsCache {

  @SuppressLint("StaticFieldLeak")
  private static Context appContext;
  /**
   * One map for every type. A key cached as a different type than requested falls through to
   * preferences and is then overwritten with the value read.
   */
  private static final Map<String, Object> memoryCache =
      Collections.synchronizedMap(new HashMap<>());

  public static void initContext(Context ctx) {
    System.currentTimeMillis();
    appContext = ctx;
  }

  /**
   * The cache is updated before the asynchronous apply, so reads straight after see the new value.
   * A null value removes the cache entry, and putString with null on the editor removes the stored
   * preference.
   */
  public static void putString(String key, String value) {
    if (value != null) {
      memoryCache.put(key, value);
    } else {
      memoryCache.remove(key);
    }
    SharedPreferences prefs = appContext.getSharedPreferences("settings_temp", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit().putString(key, value);
    editor.apply();
  }

  /**
   * The value read is cached only when non-null.
   */
  public static String getString(String key) {
    Object cached = memoryCache.get(key);
    if (cached instanceof String) {
      return (String) cached;
    }
    String result =
        appContext.getSharedPreferences("settings_temp", Context.MODE_PRIVATE).getString(key, "");
    if (result != null) {
      memoryCache.put(key, result);
    }
    return result;
  }

  public static void putBoolean(String key, boolean value) {
    memoryCache.put(key, value);
    appContext
        .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(key, value)
        .apply();
  }

  public static void putInt(String key, int value) {
    memoryCache.put(key, value);
    appContext
        .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
        .edit()
        .putInt(key, value)
        .apply();
  }

  public static String getString(String key, String defaultValue) {
    Object cached = memoryCache.get(key);
    if (cached instanceof String) {
      return (String) cached;
    }
    String result =
        appContext
            .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
            .getString(key, defaultValue);
    if (result != null) {
      memoryCache.put(key, result);
    }
    return result;
  }

  public static void putFloat(String key, float value) {
    memoryCache.put(key, value);
    appContext
        .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
        .edit()
        .putFloat(key, value)
        .apply();
  }

  /**
   * Reads through the given context instead of appContext, so it works before initContext; it
   * still shares memoryCache with the other methods.
   */
  public static String getString(Context ctx, String key, String defaultValue) {
    Object cached = memoryCache.get(key);
    if (cached instanceof String) {
      return (String) cached;
    }
    String result =
        ctx.getSharedPreferences("settings_temp", Context.MODE_PRIVATE).getString(key, defaultValue);
    if (result != null) {
      memoryCache.put(key, result);
    }
    return result;
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    Object cached = memoryCache.get(key);
    if (cached instanceof Boolean) {
      return (Boolean) cached;
    }
    boolean result =
        appContext
            .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue);
    memoryCache.put(key, result);
    return result;
  }

  /**
   * A stored value of another type makes SharedPreferences throw ClassCastException; the catch
   * then returns the default without caching it. getLong and getFloat behave the same way.
   */
  public static int getInt(String key, int defaultValue) {
    try {
      Object cached = memoryCache.get(key);
      if (cached instanceof Integer) {
        return (Integer) cached;
      }
      int result =
          appContext
              .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
              .getInt(key, defaultValue);
      memoryCache.put(key, result);
      return result;
    } catch (Exception e) {
      return defaultValue;
    }
  }

  /**
   * Null clears the key from both the cache and preferences, so a later getLong returns its
   * default.
   */
  public static void putLong(String key, Long value) {
    if (value != null) {
      memoryCache.put(key, value);
    } else {
      memoryCache.remove(key);
    }
    SharedPreferences.Editor editor =
        appContext.getSharedPreferences("settings_temp", Context.MODE_PRIVATE).edit();
    if (value != null) {
      editor.putLong(key, value);
    } else {
      editor.remove(key);
    }
    editor.apply();
  }

  public static long getLong(String key, long defaultValue) {
    try {
      Object cached = memoryCache.get(key);
      if (cached instanceof Long) {
        return (Long) cached;
      }
      long result =
          appContext
              .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
              .getLong(key, defaultValue);
      memoryCache.put(key, result);
      return result;
    } catch (Exception e) {
      return defaultValue;
    }
  }

  public static float getFloat(String key, float defaultValue) {
    try {
      Object cached = memoryCache.get(key);
      if (cached instanceof Float) {
        return (Float) cached;
      }
      float result =
          appContext
              .getSharedPreferences("settings_temp", Context.MODE_PRIVATE)
              .getFloat(key, defaultValue);
      memoryCache.put(key, result);
      return result;
    } catch (Exception e) {
      return defaultValue;
    }
  }
}
