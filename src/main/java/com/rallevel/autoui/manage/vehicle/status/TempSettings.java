/*
 * Keeps int and float values in the app's private SharedPreferences file
 * "byd_dilink1_temp_settings", with a process-wide in-memory map in front of it so repeat reads
 * skip the preference lookup. Writes update the map first and then persist asynchronously through
 * apply(), so a read right after a write sees the new value before it reaches disk.
 */
package com.rallevel.autoui.manage.vehicle.status;

import android.content.Context;
import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TempSettings {
    /**
     * Shared by all callers; each key holds whichever boxed type was last read or written for it.
     */
    private static final Map<String, Object> cache = Collections.synchronizedMap(new HashMap<>());

    public static int readInt(String key, int defaultValue) {
        try {
            // If the key holds a Float, this check fails and the preferences are read;
            // SharedPreferences throws ClassCastException for a float stored under getInt, and the
            // catch turns that into defaultValue.
            Object cached = cache.get(key);
            if (cached instanceof Integer) {
                return (int) cached;
            }

            SharedPreferences prefs = AppEx.getInstance().getSharedPreferences("byd_dilink1_temp_settings", Context.MODE_PRIVATE);
            int value = prefs.getInt(key, defaultValue);
            // A miss is cached even when it yields only defaultValue, so a later call with a
            // different default for the same absent key returns the first default.
            cache.put(key, value);
            return value;
        } catch (Exception ignored) {
            return defaultValue;
        }
    }

    public static void writeInt(String key, int value) {
        cache.put(key, value);
        AppEx.getInstance().getSharedPreferences("byd_dilink1_temp_settings", Context.MODE_PRIVATE)
                .edit().putInt(key, value).apply();
    }

    public static void writeFloat(String key, float value) {
        cache.put(key, value);
        AppEx.getInstance().getSharedPreferences("byd_dilink1_temp_settings", Context.MODE_PRIVATE)
                .edit().putFloat(key, value).apply();
    }

    public static float readFloat(String key, float defaultValue) {
        try {
            Object cached = cache.get(key);
            if (cached instanceof Float) {
                return (float) cached;
            }

            SharedPreferences prefs = AppEx.getInstance().getSharedPreferences("byd_dilink1_temp_settings", Context.MODE_PRIVATE);
            float value = prefs.getFloat(key, defaultValue);
            cache.put(key, value);
            return value;
        } catch (Exception ignored) {
            return defaultValue;
        }
    }
}
