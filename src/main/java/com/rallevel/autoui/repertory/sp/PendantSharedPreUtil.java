/*
 * Reads and writes typed settings in one private SharedPreferences file, with a process-wide
 * in-memory map in front of it. Each getter first looks in the map and only uses a value there if
 * it already has the requested type; otherwise it reads the file and passes the result to
 * BtSharedPreUtil.cacheRead together with the map. Each saver puts the value in the map before
 * starting the asynchronous file write, so a read straight after a save sees the new value. The
 * class ends with the key names callers pass in.
 */
package com.rallevel.autoui.repertory.sp;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;

import com.rallevel.autoui.AppEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PendantSharedPreUtil {
    /**
     * Shared by every getter and saver; the synchronized wrapper makes single get/put/remove calls
     * thread-safe, but a check-then-read sequence in a getter is not atomic.
     */
    private static final Map<String, Object> tempMap = Collections.synchronizedMap(new HashMap<String, Object>());
    /**
     * Name of the SharedPreferences file that all methods open in MODE_PRIVATE.
     */
    private static final String XML_Settings = "pendant_settings";

    public static boolean getBoolean(String key, boolean defaultValue) {
        Object o = tempMap.get(key);
        // The instanceof test also filters out entries of another type: a key cached as Integer
        // falls through to the file read when asked for as Boolean.
        if (o instanceof Boolean) return (boolean)o;

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        boolean b = sp.getBoolean(key, defaultValue);
        BtSharedPreUtil.cacheRead(tempMap, key, b);

        return b;
    }

    public static float getFloat(String key, float defaultValue) {
        try {
            Object o = tempMap.get(key);
            if (o instanceof Float) return (float)o;

            SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
            float f = sp.getFloat(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, f);

            return f;
        }catch (Exception e){
            return defaultValue;
        }
    }

    public static int getInteger(String key, int defaultValue) {
        try {
            Object o = tempMap.get(key);
            if (o instanceof Integer) return (int)o;

            SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
            int i = sp.getInt(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, i);

            return i;
        }catch (Exception e){
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            Object o = tempMap.get(key);
            if (o instanceof Long) return (long) o;

            SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
            long i = sp.getLong(key, defaultValue);
            BtSharedPreUtil.cacheRead(tempMap, key, i);

            return i;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String key) {
        Object o = tempMap.get(key);
        if (o instanceof String) return (String)o;

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        // The default is "" and a missing key yields the default, so s is null only if null itself
        // was stored.
        String s = sp.getString(key, "");

        if(s != null) {
            BtSharedPreUtil.cacheRead(tempMap, key, s);
        }

        return s;
    }

    public static void saveBoolean(String key, boolean value) {
        // The cache is updated before the disk write, so readers see the value even while apply()
        // is still pending.
        tempMap.put(key, value);

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        sp.edit().putBoolean(key, value).apply();
    }

    public static void saveFloat(String key, float value) {
        tempMap.put(key, value);

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        sp.edit().putFloat(key, value).apply();
    }

    public static void saveInteger(String key, int value) {
        tempMap.put(key, value);

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        sp.edit().putInt(key, value).apply();
    }

    public static void saveLong(String key, Long value) {
        // A null Long clears the key from both the map and the file, so later getLong calls return
        // their default.
        if (value != null) {tempMap.put(key, value);} else {tempMap.remove(key);}

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        if (value != null) {sp.edit().putLong(key, value).apply();} else {sp.edit().remove(key).apply();}
    }

    public static void saveString(String key, String value) {
        if(value != null) {tempMap.put(key, value);}else {tempMap.remove(key);}

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        // Passing null to putString removes the key, matching the map removal above; a later
        // getString(key) then returns "".
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        Object o = tempMap.get(key);
        if (o instanceof String) return (String) o;

        SharedPreferences sp = AppEx.getInstance().getSharedPreferences(XML_Settings, MODE_PRIVATE);
        // With defaultValue null and the key absent, s is null and nothing is cached, so each
        // later call reads the file again.
        String s = sp.getString(key, defaultValue);

        if (s != null) {
            BtSharedPreUtil.cacheRead(tempMap, key, s);
        }

        return s;
    }

    /**
     * Only the string values are stored on disk. Some values differ from their constant names;
     * SDATA_CAR_INFO_FULL_LAYOUT_ maps to a key without the trailing underscore. Changing a value
     * orphans settings saved under the old key.
     */
    public static final String SDATA_PAPER_LEFT_OPEN_ = "SDATA_PAPER_LEFT_OPEN_";
    public static final String SDATA_PAPER_LEFT_SORT_ = "SDATA_PAPER_LEFT_SORT_";
    public static final String SDATA_PAPER_LEFT_WIDTH = "SDATA_PAPER_LEFT_WIDTH";
    public static final String SDATA_PAPER_RIGHT_OPEN_ = "SDATA_PAPER_RIGHT_OPEN_";
    public static final String SDATA_PAPER_RIGHT_SORT_ = "SDATA_PAPER_RIGHT_SORT_";
    public static final String SDATA_PAPER_RIGHT_WIDTH = "SDATA_PAPER_RIGHT_WIDTH";
    public static final String SDATA_CAR_INFO_FULL_LAYOUT_ = "SDATA_CAR_INFO_FULL_LAYOUT";
    public static final String SDATA_MUSIC_LAYOUT_ = "SDATA_MUSIC_LAYOUT";
    public static final String SDATA_MUSIC_FULL_LAYOUT_ = "SDATA_MUSIC_FULL_LAYOUT";

    public static final String SDATA_PIP_FULL_LAYOUT_ = "SDATA_PIP_FULL_LAYOUT";

    public static final String SDATA_BYD_CAR_INFO_USE_ITEMS_ = "SDATA_BYD_CAR_INFO_USE_ITEMS";
    public static final String SDATA_BYD_CAR_CONTROL_USE_ITEMS_ = "SDATA_BYD_CAR_CONTROL_USE_ITEMS_";
    public static final String SDATA_BYD_CAR_CONTROL_EXPEND_STATE_ = "SDATA_BYD_CAR_CONTROL_EXPEND_STATE_";

    public static final String SDATA_CAR_INFO_USE_TAIYA_ = "SDATA_CAR_INFO_USE_TAIYA_";

    public static final String SDATA_LS_CAR_INFO_USE_ITEMS_ = "SDATA_LS_CAR_INFO_USE_ITEMS";

    public static final String SDATA_LAUNCHER_SORT_ = "SDATA_LAUNCHER_SORT_";
    public static final String SDATA_LAUNCHER_OPEN_ = "SDATA_LAUNCHER_OPEN_";

    public static final String SDATA_CAR3D_LEFT_SORT_ = "SDATA_CAR3D_LEFT_SORT_";
    public static final String SDATA_CAR3D_LEFT_OPEN_ = "SDATA_CAR3D_LEFT_OPEN_";
    public static final String SDATA_CAR3D_RIGHT_SORT_ = "SDATA_CAR3D_RIGHT_SORT_";
    public static final String SDATA_CAR3D_RIGHT_OPEN_ = "SDATA_CAR3D_RIGHT_OPEN_";
}
